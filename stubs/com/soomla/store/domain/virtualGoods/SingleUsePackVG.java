/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain.virtualGoods;

import com.soomla.store.data.StoreInfo;
import com.soomla.store.purchaseTypes.PurchaseType;

/** A pack of goodAmount of the single-use good with item id goodItemId. */
public class SingleUsePackVG extends VirtualGood {
	private final String goodItemId;
	private final int goodAmount;

	public SingleUsePackVG(String goodItemId, int goodAmount, String name, String description, String itemId,
			PurchaseType purchaseType) {
		super(name, description, itemId, purchaseType);
		this.goodItemId = goodItemId;
		this.goodAmount = goodAmount;
	}

	@Override
	public void give(int amount) {
		StoreInfo.getVirtualItem(goodItemId).give(amount * goodAmount);
	}
}
