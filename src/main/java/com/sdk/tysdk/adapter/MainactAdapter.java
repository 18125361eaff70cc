/*
 * Backs the main menu row list with MainItemBean entries, taken from
 * TYAppService.sNewInitSdkBean.mainitem when that list is non-empty and from an empty list
 * otherwise. getView rebuilds each row's state on every bind: it hides the tag, red dot and head
 * background, then shows them again based on position, the newMsgRed positions and the shared
 * TYAppService.hasnewnotice flag. setSelect marks one bean as selected by matching its content and
 * refreshes the list. getView then animates that row and draws it with its selected text color and
 * image. setRedMsgNotify replaces the red-dot positions and refreshes.
 */
package com.sdk.tysdk.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.MainItemBean;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.DimensionUtil;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.TYRL;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MainactAdapter extends BaseAdapter{
    Context mContext;
    /**
     * Holds the same list object as sNewInitSdkBean.mainitem when that list is adopted, so the
     * selected flags that setSelect writes land on the shared beans.
     */
    List<MainItemBean> items;
    LayoutInflater mInflater;

    /**
     * Red-dot positions stored as strings, such as "2", and compared against position+"" in
     * getView; null means no row gets a dot from this source.
     */
    private ArrayList newMsgRed =null;

    public MainactAdapter(Context context){
        // A list is adopted only when it is non-null and has at least one entry; otherwise the
        // empty list keeps getCount at 0 instead of failing on null.
        if (TYAppService.sNewInitSdkBean!=null&&TYAppService.sNewInitSdkBean.mainitem!=null&&TYAppService.sNewInitSdkBean.mainitem.size()>=1){
            items =TYAppService.sNewInitSdkBean.mainitem;
        }else {
            items = new ArrayList<>();
        }
        this.mContext=context;
        this.mInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the bean; callers that need the bean use getItems().
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    public List<MainItemBean> getItems(){
        return items;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;
        // Rows are recycled through the holder kept in the view tag, so every visibility below is
        // reset on each bind; otherwise a reused row would keep the previous row's dot or tag.
        if (convertView==null){
            convertView= mInflater.inflate(Ry.layout.tysdkn_main_f_adapter_item_2,null,false);
            holder=new ViewHolder();
            holder.itemig= (ImageView) convertView.findViewById(Ry.id.tysdkn_main_f_item_iv);
            holder.headbg=(ImageView) convertView.findViewById(Ry.id.tysdkn_title_img_heard_gb);
            holder.itemred=(ImageView) convertView.findViewById(Ry.id.tysdkn_main_f_item_red);
            holder.itemcontent=(TextView) convertView.findViewById(Ry.id.tysdkn_main_f_item_tv);
            holder.tag=convertView.findViewById(Ry.id.tysdkn_main_f_item_tag);
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder) convertView.getTag();
        }
        holder.tag.setVisibility(View.INVISIBLE);
        holder.itemred.setVisibility(View.INVISIBLE);
        holder.headbg.setVisibility(View.GONE);
        if (position==0){
            holder.tag.setVisibility(View.VISIBLE);
        }
        MainItemBean itembean=items.get(position);
        holder.itemcontent.setText(itembean.getContent());
        // Example: with newMsgRed holding "3", row 3 shows its dot. The string form matters
        // because contains uses equals, so an Integer 3 would not match "3".
        if (newMsgRed!=null&&newMsgRed.contains(position+"")){
            holder.itemred.setVisibility(View.VISIBLE);
        }else{
            holder.itemred.setVisibility(View.GONE);
        }
        // The shared flag is consumed here: the first "消息" row bound while it is set clears it, so
        // the dot shows on that bind only, and later redraws fall back to newMsgRed.
        if (TYAppService.hasnewnotice&&itembean.getContent().equals("消息")){
            TYAppService.hasnewnotice=false;
            holder.itemred.setVisibility(View.VISIBLE);
        }
        //ID 为0 的这项不显示红点
        if (position==0){
            // Runs after both red-dot decisions, so row 0 never shows a dot whatever newMsgRed or
            // hasnewnotice say.
            holder.itemred.setVisibility(View.GONE);
        }

        // Resets the icon to 58x56 dp on every bind, because a recycled row may carry a size set
        // for a different entry.
        RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams) holder.itemig.getLayoutParams();
        layoutParams.width= DimensionUtil.dip2px(mContext,58);
        layoutParams.height= DimensionUtil.dip2px(mContext,56);
        holder.itemig.setLayoutParams(layoutParams);
        //我的头像
        if (itembean.getContent().equals("我的1")){
            RelativeLayout.LayoutParams param=(RelativeLayout.LayoutParams) holder.itemig.getLayoutParams();
            layoutParams.width= DimensionUtil.dip2px(mContext,33);
            layoutParams.height= DimensionUtil.dip2px(mContext,33);
            holder.itemig.setLayoutParams(param);
        }

        //选中动画
        try {
            if (itembean.isSelected()){
                //上下动画
                float pastionY=holder.itemig.getTranslationY();
                // Animates translationY from its current value to the same value, so nothing
                // moves; it only serves as the step that the scale animators wait for.
                ObjectAnimator animatioY=ObjectAnimator.ofFloat(holder.itemig,"translationY",pastionY,pastionY);
                //放大动画
                ObjectAnimator animIgaY=ObjectAnimator.ofFloat(holder.itemig,"scaleY",1.0f,1.5f,1.0f);
                ObjectAnimator animIgaX=ObjectAnimator.ofFloat(holder.itemig,"scaleX",1.0f,1.5f,1.0f);
                ObjectAnimator animConY=ObjectAnimator.ofFloat(holder.itemcontent,"scaleY",1.0f,1.5f,1.0f);
                ObjectAnimator animConX=ObjectAnimator.ofFloat(holder.itemcontent,"scaleX",1.0f,1.5f,1.0f);
                AnimatorSet animatorSet = new AnimatorSet();
                // Both scale pairs start together once animatioY ends. setDuration(50) applies to
                // every child animator, so the translation step and the 1.0 to 1.5 to 1.0 scale
                // pulse take about 100 ms in total.
                animatorSet.play(animIgaY).with(animIgaX).after(animatioY);
                animatorSet.play(animConY).with(animConX).after(animatioY);
                animatorSet.setDuration(50);
                animatorSet.start();

                holder.itemcontent.setTextColor(Color.parseColor(itembean.getSeltextcolor()));
                if (itembean.getContent().equals("我的1")){
                    // The "我的1" entry shows the user's avatar from tyuserinfo instead of a
                    // configured image. headbg was hidden at the start of the bind and is shown
                    // again only for the selected row that has an avatar URL.
                    String imgurl=TYAppService.tyuserinfo.getAvatar();
                    if (!TextUtils.isEmpty(imgurl)){
                        HttpUtils.onNetAcition(holder.itemig,imgurl,1);
                        holder.headbg.setVisibility(View.VISIBLE);
                    }
                }else {
                    if (!TextUtils.isEmpty(itembean.getSelectbg())){
                        HttpUtils.onNetAcition(holder.itemig,itembean.getSelectbg(),1);
                    }
                }
            }else{
                holder.itemcontent.setTextColor(Color.parseColor(itembean.getNortextcolor()));
                if (itembean.getContent().equals("我的1")){
                    String imgurl=TYAppService.tyuserinfo.getAvatar();
                    if (!TextUtils.isEmpty(imgurl)){
                        HttpUtils.onNetAcition(holder.itemig,imgurl,1);
                    }
                }else {
                    if (!TextUtils.isEmpty(itembean.getSelectbg())){
                        HttpUtils.onNetAcition(holder.itemig,itembean.getNormalbg(),1);
                    }
                }

            }
        }catch (Exception e){
            TYRL.e("适配主页按钮出错");
        }


        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }


    /**
     * Replaces the whole position set; passing null clears every newMsgRed dot on the next redraw.
     */
    public void setRedMsgNotify(ArrayList arrayList){
        newMsgRed = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Clears all flags first, so at most one item is selected. A null bean, or a bean whose
     * content matches nothing, leaves every item unselected without calling notifyDataSetChanged.
     * Only the first bean whose content matches is selected.
     */
    public void setSelect(MainItemBean bean){
        if (items==null||items.size()<1){
            return;
        }
        clearSelect();
        if (bean==null){
            return;
        }
        for (MainItemBean item:items){
            if (item.getContent().equals(bean.getContent())){
                item.setSelected(true);
                notifyDataSetChanged();
                return;
            }
        }

    }


    private void clearSelect(){
        for (MainItemBean item:items){
            item.setSelected(false);
        }
    }

    /**
     * Caches the row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder{
        ImageView itemig;
        ImageView headbg;
        TextView itemcontent;
        ImageView itemred;
        View tag;
    }


}
