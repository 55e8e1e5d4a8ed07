/*
 * Connects the store's purchase requests to the SkyPayServer payment SDK. purchaseItem uses the
 * inherited purchasing flag to let only one purchase run at a time and stores the resolved store
 * item. It then calls startPayment, which initialises the server with resultHandler, signs the
 * order details and builds an order string. That string carries the payment-point number taken
 * from productIdMap and the item's description, and it starts the payment activity. The outcome
 * arrives later as a message to PayResultHandler, which calls back onPaySuccess, onPayFailed or
 * onPayAborted here.
 */
package com.jr.ninjarun;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.mellario.pay.sdk.SkyPayServer;
import com.mellario.pay.sdk.SkyPaySignerInfo;
import com.soomla.store.data.StoreInfo;
import com.soomla.store.exceptions.VirtualItemNotFoundException;

import java.util.HashMap;
import java.util.Map;

public class PayHelper extends BasePurchase{
	/**
	 * These defaults are static and are overwritten by every constructor call with values from
	 * TheApp.
	 */
	public static String channelId = "joyriver";
	public static int appVersionCode = 1000;
	
	private SkyPayServer payServer = null;
	private String  orderInfo = null;
	
	/**
	 * This handler is passed to payServer.init so the asynchronous payment result is delivered
	 * back to this helper.
	 */
	public PayResultHandler resultHandler = new PayResultHandler(this);
	
	/**
	 * Maps the market product ids from GameStoreAssets to the payment-point numbers sent in the
	 * order string. A product id missing here yields null, which string concatenation writes as
	 * "null".
	 */
	private Map productIdMap = new HashMap();		//策划给的商品id，与支付商给的商品id的对应表
	
	public PayHelper(Activity activity) {
		super(activity);
		
		productIdMap.put("productid_currency_pack1", "1");		//金币2000
		productIdMap.put("productid_currency_pack2", "2");		//金币5000
		productIdMap.put("productid_currency_pack3", "3");		//金币10000
		
		productIdMap.put("productid_good_revive_first", "4");	//首次复活
		productIdMap.put("productid_good_register", "5");		//游戏注册第一种（50及一下）
		
		productIdMap.put("productid_currency_pack4", "6");		//金币不足5000
		productIdMap.put("productid_currency_pack5", "7");		//金币18888
		productIdMap.put("productid_currency_pack6", "8");		//金币28888
		
		productIdMap.put("productid_good_register_2", "9");		//游戏注册第二种（50以后）
		productIdMap.put("productid_currency_pack7", "10");		//金币不足10000
		
		// If getChannel returns null, startPayment leaves the channelId parameter out of the
		// order.
		channelId = TheApp.getInstance().getChannel();
		appVersionCode = TheApp.getInstance().getVersionCode();
	}
	
	@Override
	public void onPaySuccess() {
		super.onPaySuccess();
	}
	
	// Any failure is passed on to the base class's abort handling
	@Override
	public void onPayFailed(int errorCode) {
		super.onPayAborted();
	}
	
	@Override
	public void purchaseItem(String productId, double price) {
		// A call made while a purchase is already in progress is ignored without any callback.
		if( !purchasing ) {
			purchasing = true;
			
			try {
				// Must be stored before startPayment, because the order description is read from
				// purchasableItem.
				purchasableItem = StoreInfo.getPurchasableItem(productId);
				// The price is truncated to an int, so 200.0 becomes 200 and is sent as "200".
				startPayment(productId, (int)price);
			} catch (VirtualItemNotFoundException ex) {
				// An unknown product id reports failure with -1 and never reaches the payment SDK.
				onPayFailed(-1);
			}
		}
	}
    
	

	public void startPayment( String productId, int price ) {
        
        payServer = SkyPayServer.getInstance();
        
        // The init result is only logged. The payment attempt continues whatever value comes back.
        int ret = payServer.init(resultHandler);
        
        if( 0 == ret ) {
            Log.i("skymobipay","斯凯付费实例初始化成功!");
        } else if( 1 == ret ){
            Log.i("skymobipay","初始化失败！服务正处于付费状态！");
        } else if( -1 == ret ) {
            Log.i("skymobipay","初始化失败！传入参数为空！");
        }      

        String merchantId = "YOUR_MERCHANT_ID";
        String merchantPwd = "YOUR_MERCHANT_PASSWORD";
       
        if( merchantId != null && merchantPwd != null ) {
        	
        	// The order id is the milliseconds since boot, in decimal, taken at the moment the
        	// order is built.
        	String orderId = new StringBuilder(String.valueOf(SystemClock.elapsedRealtime())).toString();
        	String appVersion = String.valueOf(TheApp.getInstance().getVersionCode());
        	String productPrice = String.valueOf(price);
        	
    		SkyPaySignerInfo signerInfo = new SkyPaySignerInfo();
    	 	signerInfo.setMerchantPasswd(merchantPwd);
    		signerInfo.setMerchantId(merchantId);
    		
    		signerInfo.setAppId("YOUR_APP_ID");
    		signerInfo.setNotifyAddress("");
    		signerInfo.setAppName("火影跑酷");
    		signerInfo.setAppVersion(appVersion);
    		signerInfo.setPayType("1");
    		signerInfo.setPrice( productPrice );
    		signerInfo.setOrderId(orderId);
    		
    		signerInfo.setReserved1("1", false);
    	 	signerInfo.setReserved2("2", false);
    	 	signerInfo.setReserved3("1|=2/3", true);
    	 	
        	String realProductId = (String)productIdMap.get(productId);
        	
    		// The signed string is built from every signerInfo field set above, so all of them
    		// must be set before this call.
    		String signOrderInfo = payServer.getSignOrderString(signerInfo);
    		
    		Log.i("skymobipay", "signOrderInfo:" + signOrderInfo);
    		
    		// Example: productid_currency_pack2 gives payPointNum=2, followed by the signed order
    		// fields.
    		orderInfo = "payMethod=sms&systemId=300024&payPointNum=" + realProductId 
    				+ "&gameType=0&useAppUI=true&" + signOrderInfo;
    		
    		//第三方支付，新增产品名和订单描述
    		if( "3rd".equals("sms") ) {
    			orderInfo += "&productName=金豆&orderDesc=" + "第三方支付描述";
    		} else {
    			orderInfo += "&orderDesc=" + purchasableItem.getDescription();
    		}
    		
    		if( null != channelId ) {
    			orderInfo += "&channelId=" + channelId;
    		}
    		
    		Log.i("skymobipay", "mOrderInfo:" + orderInfo);
    		
    		// payRet only reports whether the launch succeeded. The payment outcome itself is
    		// handled later by resultHandler, not here.
    		int payRet = payServer.startActivityAndPay(activity, orderInfo);
    		
    		Log.i( "skymobipay", "payRet:" + payRet );
            if( payRet == 0 ) {
                Log.i( "skymobipay", "斯凯付费接口调用成功!" );
            } else if( 2 == payRet ) {
                Log.i( "skymobipay", "未初始化!");
                Toast.makeText( activity, "未初始化", Toast.LENGTH_LONG ).show();
            } else if( -1 == payRet ) {
                Log.i( "skymobipay", "传入参数有误!" );
            } else if( 1 == payRet ) {
                Log.i( "skymobipay", "服务正处于付费状态!" );               
            }
        } else {
        	onPayFailed(-1);
        }
	}

}
