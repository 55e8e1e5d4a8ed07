/* Replaces the store library com.soomla.store, which no registry serves: only what this project calls. */
package com.soomla.store.domain;

/** An item of the catalogue, with the player's balance of it. */
public abstract class VirtualItem {
	private final String name;
	private final String description;
	private final String itemId;
	/**
	 * Kept only in memory here; SOOMLA keeps balances in its persistent storage.
	 */
	protected int balance = 0;

	public VirtualItem(String name, String description, String itemId) {
		this.name = name;
		this.description = description;
		this.itemId = itemId;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getItemId() {
		return itemId;
	}

	public int getBalance() {
		return balance;
	}

	/** Gives the player amount of this item. */
	public void give(int amount) {
		balance += amount;
	}
}
