/*
 * Robolectric tests that drive NinjaRun's list through PayHelper into the SkyPay stub and back.
 * Rows are picked by their text, and the stub's answer arrives only when the main looper is idled.
 * Outcomes are read from toasts, the coin balance, PayHelper's purchasing flag and the order lines
 * logged under the tag skymobipay.
 */
package com.jr.ninjarun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;
import android.widget.ListView;

import com.mellario.pay.sdk.SkyPayServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NinjaRunTest {
	private NinjaRun activity;
	private ListView list;
	private PayHelper payHelper;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(NinjaRun.class).setup().get();
		list = activity.getListView();
		payHelper = activity.payHelper;
	}

	@After
	public void unpaid() {
		// The stub is one static instance, so a paid answer set by one test would otherwise carry
		// into the next.
		SkyPayServer.getInstance().answerPaid(false);
	}

	private void pick(String name) {
		for (int i = 0; i < list.getCount(); i++) {
			if (name.equals(list.getItemAtPosition(i))) {
				shadowOf(list).performItemClick(i);
				return;
			}
		}
		throw new AssertionError("not listed: " + name);
	}

	private List<String> orders() {
		List<String> orders = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("skymobipay")) {
			// Only mOrderInfo: lines count, so other lines under this tag are not taken as orders.
			if (item.msg.startsWith("mOrderInfo:")) {
				orders.add(item.msg);
			}
		}
		return orders;
	}

	private void result(String answer) {
		// Hands the answer straight to PayHelper's handler as message 1000, the code the stub
		// uses, without the stub or the looper.
		payHelper.resultHandler.handleMessage(payHelper.resultHandler.obtainMessage(1000, answer));
	}

	private int coins() {
		return GameStoreAssets.goldCoinCurrency.getBalance();
	}

	@Test
	public void startListsTheTenItemsSoldForMoney() {
		assertTrue(TheApp.getInstance() != null);
		assertEquals(10, list.getCount());
		assertEquals("首次复活", list.getItemAtPosition(0));
		assertEquals("2000金币", list.getItemAtPosition(1));
		assertEquals("游戏注册", list.getItemAtPosition(9));
	}

	@Test
	public void purchaseIsUnpaidByDefault() {
		// Compared with the balance before, not zero, so coins left by earlier purchases don't
		// matter.
		int before = coins();
		pick("2000金币");
		pick("5000金币");		// ignored: a purchase is running
		// Delivers the stub's posted answer; until now the first purchase was still running, which
		// is why the second pick was dropped.
		shadowOf(Looper.getMainLooper()).idle();

		List<String> orders = orders();
		assertEquals(1, orders.size());
		String order = orders.get(0);
		assertTrue(order, order.contains("payPointNum=1&"));
		assertTrue(order, order.contains("&price=200&"));
		assertTrue(order, order.contains("&orderDesc=" + GameStoreAssets.coinPack2000.getDescription()));
		assertTrue(order, order.endsWith("&channelId=joyriver"));
		assertTrue(order, order.contains("&appVersion=1000&"));
		// The unpaid answer carries error_code=1, and the failure toast shows that code.
		assertEquals("付费失败！原因：1", ShadowToast.getTextOfLatestToast());
		assertEquals(before, coins());
		assertFalse(payHelper.purchasing);
	}

	@Test
	public void paidPurchaseGivesTheItem() {
		SkyPayServer.getInstance().answerPaid(true);
		int before = coins();
		pick("2000金币");
		shadowOf(Looper.getMainLooper()).idle();
		// The order's price=200 is echoed by the stub as pay_price=200 and shown as 2元, so prices
		// are in hundredths.
		assertEquals("付费成功2元", ShadowToast.getTextOfLatestToast());
		assertEquals(before + 2000, coins());
		assertFalse(payHelper.purchasing);

		payHelper.purchaseItem("productid_good_register", 400.0);
		// Idling lets the first purchase finish before the second starts; two paid purchases still
		// leave a balance of 1.
		shadowOf(Looper.getMainLooper()).idle();
		payHelper.purchaseItem("productid_good_register", 400.0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, GameStoreAssets.registerItem.getBalance());
	}

	@Test
	public void unknownProductEndsThePurchase() {
		payHelper.purchaseItem("productid_unknown", 200.0);
		// No idle is needed: the purchase must end at once, before any order is logged.
		assertFalse(payHelper.purchasing);
		assertTrue(orders().isEmpty());
	}

	@Test
	public void cancelAndErrorsEndThePurchase() {
		for (String errorCode : new String[] { "503", "506", "400" }) {
			// Set by hand, since nothing was bought, so the test sees the error result clear it.
			payHelper.purchasing = true;
			result("msg_code=101&error_code=" + errorCode);
			assertEquals("付费失败！原因：" + errorCode, ShadowToast.getTextOfLatestToast());
			assertFalse(payHelper.purchasing);
		}
	}

	@Test
	public void thirdPartyStatusesShowTheirToasts() {
		String[][] toasts = { { "201", "用户第三方订单提交成功！" }, { "202", "用户第三方订单提交失败！" },
				{ "203", "用户第三方付费成功！3元" }, { "204", "用户第三方付费失败！" } };
		for (String[] toast : toasts) {
			result("msg_code=100&3rdpay_status=" + toast[0] + "&pay_price=300");
			assertEquals(toast[1], ShadowToast.getTextOfLatestToast());
		}
	}
}
