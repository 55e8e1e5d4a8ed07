/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain.virtualCurrencies;

import com.soomla.store.domain.VirtualItem;

public class VirtualCurrency extends VirtualItem {
	public VirtualCurrency(String name, String description, String itemId) {
		super(name, description, itemId);
	}
}
