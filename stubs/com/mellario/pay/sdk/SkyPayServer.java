/* A plain stand-in for the SkyPay payment service (com.mellario.pay.sdk), a billing service that is not rebuilt.
 * It takes no money: every payment is answered unpaid, unless a test itself calls answerPaid(true). */
package com.mellario.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.util.Map;

public class SkyPayServer {
	private static final SkyPayServer instance = new SkyPayServer();

	private Handler handler = null;
	private boolean paying = false;
	private boolean paid = false;

	public static SkyPayServer getInstance() {
		return instance;
	}

	/** Only for tests: whether the next payments are answered paid. */
	public void answerPaid(boolean paid) {
		this.paid = paid;
	}

	/** 0 when set up, -1 without a handler, 1 while a payment is in progress. */
	public int init(Handler handler) {
		if (handler == null) {
			return -1;
		}
		if (paying) {
			return 1;
		}
		this.handler = handler;
		return 0;
	}

	public String getSignOrderString(SkyPaySignerInfo signerInfo) {
		StringBuilder sign = new StringBuilder();
		for (Map.Entry<String, String> field : signerInfo.fields.entrySet()) {
			sign.append(sign.length() == 0 ? "" : "&").append(field.getKey()).append('=').append(field.getValue());
		}
		return sign.toString();
	}

	/** 2 before init, -1 for empty input, 1 while a payment is in progress, else 0; the result
	 *  then reaches the handler as message 1000. */
	public int startActivityAndPay(Activity activity, String orderInfo) {
		if (handler == null) {
			return 2;
		}
		if (activity == null || orderInfo == null || orderInfo.length() == 0) {
			return -1;
		}
		if (paying) {
			return 1;
		}
		paying = true;
		String price = "0";
		for (String pair : orderInfo.split("&")) {
			if (pair.startsWith("price=")) {
				price = pair.substring("price=".length());
			}
		}
		final String result = paid ? "msg_code=100&pay_status=102&pay_price=" + price
				: "msg_code=100&pay_status=101&pay_price=0&error_code=1";
		handler.post(new Runnable() {
			@Override
			public void run() {
				paying = false;
				handler.dispatchMessage(handler.obtainMessage(1000, result));
			}
		});
		return 0;
	}
}
