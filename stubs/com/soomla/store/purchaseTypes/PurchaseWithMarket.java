/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.purchaseTypes;

import com.soomla.store.domain.GoogleMarketItem;

/** Bought for money, as a market product. */
public class PurchaseWithMarket extends PurchaseType {
	private final GoogleMarketItem marketItem;

	public PurchaseWithMarket(String productId, double price) {
		this(new GoogleMarketItem(productId, null, price));
	}

	public PurchaseWithMarket(GoogleMarketItem marketItem) {
		this.marketItem = marketItem;
	}

	public GoogleMarketItem getMarketItem() {
		return marketItem;
	}
}
