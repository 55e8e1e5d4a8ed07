/*
 * Receives asynchronous payment results for PayHelper and turns them into its callbacks. Message
 * 1000 carries a string of key=value pairs joined by &, which is split into a map. Status and
 * error codes are then read from the map: payment success, payment failure and user cancellation
 * each reach a different PayHelper method. The third-party status branch only shows toasts. Every
 * other message type is ignored.
 */
package com.jr.ninjarun;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.HashMap;

class PayResultHandler extends Handler {
	
	final PayHelper payHelper;
	
	PayResultHandler(PayHelper payHelper) {
		this.payHelper = payHelper;
	}
	
	@Override
	public void handleMessage(Message msg) {
        super.handleMessage(msg);
        
        switch (msg.what) {
        	case 1000:{		//支付接口异步通知支付结果处理
                String jsonStr = (String)msg.obj;
                HashMap<String,String> responseMap = new HashMap<String, String>();
                
                //先把接口传回的String数据转换成几个可识别的信息
                String[] spliArray = jsonStr.split("&|=");
                // The split on "&|=" leaves keys at even indices and values at odd ones. Example:
                // "msg_code=100&pay_status=102" becomes [msg_code, 100, pay_status, 102]. A value
                // containing & or = shifts this pairing, and for a repeated key the later value
                // wins.
                for(int i=0;i<spliArray.length;i+=2)
                {
                    responseMap.put(spliArray[i], spliArray[i+1]);
                }
                
                // If msg_code is absent or not numeric, parseInt throws before any callback runs.
                int msgCode = Integer.parseInt(responseMap.get("msg_code")); //返回码
                
                if( msgCode == 100 ) {
                    if( !(responseMap.get("pay_status") == null) ) {
                    	int payStatus = Integer.parseInt(responseMap.get("pay_status")); //付费状态
                    	int payPrice = Integer.parseInt(responseMap.get("pay_price")); //付费金额
                    	int errorCode = 0;
                    	if( !(responseMap.get("error_code") == null) ) {
                    		errorCode = Integer.parseInt(responseMap.get("error_code")); //错误码
                    	}
                    		
                    	// Success requires both status 102 and a positive price. A status other
                    	// than 101 or 102, or 102 with price 0, calls nothing.
                    	if( payStatus == 102 && payPrice > 0 ) {
                    		// Integer division, so a pay_price of 250 is shown as 2.
                    		Toast.makeText( payHelper.activity, "付费成功" + payPrice/100 + "元", Toast.LENGTH_LONG ).show();
                    		payHelper.onPaySuccess();
                    	} else if( payStatus == 101) {
                    		//响应码类型
                    		Toast.makeText( payHelper.activity, "付费失败！原因：" + errorCode, Toast.LENGTH_LONG ).show();
                    		payHelper.onPayFailed(errorCode);                    		
                    	}
                    } else if( !(responseMap.get("3rdpay_status") == null) ) {
                    	int thirdPayStatus = Integer.parseInt(responseMap.get("3rdpay_status"));	//第三方付费状态
                    	int payPrice = Integer.parseInt(responseMap.get("pay_price"));				//付费金额
                    	
                    	// None of the third-party statuses calls PayHelper, so this branch neither
                    	// completes nor ends the purchase.
                    	if( thirdPayStatus == 201 ) {												//用户第三方订单成功
                    		Toast.makeText( payHelper.activity, "用户第三方订单提交成功！", Toast.LENGTH_LONG ).show();
                    	} else if( thirdPayStatus == 203 ) {										//用户第三方付费成功
                    		Toast.makeText( payHelper.activity, "用户第三方付费成功！" + payPrice/100 + "元", Toast.LENGTH_LONG ).show();
                    	} else if( thirdPayStatus == 202 ) {										//用户第三方订单提交失败
                    		Toast.makeText( payHelper.activity, "用户第三方订单提交失败！", Toast.LENGTH_LONG ).show();
                    	} else if( thirdPayStatus == 204 ) {									//用户第三方付费失败
                    		Toast.makeText( payHelper.activity, "用户第三方付费失败！", Toast.LENGTH_LONG ).show();
                    	}
                    }
                } else {
                    // For any msg_code other than 100, error_code must be present, or parseInt
                    // throws.
                    int errorCode = Integer.parseInt(responseMap.get("error_code"));
                    Toast.makeText( payHelper.activity, "付费失败！原因：" + errorCode, Toast.LENGTH_LONG ).show();
                    // Only 503 and 506 are treated as a user cancel and routed to onPayAborted;
                    // any other code goes to onPayFailed.
                    if( errorCode == 503 || errorCode == 506 )
                    {
                    	//用户取消
                    	payHelper.onPayAborted();
                    } else {
                    	//支付失败
                    	payHelper.onPayFailed(errorCode);           
                    }
                }
                break;
                
        	}
        	// Any other message type falls through with no effect.
        	default: {
        		break;
        	}
        }
    }
};
