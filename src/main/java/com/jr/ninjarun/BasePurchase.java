/*
 * Shared state for one purchase at a time: subclasses start a purchase and report how it ended.
 * onPaySuccess gives one of purchasableItem, which starts null and must be set first, and both
 * endings clear purchasing.
 */
package com.jr.ninjarun;

import android.app.Activity;

import com.soomla.store.domain.PurchasableVirtualItem;

public abstract class BasePurchase {
	protected Activity activity;
	protected boolean purchasing = false;					//一次只进行一个购买
	protected PurchasableVirtualItem purchasableItem = null;	//正在购买的商品
	
	public BasePurchase(Activity activity) {
		this.activity = activity;
	}
	
	public abstract void purchaseItem(String productId, double price);
	
	public abstract void onPayFailed(int errorCode);
	
	// The item is paid for: the player gets one of it
	public void onPaySuccess() {
		purchasableItem.give(1);
		purchasing = false;
	}
	
	public void onPayAborted() {
		purchasing = false;
	}
}
