/*
 * Declares the whole in-game store catalogue as static constants and hands them to the store
 * library through the IStoreAssets getters. There is one coin currency. Single-use goods are
 * bought with coins, or through the market for the revive item. Three pack goods each bundle three
 * of a single-use good, coin packs are sold through the market, and two non-consumable
 * registration items are bought through the market. Items refer to one another only by item-id
 * strings, so packs and coin prices must repeat goldCoinCurrency's item id exactly. The market
 * product ids must match the keys PayHelper maps to payment-point numbers.
 */
package com.jr.ninjarun;

import com.soomla.store.IStoreAssets;
import com.soomla.store.domain.GoogleMarketItem;
import com.soomla.store.domain.NonConsumableItem;
import com.soomla.store.domain.VirtualCategory;
import com.soomla.store.domain.virtualCurrencies.VirtualCurrency;
import com.soomla.store.domain.virtualCurrencies.VirtualCurrencyPack;
import com.soomla.store.domain.virtualGoods.SingleUsePackVG;
import com.soomla.store.domain.virtualGoods.SingleUseVG;
import com.soomla.store.domain.virtualGoods.VirtualGood;
import com.soomla.store.purchaseTypes.PurchaseWithMarket;
import com.soomla.store.purchaseTypes.PurchaseWithVirtualItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Every item is a shared static object. Each getter builds a new array on every call, but the
 * elements are always these same instances.
 */
public class GameStoreAssets implements IStoreAssets {
	/** Virtual Currencies **/
	public static final VirtualCurrency goldCoinCurrency = new VirtualCurrency(
	        "GoldCoin",							// name
	        "",									// description
	        "itemid_currency_goldcoin"			// item id
	);
	
	/** Virtual Goods **/
	public static final VirtualGood reviveFirstGood = new SingleUseVG(
	        "首次复活",					// name
	        "唤醒全新的你奔着更远的距离出发！仅需N.NN元",			// description
	        "itemid_good_revive_first",	// item id
	        new PurchaseWithMarket("productid_good_revive_first", 200.0)    // purchase type
	);
	
