/* A plain stand-in for the SkyPay payment service (com.mellario.pay.sdk), a billing service that is not rebuilt.
 * It takes no money: every payment is answered unpaid, unless a test itself calls answerPaid(true). */
package com.mellario.pay.sdk;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/** The order's fields, in the order they are set, for SkyPayServer.getSignOrderString. */
public class SkyPaySignerInfo {
	final Map<String, String> fields = new LinkedHashMap<String, String>();

	public void setMerchantPasswd(String merchantPasswd) {
		fields.put("merchantPasswd", merchantPasswd);
	}

	public void setMerchantId(String merchantId) {
		fields.put("merchantId", merchantId);
	}

	public void setAppId(String appId) {
		fields.put("appId", appId);
	}

	public void setNotifyAddress(String notifyAddress) {
		fields.put("notifyAddress", notifyAddress);
	}

	public void setAppName(String appName) {
		fields.put("appName", appName);
	}

	public void setAppVersion(String appVersion) {
		fields.put("appVersion", appVersion);
	}

	public void setPayType(String payType) {
		fields.put("payType", payType);
	}

	public void setPrice(String price) {
		fields.put("price", price);
	}

	public void setOrderId(String orderId) {
		fields.put("orderId", orderId);
	}

	public void setReserved1(String reserved, boolean urlEncode) {
		setReserved("reserved1", reserved, urlEncode);
	}

	public void setReserved2(String reserved, boolean urlEncode) {
		setReserved("reserved2", reserved, urlEncode);
	}

	public void setReserved3(String reserved, boolean urlEncode) {
		setReserved("reserved3", reserved, urlEncode);
	}

	private void setReserved(String key, String reserved, boolean urlEncode) {
		try {
			fields.put(key, urlEncode ? URLEncoder.encode(reserved, "UTF-8") : reserved);
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
