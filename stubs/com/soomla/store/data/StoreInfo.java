/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.data;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.domain.VirtualItem;
import com.soomla.store.exceptions.VirtualItemNotFoundException;
import com.soomla.store.purchaseTypes.PurchaseWithMarket;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The loaded catalogue: every item by its item id, and the items sold for money by their market product id. */
public class StoreInfo {
	private static final Map<String, VirtualItem> items = new HashMap<String, VirtualItem>();
	private static final Map<String, PurchasableVirtualItem> marketItems = new LinkedHashMap<String, PurchasableVirtualItem>();

	public static void setStoreAssets(IStoreAssets storeAssets) {
		items.clear();
		marketItems.clear();
		List<VirtualItem> all = new ArrayList<VirtualItem>(Arrays.asList(storeAssets.getCurrencies()));
		all.addAll(Arrays.asList(storeAssets.getGoods()));
		all.addAll(Arrays.asList(storeAssets.getCurrencyPacks()));
		all.addAll(Arrays.asList(storeAssets.getNonConsumableItems()));
		for (VirtualItem item : all) {
			items.put(item.getItemId(), item);
			if (item instanceof PurchasableVirtualItem
					&& ((PurchasableVirtualItem) item).getPurchaseType() instanceof PurchaseWithMarket) {
				PurchaseWithMarket purchase = (PurchaseWithMarket) ((PurchasableVirtualItem) item).getPurchaseType();
				marketItems.put(purchase.getMarketItem().getProductId(), (PurchasableVirtualItem) item);
			}
		}
	}

	/**
	 * An unknown id gives null in this stub, unlike SOOMLA's StoreInfo.getVirtualItem, which
	 * throws VirtualItemNotFoundException.
	 */
	public static VirtualItem getVirtualItem(String itemId) {
		return items.get(itemId);
	}

	public static PurchasableVirtualItem getPurchasableItem(String productId) throws VirtualItemNotFoundException {
		PurchasableVirtualItem item = marketItems.get(productId);
		if (item == null) {
			throw new VirtualItemNotFoundException(productId);
		}
		return item;
	}

	public static Collection<PurchasableVirtualItem> getMarketItems() {
		return marketItems.values();
	}
}