	/**
	 * Paid in coins: 5000 units of the item whose id is itemid_currency_goldcoin. The link to
	 * goldCoinCurrency is this string alone, so renaming either id breaks the price.
	 */
	public static final VirtualGood lifeUpGood	= new SingleUseVG(
			"生命上限+1",								// name
			"您是否愿意花费N.NN元增加生命上限？",			// description
			"itemid_good_life_add",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 5000) 
	);
	
	/**
	 * Costs 4000 coins, resolved through the same currency id string as the other coin-priced
	 * goods.
	 */
	public static final VirtualGood angerReduceGood = new SingleUseVG(
			"怒气消耗减少50%",							// name
			"您是否愿意花费N.NN元增加生命上限？",			// description
			"itemid_good_anger_use_reduce",				// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 4000) 
	);
	
	/**
	 * A single magnet costs 200 coins. magnetPackGood below grants three of this same good for
	 * 2000.
	 */
	public static final VirtualGood magnetGood	= new SingleUseVG(
			"吸金磁",									// name
			"您是否愿意花费N.NN元购买吸金磁",				// description
			"itemid_good_magnet",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 200) 
	);
	
	/**
	 * Same pricing pattern as magnetGood: 200 coins for one, with killPackGood selling three for
	 * 2000.
	 */
	public static final VirtualGood killGood	= new SingleUseVG(
			"瞬杀",										// name
			"您是否愿意花费N.NN元购买瞬杀",				// description
			"itemid_good_kill",							// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 200) 
	);
	
	/**
	 * Also 200 coins for one. sprintPackGood sells three of it, but at 3000 rather than 2000.
	 */
	public static final VirtualGood sprintGood	= new SingleUseVG(
			"冲刺",										// name
			"您是否愿意花费N.NN元购买冲刺",				// description
			"itemid_good_sprint",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 200) 
	);
	
	/**
	 * The first argument is the item id of the good this pack contains and must equal magnetGood's
	 * id. The amount 3 is how many of that good one pack purchase stands for.
	 */
	public static final VirtualGood magnetPackGood	= new SingleUsePackVG(
			"itemid_good_magnet",
			3,												// good amount in pack
			"大号版吸金磁",									// name
			"您是否愿意花费N.NN元购买大号版吸金磁",				// description
			"itemid_goodpack_magnet",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 2000) 
	);
	
	/**
	 * Bundles three of itemid_good_kill, the id of killGood, for 2000 coins.
	 */
	public static final VirtualGood killPackGood	= new SingleUsePackVG(
			"itemid_good_kill",
			3,												// good amount in pack
			"大号版瞬杀",									// name
			"您是否愿意花费N.NN元购买大号版瞬杀",				// description
			"itemid_goodpack_kill",							// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 2000) 
	);
	
	/**
	 * Bundles three of itemid_good_sprint for 3000 coins, the only pack priced differently from
	 * the other two.
	 */
	public static final VirtualGood sprintPackGood	= new SingleUsePackVG(
			"itemid_good_sprint",
			3,												// good amount in pack
			"大号版冲刺",									// name
			"您是否愿意花费N.NN元购买大号版冲刺",				// description
			"itemid_goodpack_sprint",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 3000) 
	);
	
	/**
	 * Costs 1000 coins. Its id is listed in generalCategory.
	 */
	public static final VirtualGood randomToolGood	= new SingleUseVG(
			"随机附加效果",								// name
			"您是否愿意花费N.NN元购买随机附加效果？",		// description
			"itemid_good_random_tool",					// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 1000) 
	);
	
	/**
	 * Costs 200 coins. Its id is not in generalCategory, so it is reachable only through getGoods.
	 */
	public static final VirtualGood upgradeGood	= new SingleUseVG(
			"主角升级",									// name
			"您是否愿意花费N.NN元购买随机附加效果？",		// description
			"itemid_good_upgrade",						// item id
			new PurchaseWithVirtualItem("itemid_currency_goldcoin", 200) 
	);

	/** Virtual Currency Packs **/	
	public static final VirtualCurrencyPack coinPack2000 = new VirtualCurrencyPack(
			"2000金币", 										// name
			"金币赚的太慢？立即充值金币2000，仅需N.NN元", 		    // description
			"itemid_currencypack_1", 						    // item id
			2000,											    // number of currencies in a pack
			"itemid_currency_goldcoin",						    // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack1", 200.0)
	);
	
	/**
	 * Same structure as coinPack2000: 5000 coins for a market price of 400.0 against 2000 for
	 * 200.0. The product id productid_currency_pack2 maps to payment point "2" in PayHelper.
	 */
	public static final VirtualCurrencyPack coinPack5000 = new VirtualCurrencyPack(
			"5000金币", 										// name
			"金币赚的太慢？立即充值金币5000享7折，仅需N.NN元", 	// description
			"itemid_currencypack_2", 						    // item id
			5000,											    // number of currencies in a pack
			"itemid_currency_goldcoin",						    // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack2", 400.0)
	);
	
	/**
	 * Grants 10000 coins for a market price of 600.0, mapped to payment point "3".
	 */
	public static final VirtualCurrencyPack coinPack10000 = new VirtualCurrencyPack(
			"10000金币", 										// name
			"金币赚的太慢？立即充值金币10000享6折，仅需N.NN元", 	// description
			"itemid_currencypack_3", 						   // item id
			10000,											   // number of currencies in a pack
			"itemid_currency_goldcoin",						   // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack3", 600.0)
	);
	
	/**
	 * Same coin amount and price as coinPack5000, but its own item id and product id. PayHelper
	 * therefore sends payment point "6" instead of "2" for it.
	 */
	public static final VirtualCurrencyPack coinShortagePack5000 = new VirtualCurrencyPack(
			"金币不足", 										// name
			"金币数量不足，一刻值千金，充值5000金币只要N.NN元，千万不要错过机会！", 	    // description
			"itemid_currencypack_4", 							   // item id
			5000,											   // number of currencies in a pack
			"itemid_currency_goldcoin",						   // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack4", 400.0)
	);
	
	/**
	 * Grants 18888 coins for 800.0, product id mapped to payment point "7".
	 */
	public static final VirtualCurrencyPack coinPack18888 = new VirtualCurrencyPack(
			"18888金币", 										// name
			"立即充值18888金币只要N.NN元，千万不要错过机会！", 		// description
			"itemid_currencypack_5", 							   // item id
			18888,												   // number of currencies in a pack
			"itemid_currency_goldcoin",						   // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack5", 800.0) 
	);
	
	/**
	 * Grants 28888 coins for 1000.0, product id mapped to payment point "8".
	 */
	public static final VirtualCurrencyPack coinPack28888 = new VirtualCurrencyPack(
			"28888金币", 										// name
			"立即充值28888金币只要N.NN元，千万不要错过机会！", 		// description
			"itemid_currencypack_6", 							   // item id
			28888,												   // number of currencies in a pack
			"itemid_currency_goldcoin",						   // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack6", 1000.0)
	);
	/**
	 * Counterpart of coinPack10000 with the same amount and price but a separate product id,
	 * mapped to payment point "10".
	 */
	public static final VirtualCurrencyPack coinShortagePack10000 = new VirtualCurrencyPack(
			"金币不足", 										// name
			"金币数量不足，一刻值千金，充值10000金币只要N.NN元，千万不要错过机会！", 	    // description
			"itemid_currencypack_7", 							   // item id
			10000,												   // number of currencies in a pack
			"itemid_currency_goldcoin",						   // the currency associated with this pack
			new PurchaseWithMarket("productid_currency_pack7", 600.0)
	);
	
	/** Non-Consumable **/
	public static final NonConsumableItem registerItem = new NonConsumableItem(
			"游戏注册",									// name
			"手起刀落，血肉横飞，时代交替，超越传说，新的梦想之路即将开启，前50位仅需N.NN元！",			// description
			"itemid_good_register",						// item id
			new PurchaseWithMarket(
					new GoogleMarketItem(
						// product id
						"productid_good_register",
						// Type in Android Market
						GoogleMarketItem.Managed.MANAGED,
						// price
						400.0
					)
				)
	);
	
	/**
	 * Mirrors registerItem with a higher price of 600.0 and its own product id, which PayHelper
	 * maps to payment point "9" rather than "5".
	 */
	public static final NonConsumableItem registerItem2 = new NonConsumableItem(
			"游戏注册",									// name
			"开启人生美妙神秘的旅程，不止是指尖上的畅快，朝着心中的方向一路奔跑吧，仅需N.NN元尽享激情旅途！",			// description
			"itemid_good_register_2",					// item id
			new PurchaseWithMarket(
					new GoogleMarketItem(
						// product id
						"productid_good_register_2",
						// Type in Android Market
						GoogleMarketItem.Managed.MANAGED,
						// price
						600.0
					)
				)
	);
	
	/** Virtual Categories **/
	public static final VirtualCategory generalCategory = new VirtualCategory(
    		// Name
            "General",
            // the associated virtual item ids:
            new ArrayList<String>(Arrays.asList(
            		"itemid_good_life_add",
            		"itemid_good_anger_use_reduce",
            		"itemid_good_magnet",
            		"itemid_good_kill",
            		"itemid_good_sprint",
            		"itemid_good_random_tool"
            ))
    );
	
	/**
	 * The library compares this catalogue version number; it is a fixed literal and is not
	 * computed from the items below.
	 */
	@Override
	public int getVersion() {
		return 6;
	}

	@Override
	public VirtualCurrency[] getCurrencies() {
		// Only one currency exists, and every coin price and coin pack points at it by id.
		return new VirtualCurrency[]{ goldCoinCurrency };
	}

	@Override
	public VirtualGood[] getGoods() {
		// Returns all eleven goods, including the packs and the market-bought revive good. Pack
		// goods appear before the single goods whose ids they reference.
		return new VirtualGood[]{ reviveFirstGood, lifeUpGood, angerReduceGood,  randomToolGood, 
				magnetPackGood, killPackGood, sprintPackGood, upgradeGood, magnetGood, killGood, sprintGood };
	}

	@Override
	public VirtualCurrencyPack[] getCurrencyPacks() {
		// Lists the seven coin packs in the order of their item ids, itemid_currencypack_1 through
		// itemid_currencypack_7.
		return new VirtualCurrencyPack[]{coinPack2000, coinPack5000, coinPack10000, coinShortagePack5000,
				coinPack18888, coinPack28888, coinShortagePack10000};
	}

	@Override
	public VirtualCategory[] getCategories() {
		// The single category names only six of the goods. The revive good, the three packs and
		// upgradeGood belong to no category.
		return new VirtualCategory[]{ generalCategory };
	}

	@Override
	public NonConsumableItem[] getNonConsumableItems() {
		// Both registration items are returned, one for each product id in PayHelper's map.
		return new NonConsumableItem[]{ registerItem, registerItem2 };
	}
}
