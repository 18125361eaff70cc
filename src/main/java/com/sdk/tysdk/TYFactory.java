/*
 * Builds the SDK's page fragments from a tag string. getFragment compares fragTag with each
 * fragment class's TAG and calls that class's factory, passing the jump listener and, for some
 * pages, data decoded from actionParam as JSON. It returns null in four cases: no tag matches, a
 * page's required parameter is missing or unusable, a WebView payment request is not allowed, or
 * an exception is thrown during creation, which is caught and reported through TYRL.e. getTYApi
 * hands out TYSDKManager.getInstance() typed as ITYApi.
 */
package com.sdk.tysdk;

import android.text.TextUtils;

import com.sdk.tysdk.bean.ImageBrowseParam;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.bean.TYWebParam;
import com.sdk.tysdk.fragment.AccountTradeFra;
import com.sdk.tysdk.fragment.AddIDFragment;
import com.sdk.tysdk.fragment.BindPhoneFragment;
import com.sdk.tysdk.fragment.ChangePasswordFragment;
import com.sdk.tysdk.fragment.ChooseDiscountFragment;
import com.sdk.tysdk.fragment.CurrentGameFragment;
import com.sdk.tysdk.fragment.GamePayFragment;
import com.sdk.tysdk.fragment.GiftCenterFra;
import com.sdk.tysdk.fragment.ImgeBrowseFragment;
import com.sdk.tysdk.fragment.MineFragment;
import com.sdk.tysdk.fragment.NewBaseF;
import com.sdk.tysdk.fragment.NewsFragment;
import com.sdk.tysdk.fragment.OtherFragment;
import com.sdk.tysdk.fragment.PayTyFragment;
import com.sdk.tysdk.fragment.RealNameFragment;
import com.sdk.tysdk.fragment.RechargeDiscountFra;
import com.sdk.tysdk.fragment.WebViewFragment;
import com.sdk.tysdk.interfaces.ITYApi;
import com.sdk.tysdk.interfaces.MineFragActionListener;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.JsonUtil;
import com.fentato.sdk.TYRL;

public class TYFactory {

    /**
     * Callers must handle a null result. A null fragTag makes the first equals call throw, and the
     * catch then returns null.
     */
    public static NewBaseF getFragment(MineFragActionListener mineFragActionListener, String fragTag, String actionParam, OnFragJumpListener onFragJumpListener) {
        NewBaseF fra=null;

        try {
            if(fragTag.equals(AccountTradeFra.TAG)){
                TYRL.e("4.0创建"+AccountTradeFra.TAG);
                fra=AccountTradeFra.newInstance(onFragJumpListener);
            }else if(fragTag.equals(AddIDFragment.TAG)){
                TYRL.e("4.0创建"+AddIDFragment.TAG);
                fra=AddIDFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(BindPhoneFragment.TAG)){
                TYRL.e("4.0创建"+BindPhoneFragment.TAG);
                fra=BindPhoneFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(ChangePasswordFragment.TAG)){
                TYRL.e("4.0创建"+ChangePasswordFragment.TAG);
                fra=ChangePasswordFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(ChooseDiscountFragment.TAG)){
                TYRL.e("4.0创建"+ChooseDiscountFragment.TAG);
                // 展开提交页面支付
                if(actionParam!=null){
                    fra=ChooseDiscountFragment.newInstance(actionParam,onFragJumpListener);
                }
            }else if(fragTag.equals(CurrentGameFragment.TAG)){
                TYRL.e("4.0创建"+CurrentGameFragment.TAG);
                fra=CurrentGameFragment.newInstance(onFragJumpListener,actionParam);
            }else if(fragTag.equals(GamePayFragment.TAG)){
                TYRL.e("4.0创建"+GamePayFragment.TAG);
                //上个页面支付请求
                if (TextUtils.isEmpty(actionParam)) {
                    fra=null;
                }else {
                    TYPayParam payParam = JsonUtil.parseJsonToBean(actionParam, TYPayParam.class);
                    fra=GamePayFragment.newInstance(payParam, onFragJumpListener);
                }
            }else if(fragTag.equals(GiftCenterFra.TAG)){
                TYRL.e("4.0创建"+GiftCenterFra.TAG);
                fra=GiftCenterFra.newInstance(onFragJumpListener);
            }else if(fragTag.equals(ImgeBrowseFragment.TAG)){
                TYRL.e("4.0创建"+ImgeBrowseFragment.TAG);
                // If parseJsonToBean yields null, reading param.imags throws, and the catch
                // returns null.
                ImageBrowseParam param = JsonUtil.parseJsonToBean(actionParam, ImageBrowseParam.class);
                fra=ImgeBrowseFragment.newInstance(param.imags,param.position,onFragJumpListener);
            }else if(fragTag.equals(MineFragment.TAG)){
                TYRL.e("4.0创建"+MineFragment.TAG);
                // Only this page receives mineFragActionListener; every other page gets just the
                // jump listener and its parameters.
                fra=MineFragment.newInstance(mineFragActionListener,onFragJumpListener);
            }else if(fragTag.equals(NewsFragment.TAG)){
                TYRL.e("4.0创建"+ NewsFragment.TAG);
                fra=NewsFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(OtherFragment.TAG)){
                TYRL.e("4.0创建"+OtherFragment.TAG);
                fra=OtherFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(PayTyFragment.TAG)){
                TYRL.e("4.0创建"+PayTyFragment.TAG);
                fra=PayTyFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(RealNameFragment.TAG)){
                TYRL.e("4.0创建"+RealNameFragment.TAG);
                fra=RealNameFragment.newInstance(onFragJumpListener);
            }else if(fragTag.equals(RechargeDiscountFra.TAG)){
                TYRL.e("4.0创建"+RechargeDiscountFra.TAG);
                // Built with its constructor directly rather than through a newInstance factory.
                fra=new RechargeDiscountFra(onFragJumpListener);
            }else if(fragTag.equals(WebViewFragment.TAG)){
                TYRL.e("4.0创建"+WebViewFragment.TAG+"，"+actionParam);
                // The same actionParam is first tried as payment data. A null or empty TYPayParam
                // means it is read instead as a web page with url and title.
                TYPayParam payParam = JsonUtil.parseJsonToBean(actionParam, TYPayParam.class);
                if(payParam==null||payParam.isEmpty()) {
                    TYWebParam webParam = JsonUtil.parseJsonToBean(actionParam, TYWebParam.class);
                    fra = WebViewFragment.newInstance(webParam.url, webParam.title, onFragJumpListener);
                }else {
                    // A payment page opens only when TYAppService's init data has a non-empty
                    // paygame address and payCanWeb() allows it; otherwise fra stays null.
                    if (TYAppService.sNewInitSdkBean != null && ! TextUtils.isEmpty(TYAppService.sNewInitSdkBean.paygame)&&TYAppService.sNewInitSdkBean.payCanWeb()) {
                        fra = WebViewFragment.newInstance(TYAppService.sNewInitSdkBean.paygame, "支付", payParam,onFragJumpListener);
                    }
                }
            }
        }catch (Exception e){
            // fra is still null here, since the assignment that threw never completed.
            TYRL.e("创建frag出错，actionparam"+actionParam);
        }
        return fra;
    }

    /**
     * 获取tysdkapi实例
     */
    public static ITYApi getTYApi() {
        // Returns what TYSDKManager.getInstance() gives, seen only through the ITYApi interface.
        return TYSDKManager.getInstance();
    }
}
