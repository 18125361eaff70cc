/*
 * Builds the server endpoint URLs for the SDK's requests. Every getter passes an action name to
 * getBaseUrl, which joins Config.TYY_BASE_URL, "/index.php?action=", the action, and "&appid="
 * with Config.TYY_BASE_APPID. All endpoints therefore share one host and app id and differ only in
 * the action parameter. The Config values are read on each call rather than stored.
 */
package com.sdk.tysdk.handle;

import com.sdk.tysdk.utils.Config;

/**
 * The class is package-private, so only code in this package can reach these methods, even those
 * declared public.
 */
class UrlManager {

	//登录接口
	static String getAppLogin() {
		return getBaseUrl("user.login");
	}
	//查询余额
	static String getusergamemoney() {
		return getBaseUrl("Usercenter.getusergamemoney");
	}

	static String forgetPassword() {
		return getBaseUrl("sdk.forgetPassword");
	}


	static String bindNewPWD() {
		return getBaseUrl("user.changepassword");
	}

	static String getAddidurl() {
		return getBaseUrl("user.createsubaccount");
	}

	static String getSetdefaultId() {
		return getBaseUrl("user.changesubaccount");
	}

	public static String getBindPhoneUrl() {
		return getBaseUrl("user.bindmobile");
	}

	public static String getBindPhoneCode() {
		// Returns the same URL as getMSGCodeUrl, since both use the action "publics.smssend".
		return getBaseUrl("publics.smssend");
	}

	public static String getChangePwdUrl() {
		return getBaseUrl("user.changeuserpass");
	}

	static String getUserInfoUrl() {
		return getBaseUrl("user.getuserinfo");
	}

	//SDK初始化
	static String SdkInit() {
		return getBaseUrl("sdk.init");
	}

	//心跳
	static String sendHeartbeat() {
		return getBaseUrl("sdk.heartbeat");
	}


	// 支付宝
	public static String getAlipay() {
		// Uses the action "user.userreg", the same one as getUserTelRgistAndLogin, so both return
		// an identical URL.
		return getBaseUrl("user.userreg");
	}

	// 充值网关
	static String getpaygame() {
		return getBaseUrl("usercenter.paygame");
	}

	//充值天宇币
	static String getRepTYBpay() {
		return getBaseUrl("usercenter.paytianyugame");
	}

	// 获取礼包的接口
	public static String getGiftUrl() {
		return getBaseUrl("game.getgift");
	}

	// 获取游戏礼包
	public static String getGameGiftUrl() {
		return getBaseUrl("game.getgamegift");
	}

	static String getMSGCodeUrl() {
		return getBaseUrl("publics.smssend");
	}

	// 我的礼包列表
	public static String getMyListGiftUrl() {
		return getBaseUrl("game.showgift");
	}

	// 获取优惠券的接口
	public static String getCouponUrl() {
		return getBaseUrl("usercenter.getcoupon");
	}

	//获取公告
	static String getPublicNoticeUrl() {
		return getBaseUrl("sdk.getSdkRollNotice");
	}

	//获取游戏公告
	static String getGameNoticeUrl() {
		return getBaseUrl("sdk.getsdkpopup");
	}
	//获取新消息提醒
	static String getNewMsgNoticeUrl() {
		return getBaseUrl("sdk.getFloatPushMessages");
	}

	//获取活动列表
	static String getActiveListUrl() {
		return getBaseUrl("Active.activelist");
	}

	//清除信息红点
	static String getMSGClearUrl() {
		return getBaseUrl("active.activeredpoint");
	}

	static String getRoleTradelist() {
		return getBaseUrl("trade.roledeallist");
	}

	static String getRate() {
		return getBaseUrl("usercenter.getgamerate");
	}

	static String getPayDiscountUrl() {
		return getBaseUrl("usercenter.getPayDiscount");
	}

	//查询充值是否到账
	static String checkorder() {
		// Uses "usercenter.getpayorderinfo", a different action from queryorder's
		// "usercenter.queryorder".
		return getBaseUrl("usercenter.getpayorderinfo");
	}

	//查询充值账户
	static String getpayaccount() {
		return getBaseUrl("sdk.getpayaccount");
	}

	static String getUserInfoSet() {
		return getBaseUrl("usercenter.editprofile");
	}


	public static String getpromotion() {
		return getBaseUrl("usercenter.get_promotion");
	}

	static String weiduan_pay() {
		return getBaseUrl("usercenter.paygameorder");
	}

	static String sendForgetCode() {
		return getBaseUrl("sdk.sendForgetCode");
	}

	public static String newsSetting() {
		return getBaseUrl("usercenter.messagesetting");
	}
	public static String getMyCouponUrl() {
		return getBaseUrl("usercenter.mycoupon");
	}
	public static String getNewsList() {
		return getBaseUrl("usercenter.messagelist");
	}

	static String uploadmemberinfo(){
		return getBaseUrl("sdk.uploadmemberinfo");
	}

	static String uploadFile_64(){
		return getBaseUrl("publics.uploadfile");
	}

	//快捷登录
	static String onKeylogin() {
		return getBaseUrl("user.onekeyreg");
	}

	static String getUserTelRgistAndLogin() {
		return getBaseUrl("user.userreg");
	}

	static String getWelfareList() {
		return getBaseUrl("game.getWelfareList");
	}
	// 获取vip页面信息
	public static String getPayPageIndex() {
		return getBaseUrl("vip.getPayPageIndex");
	}
	//领取优惠券
	public static String claimDailyCoupon() {
		return getBaseUrl("vip.claimDailyCoupon");
	}
	// 开通月卡获取订单信息
	public static String createVipCardOrder() {
		return getBaseUrl("vip.createVipCardOrder");
	}

	static String getPayPasswordFree(){
		return getBaseUrl("user.setPayPasswordFree");
	}

	//查询订单结果
	public static String queryorder() {
		return getBaseUrl("usercenter.queryorder");
	}

	//快捷图标列表
	static String getQuickIconListUrl() {
		return getBaseUrl("sdk.getQuickIconList");
	}

	/**
	 * For example, "sdk.init" gives TYY_BASE_URL + "/index.php?action=sdk.init&appid=" +
	 * TYY_BASE_APPID. The action is inserted without URL encoding; the actions used here contain
	 * only letters, dots and underscores.
	 */
	private static String getBaseUrl(String action) {
		return "" + Config.TYY_BASE_URL + "/index.php?action=" + action + "&appid=" + Config.TYY_BASE_APPID;
	}

	//注销退出
	static String logout() {
		return getBaseUrl("usercenter.loginout");
	}
}
