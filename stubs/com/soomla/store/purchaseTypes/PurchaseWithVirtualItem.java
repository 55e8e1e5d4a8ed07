/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.purchaseTypes;

/** Bought with an amount of another item, such as coins. */
public class PurchaseWithVirtualItem extends PurchaseType {
	private final String targetItemId;
	private final int amount;

	public PurchaseWithVirtualItem(String targetItemId, int amount) {
		this.targetItemId = targetItemId;
		this.amount = amount;
	}
}
