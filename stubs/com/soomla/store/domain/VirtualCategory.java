/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain;

import java.util.ArrayList;

public class VirtualCategory {
	private final String name;
	private final ArrayList<String> goodsItemIds;

	public VirtualCategory(String name, ArrayList<String> goodsItemIds) {
		this.name = name;
		this.goodsItemIds = goodsItemIds;
	}
}
