/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain;

import com.soomla.store.purchaseTypes.PurchaseType;

/** Bought once: giving it makes it owned (balance 1). */
public class NonConsumableItem extends PurchasableVirtualItem {
	public NonConsumableItem(String name, String description, String itemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
	}

	@Override
	public void give(int amount) {
		balance = 1;
	}
}
