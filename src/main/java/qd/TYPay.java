/*
 * Turns a host payment request into the channel SDK's PayParams and starts payment, then maps the
 * channel SDK's callbacks to TYRSDK pay results.
 */
package qd;

import android.app.Activity;
import android.util.Log;

import com.tellerel.gamesdk.api.SDKAPI;
import com.tellerel.gamesdk.bean.params.PayParams;
import com.tellerel.gamesdk.listener.PurchaseCallBackListener;
import com.fentato.sdk.TYRL;
import com.fentato.sdk.bean.TYRCPUI;
import com.fentato.sdk.bean.TYRPayBean;
import com.fentato.sdk.bean.TYRPayResult;
import com.fentato.sdk.cb.IPayCB;
import com.fentato.sdk.core.TYRSDK;

/**
 * 调用支付接口
 */
public class TYPay implements IPayCB {

	private Activity mActivity;

	public TYPay(Activity context){
		mActivity=context;
	}

	@Override
	public void onCall(TYRPayResult result) {
		TYRL.e("TYPay init onCall()");
		String orderNo = result.getRelease_order_no();
		String productName=result.getProduct_name();
		String amount = result.getAmount();
		TYRCPUI cpui = result.getCp_userinfo();
		cpui.getZoneid();
		try {
			Math.round(Float.parseFloat(amount));
		}catch (Exception e){

		}
		// The notify URL comes from the sub-SDK parameters, not from the request.
		String notifyUrl = TYRSDK.getSubSdkParam().optString("NotifyUrl");


		PayParams payParams = new PayParams();
		payParams.setProductName(productName);//商品名称
		payParams.setProductDesc(productName);//商品描述
		// The product name also serves as description and product ID, so products are told apart
		// by name alone.
		payParams.setProductId(productName);//商品id
		// The amount string is passed through exactly as received.
		payParams.setMoney(amount);//支付金额
		payParams.setRoleID(cpui.getRoleid());//角色id
		payParams.setRoleName(cpui.getRolename());//角色名字
		payParams.setRoleLevel(cpui.getRolelevel());//角色等级
		payParams.setServerID(cpui.getZoneid());//角色所在服ID
		payParams.setServerName(cpui.getZonename());//角色所在服名字
		payParams.setNotifyUrl(notifyUrl);//支付结果回调地址

		payParams.setExtension(orderNo); //扩展字段
		// The host order number fills both the extension and game-order fields, which links the
		// channel order to it.
		payParams.setGorder(orderNo); //游戏订单号
		SDKAPI.getInstance().pay(mActivity, payParams, new PurchaseCallBackListener() {
			@Override
			public void onOrderId(String orderId) {
				// The channel's own order ID is only logged and is not returned to the host.
				Log.e("lefu", "onOrderId: " + orderId);
			}

			@Override
			public void onSuccess() {
				Log.w("lefu", "pay suc :"+"支付成功");
				TYRSDK.getInstance().setPayResult(true, new TYRPayBean());
			}

			@Override
			public void onFailure(int  code, String msg) {
				String tips = "支付失败" + "\n:" + "\n错误:" + "\n" + code;
				Log.w("lefu", "pay fail :"+tips);
				// Every outcome reports an empty TYRPayBean. Only onSuccess reports true;
				// onComplete, onCancel and onFailure all report false.
				TYRSDK.getInstance().setPayResult(false, new TYRPayBean());
			}

			@Override
			public void onCancel() {
				Log.w("lefu", "pay onCancel :"+"支付取消\n:"+ "\n错误:\n");
				TYRSDK.getInstance().setPayResult(false, new TYRPayBean());

			}

			@Override
			public void onComplete() {
				Log.w("lefu", "pay onComplete :"+"支付完成\n");
				TYRSDK.getInstance().setPayResult(false, new TYRPayBean());
			}
		});
	}


}
