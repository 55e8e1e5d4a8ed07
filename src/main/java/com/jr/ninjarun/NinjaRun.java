/*
 * Lists the items StoreInfo sells for money by name and, on a click, passes that item's product id
 * and price to PayHelper.purchaseItem. The items list and the adapter's names are filled in the
 * same loop, so a row's position is also its index in items, which the click handler relies on.
 */
package com.jr.ninjarun;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.soomla.store.data.StoreInfo;
import com.soomla.store.domain.GoogleMarketItem;
import com.soomla.store.domain.PurchasableVirtualItem;
import com.soomla.store.purchaseTypes.PurchaseWithMarket;

import java.util.ArrayList;
import java.util.List;

// The launcher activity. The game's engine and screens are not here: in their place, a list of the items sold for money
public class NinjaRun extends ListActivity {
	PayHelper payHelper = null;
	private List<PurchasableVirtualItem> items = new ArrayList<PurchasableVirtualItem>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payHelper = new PayHelper(this);
		
		List<String> names = new ArrayList<String>();
		// StoreInfo is already loaded here, since TheApp.onCreate runs before any activity is
		// created.
		for (PurchasableVirtualItem item : StoreInfo.getMarketItems()) {
			items.add(item);
			names.add(item.getName());
		}
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}
	
	@Override
	protected void onListItemClick(ListView listView, View view, int position, long id) {
		GoogleMarketItem marketItem = ((PurchaseWithMarket) items.get(position).getPurchaseType()).getMarketItem();
		payHelper.purchaseItem(marketItem.getProductId(), marketItem.getPrice());
	}
}
