/*
 * Builds the "mine" grid cells from the new_main_item list in TYAppService.sNewInitSdkBean.
 * getMineIconInfo turns each NewMainItemBean into a MineIconInfo. It adds a status text for "绑定手机"
 * (whether the user has a phone) and for "实名认证" (from the user's getReal code), and as a side
 * effect copies the bind-phone URL and title into TYAppService. getCount and getView both call it,
 * so the list is rebuilt on each call and always reflects the current tyuserinfo. getView sizes
 * the icon, badge and cell for landscape or portrait, then fills in the name, status, credits
 * badge and message count.
 */
package com.sdk.tysdk.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.MineIconInfo;
import com.sdk.tysdk.bean.NewMainItemBean;
import com.sdk.tysdk.bean.TYUserInfo;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DimensionUtil;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

public class MineItemAdapter extends BaseAdapter {

    private Context mContext;
    private static final String ALLSTAR = "******************";
    private static final String MIDDLESTAR = "1****************1";

    public MineItemAdapter(Context context) {
        mContext = context;
    }
    private boolean isNet(){
        boolean isNet = false;
        if(TYAppService.sNewInitSdkBean != null && (TYAppService.sNewInitSdkBean.indexconfig != null || TYAppService.sNewInitSdkBean.indexconfig.size()>0))
            isNet = true;
        return isNet;
    }
    @Override
    public int getCount() {
        // Builds the full info list just to count it, which reads user info and updates the
        // bind-phone fields in TYAppService on each call.
        return getMineIconInfo().size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public List<MineIconInfo> getMineIconInfo(){
        // The capacity of 8 is only a hint; both empty branches replace this list with a new empty
        // one.
        List<MineIconInfo> infos = new ArrayList<>(8);
        if (TYAppService.sNewInitSdkBean == null){
            infos = new ArrayList<>();
        }else{
            // getNew_main_item must return a non-null list, since size() is called on it directly.
            List<NewMainItemBean> new_main_item = TYAppService.sNewInitSdkBean.getNew_main_item();
            if (new_main_item.size() == 0){
                infos = new ArrayList<>();
            }else{
                // tyuserinfo is dereferenced only when a "绑定手机" or "实名认证" entry is present, so it
                // must be non-null in that case.
                TYUserInfo userInfo = TYAppService.tyuserinfo;
                for (int i=0;i<new_main_item.size();i++){
                    NewMainItemBean bean = new_main_item.get(i);
                    if (bean.getTitle().equals("绑定手机")){
                        // Each rebuild overwrites these shared fields; if several entries share
                        // the title, the last one wins.
                        TYAppService.bindPhoneUrl = bean.getUrl();
                        TYAppService.bindPhoneTitle = bean.getTitle();
                    }
                    MineIconInfo info = new MineIconInfo();
                    info.setUrl(bean.getImg());
                    info.setFeatureName(bean.getTitle());
                    // Stores the entry's integral value; getView shows the credits badge only when
                    // this is greater than 0.
                    info.setNew_main_item(bean.getIntegral());
                    if("绑定手机".equals(bean.getTitle())){
                        if(!TextUtils.isEmpty(userInfo.getPhone())){
                            info.setAlertMessage("已绑定");
                        }else{
                            info.setAlertMessage("未绑定");
                        }
                        info.setRightIconShow(true);
                        info.setRightIconUrl(Ry.drawable.tysdkn_send_credits);
                    }else if ("实名认证".equals(bean.getTitle())){
                        // Codes 0 to 3 each map to a status text; any other code leaves the alert
                        // message unset, so getView keeps the layout's default text.
                        switch (userInfo.getReal()){
                            case 0:
                                info.setAlertMessage("未认证");
                                break;
                            case 1:
                                info.setAlertMessage("已认证");
                                break;
                            case 2:
                                info.setAlertMessage("认证审核中");
                                break;
                            case 3:
                                info.setAlertMessage("认证失败");
                                break;
                        }
                        info.setRightIconShow(true);
                        info.setRightIconUrl(Ry.drawable.tysdkn_send_credits);
                    }
                    infos.add(info);
                }
            }
        }
        return infos;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new cell and rebuilds the whole info list for every position, so drawing n
        // cells builds n lists.
        convertView = LayoutInflater.from(mContext).inflate(Ry.layout.tysdkn_fragment_mine_gridview_item,null,false);
        List<MineIconInfo> infos = getMineIconInfo();
        ImageView img_game_icon = (ImageView) convertView.findViewById(Ry.id.tysdkn_img_game_icon);
        ImageView img_send_credits_id = (ImageView) convertView.findViewById(Ry.id.tysdkn_img_send_credits_id);
        TextView text_feature_name_id = (TextView) convertView.findViewById(Ry.id.tysdkn_text_feature_name_id);
        TextView text_alert_name_id = (TextView) convertView.findViewById(Ry.id.tysdkn_text_alert_name_id);
        TextView text_number_id = (TextView) convertView.findViewById(Ry.id.text_number_id);


        MineIconInfo ifo = infos.get(position);

        HttpUtils.onNetAcition(img_game_icon,ifo.getUrl(),1);
        boolean land = AppUtils.isLand(mContext);
        RelativeLayout.LayoutParams ralp = new RelativeLayout.LayoutParams(DimensionUtil.dip2px(mContext, 23),
                DimensionUtil.dip2px(mContext, 11));
        RelativeLayout.LayoutParams relativeLayoutParamsConvertView;
        // Landscape uses a 20 dp icon, text size 10 and badge margins (-15, -20); portrait uses a
        // 26 dp icon, text size 12 and margins (-15, -15). The cell is 67 dp tall in both cases.
        // setMargins takes raw pixels, not dp.
        if (land){
            text_feature_name_id.setTextSize(10);
            relativeLayoutParamsConvertView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    DimensionUtil.dip2px(mContext, 67));
            RelativeLayout.LayoutParams ralp1 = new RelativeLayout.LayoutParams(DimensionUtil.dip2px(mContext, 20),
                    DimensionUtil.dip2px(mContext, 20));
            ralp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            img_game_icon.setLayoutParams(ralp1);
            ralp.setMargins(-15,-20,0,0);
        }else{
            text_feature_name_id.setTextSize(12);
            relativeLayoutParamsConvertView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DimensionUtil.dip2px(mContext, 67));
            RelativeLayout.LayoutParams ralp1 = new RelativeLayout.LayoutParams(DimensionUtil.dip2px(mContext, 26),
                    DimensionUtil.dip2px(mContext, 26));
            ralp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            img_game_icon.setLayoutParams(ralp1);
            ralp.setMargins(-15, -15, 0, 0);
        }

