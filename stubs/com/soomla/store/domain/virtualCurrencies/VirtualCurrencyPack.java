/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain.virtualCurrencies;

import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.purchaseTypes.PurchaseType;

/** A pack of currencyAmount of the currency with item id currencyItemId. */
public class VirtualCurrencyPack extends PurchasableVirtualItem {
	private final int currencyAmount;
	private final String currencyItemId;

	public VirtualCurrencyPack(String name, String description, String itemId, int currencyAmount,
			String currencyItemId, PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
		this.currencyAmount = currencyAmount;
		this.currencyItemId = currencyItemId;
	}

	@Override
	public void give(int amount) {
		StoreInfo.getVirtualItem(currencyItemId).give(amount * currencyAmount);
	}
}
