/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain;

import com.soomla.store.purchaseTypes.PurchaseType;

public abstract class PurchasableVirtualItem extends VirtualItem {
	private final PurchaseType purchaseType;

	public PurchasableVirtualItem(String name, String description, String itemId, PurchaseType purchaseType) {
		super(name, description, itemId);
		this.purchaseType = purchaseType;
	}

	public PurchaseType getPurchaseType() {
		return purchaseType;
	}
}