        // The 23x11 dp badge sits to the right of the icon, and its negative margins pull it up
        // and left so it overlaps the icon's corner.
        ralp.addRule(RelativeLayout.RIGHT_OF,Ry.id.tysdkn_img_game_icon);
        // The cast requires the inflated layout's root to be a RelativeLayout.
        RelativeLayout relativeLayoutConvertView = (RelativeLayout) convertView;
        relativeLayoutConvertView.setGravity(Gravity.CENTER_VERTICAL);
        relativeLayoutConvertView.setLayoutParams(relativeLayoutParamsConvertView);
        img_send_credits_id.setLayoutParams(ralp);
        img_send_credits_id.setLayoutParams(ralp);
        // Only the two status entries set the badge drawable, but its visibility is decided
        // separately by the integral check below.
        if(ifo.isRightIconShow()){
            img_send_credits_id.setBackgroundResource(ifo.getRightIconUrl());
        }
        text_feature_name_id.setText(ifo.getFeatureName());
        String alertMessage = ifo.getAlertMessage();
        // A null or empty message leaves whatever text the layout defines.
        if (alertMessage != null && !"".equals(alertMessage)){
            text_alert_name_id.setText(alertMessage);
        }
        // Positions 0 to 3 force the status text visible; later cells keep the layout's default
        // visibility.
        if (position <=3){
            text_alert_name_id.setVisibility(View.VISIBLE);
        }
        if(ifo.getNew_main_item() > 0){
            img_send_credits_id.setVisibility(View.VISIBLE);
        }else{
            img_send_credits_id.setVisibility(View.GONE);
        }
        // For "我的消息", a non-zero message count from tyuserinfo is shown as text (for example, 5
        // becomes "5"); a count of 0 leaves the number view as the layout defines it.
        if (ifo.getFeatureName() != null && "我的消息".equals(ifo.getFeatureName())){
            TYUserInfo userInfo = TYAppService.tyuserinfo;
            int message = userInfo.getMessage();
            if (message != 0){
                text_number_id.setVisibility(View.VISIBLE);
                text_number_id.setText(message+"");
            }
        }
        return convertView;

    }
}
