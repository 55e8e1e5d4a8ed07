/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain;

/** A product of the market: its product id and price; its market type changes nothing here. */
public class GoogleMarketItem {
	public enum Managed { MANAGED }

	private final String productId;
	private final double price;

	public GoogleMarketItem(String productId, Managed managed, double price) {
		this.productId = productId;
		this.price = price;
	}

	public String getProductId() {
		return productId;
	}

	public double getPrice() {
		return price;
	}
}
