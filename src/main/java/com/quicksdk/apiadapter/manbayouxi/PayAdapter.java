/*
 * Turns a framework pay request into TYRPayGameParams, starts payment through TYRSDK and reports
 * results to QuickSDK's pay notifier. pay stores the order id and order info in this singleton.
 * The success, failure and cancel callbacks read that stored order, so they always describe the
 * most recent pay call. atPay is set just before the SDK request and cleared here only when an
 * exception is caught; it is also exposed through isAtPay and setAtPay. charge does nothing and
 * getPayParams returns null.
 */
package com.quicksdk.apiadapter.manbayouxi;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IPayAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.utility.AppConfig;
import com.fentato.sdk.bean.TYRPayGameParams;
import com.fentato.sdk.core.TYRSDK;

/**
 * 支付管理实现类
 */
public class PayAdapter implements IPayAdapter {

	private String logTag = ActivityAdapter.logTag;
	/**
	 * Both hold the order of the latest pay call and are overwritten by each new one.
	 */
	private String sdkOrderId;
	private OrderInfo orderInfo;
	private boolean atPay = false;
	public boolean isAtPay() {
		return atPay;
	}

	public void setAtPay(boolean atPay) {
		this.atPay = atPay;
	}
	/**
	 * 获取PayAdapter对象
	 * 
	 * @return PayAdapter
	 */
	public static PayAdapter getInstance() {
		return PayAdapter.AdapterHolder.instance;
	}

	@Override
	public void charge(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
        
	}

	@Override
	public String getPayParams() {
        return null;
	}

	@Override
	public void pay(final Activity mainActivity, String sdkOrderId, String payParams, OrderInfo orderInfo,
                    GameRoleInfo gameRoleInfo) {
		Log.d(logTag, "pay");
		// Stored before the null check, so the payFailed(String) call below sees a null orderInfo
		// and reports an empty CP order id.
		this.sdkOrderId = sdkOrderId;
		this.orderInfo = orderInfo;
		if (orderInfo == null) {
			Log.e(logTag, "pay orderInfo is null error, return");
			payFailed("没有订单信息");
			return;
		}
        try {
        	CheckGameRoleInfo.setGameRoleInfo(gameRoleInfo);
        	atPay=true;
			TYRPayGameParams pgParams = new TYRPayGameParams();
			pgParams.setRoleid(gameRoleInfo.getGameRoleID());
			// getOrderId sends the SDK order id, or the CP order id when the SDK one is empty.
			pgParams.setCporder_sn(getOrderId());
			pgParams.setAmount(orderInfo.getAmount());
			pgParams.setProduct_name(orderInfo.getGoodsName());
			pgParams.setBuyNum(orderInfo.getCount());
			pgParams.setCoinNum(gameRoleInfo.getGameBalance());
			pgParams.setProduct_id(orderInfo.getGoodsID());
			// getGoodsDes puts the count before the goods name unless the count is 1.
			pgParams.setProduct_des(getGoodsDes());
			pgParams.setRoleLevel(gameRoleInfo.getGameRoleLevel());
			pgParams.setRolename(gameRoleInfo.getGameRoleName());
			pgParams.setServerId(gameRoleInfo.getServerID());
			pgParams.setServerName(gameRoleInfo.getServerName());
			pgParams.setVip(gameRoleInfo.getVipLevel());
			Log.d(logTag, "params.setRoleid=="+pgParams.getRoleid());
			Log.d(logTag, "params.setCporder_sn=="+pgParams.getCporder_sn());
			Log.d(logTag, "params.setProduct_name=="+pgParams.getProduct_name());
			Log.d(logTag, "params.setCoinNum=="+pgParams.getCoinNum());
			Log.d(logTag, "params.setProduct_id=="+pgParams.getProduct_id());
			Log.d(logTag, "params.setProduct_des=="+pgParams.getProduct_des());
			Log.d(logTag, "params.setRoleLevel=="+pgParams.getRoleLevel());
			Log.d(logTag, "params.setRolename=="+pgParams.getRolename());
			Log.d(logTag, "params.setServerId=="+pgParams.getServerId());
			Log.d(logTag, "params.setServerName=="+pgParams.getServerName());
			Log.d(logTag, "params.setVip=="+pgParams.getVip());
			TYRSDK.getInstance().pay( pgParams);
		} catch (Exception e) {
            ExCollector.reportError(e, ExNode.PAY);
			payFailed(e);
			atPay=false;
		}
	}
	/**
	 * 支付成功回调
	 */
	public void paySuccessed() {
		Log.d(logTag, "pay success");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Reports the stored SDK order id together with the CP order id and extras of the
			// stored order, so it must follow a pay call that had order info.
			QuickSDK.getInstance().getPayNotifier().onSuccess(sdkOrderId, orderInfo.getCpOrderID(), orderInfo.getExtrasParams());
		}
	}

	/**
	 * 支付失败回调
	 * 
	 * @param t 异常
	 */
	public void payFailed(Throwable t) {
		Log.e(logTag, "pay failed");
		// The throwable is logged before the notifier sees only its message.
		SdkAdapter.printThrowableInfo(t);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo.getCpOrderID(), t.getMessage(), "");
		}
	}

	/**
	 * 支付失败回调
	 * @param msg 失败信息
	 */
	public void payFailed(String msg) {
		Log.e(logTag, "pay failed: " + msg);
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			// Both null guards let this run before any order is stored; for example, a null
			// orderInfo and a null msg give onFailed("", "", "").
			QuickSDK.getInstance().getPayNotifier().onFailed(orderInfo == null ? "" : orderInfo.getCpOrderID(), msg == null ? "" : msg, "");
		}	
	}

	/**
	 * 支付取消回调
	 */
	public void payCanceled() {
		Log.d(logTag, "pay canceled");
		if (QuickSDK.getInstance().getPayNotifier() != null) {
			QuickSDK.getInstance().getPayNotifier().onCancel(orderInfo.getCpOrderID());
		}	
	}
	
	/**
	 * <p>获取订单ID</p>
	 * 
	 * @return String
	 */
	public String getOrderId() {
		// For example, a null or "" SDK order id falls back to the CP order id, while "S1" is
		// returned as it is.
		return TextUtils.isEmpty(sdkOrderId) ? orderInfo.getCpOrderID() : sdkOrderId;
	}
	
	/**
	 * <p>获取回调地址</p>
	 * 
	 * @return String
	 */
	public String getCallbackURL() {
		// The path is built from the channel type and then the product code, separated by a slash.
		StringBuilder sb = new StringBuilder();
		sb.append("http://callback.sdk.quicksdk.net/callback/");
		sb.append(AppConfig.getInstance().getChannelType()).append("/").append(AppConfig.getInstance().getProductCode());
		return sb.toString();
	}
	
	/**
	 * <p>获取商品描述</p>
	 * 
	 * @return String
	 */
	public String getGoodsDes() {
		StringBuilder sb = new StringBuilder();
		// A count of 1 gives "Gold", and a count of 3 gives "3Gold" for goods named "Gold".
		sb.append(orderInfo.getCount() == 1 ? "" : orderInfo.getCount());
		sb.append(orderInfo.getGoodsName());
		return sb.toString();
	}
	private static class AdapterHolder {
		static PayAdapter instance = new PayAdapter();
	}

}
