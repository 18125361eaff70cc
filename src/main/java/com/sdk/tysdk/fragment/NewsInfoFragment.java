/*
 * Shows the full text of one message passed in from the list screen. newInstance stores the bean
 * in the arguments bundle, and initView reads it back to fill the title, category, date and
 * content. initView also wires an optional copy control and a back button.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sdk.tysdk.bean.NewsListBean;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.Ry;

@SuppressLint("ValidFragment")
public class NewsInfoFragment extends NewBaseF {

    public static final String TAG = NewsInfoFragment.class.getSimpleName();

    /**
     * The bean is stored under "bean" as a Serializable, the same key initView reads back.
     */
    public static NewsInfoFragment newInstance(NewsListBean.DatalistBean datalistBean, OnFragJumpListener listener) {
        Bundle args = new Bundle();
        NewsInfoFragment fragment = new NewsInfoFragment(listener);
        args.putSerializable("bean", datalistBean);
        fragment.setArguments(args);
        return fragment;
    }

    private NewsListBean.DatalistBean datalistBean;


    public NewsInfoFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_news_info, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        try {
            // If no arguments were set, getArguments returns null and the NullPointerException is
            // caught. A toast is then shown and the views are left unfilled.
            datalistBean = (NewsListBean.DatalistBean) getArguments().getSerializable("bean");
        } catch (NullPointerException e) {
            show("数据是空的。");
            return;
        }
        // The copy control is optional, so a layout without it just skips the listener. The string
        // concatenation turns null content into the text "null" before copying.
        View copy=view.findViewById(Ry.id.tysdkn_dialog_copy);
        if(copy!=null){
            copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppUtils.showCopy2(mContext,datalistBean.getM_content()+"");
                }
            });
        }
        TextView tv_title = view.findViewById(Ry.id.tysdkn_tv_news_title);
        TextView tv_class = view.findViewById(Ry.id.tysdkn_tv_news_class);
        TextView tv_date = view.findViewById(Ry.id.tysdkn_news_date);
        TextView tv_content = view.findViewById(Ry.id.tysdkn_tv_news_content);
        ImageView iv_back=view.findViewById(Ry.id.tysdkn_news_info_back);
        tv_title.setText(datalistBean.getM_title());
        // Type 0 is labelled as a system message; any other value is labelled as an activity
        // message.
        if (datalistBean.getM_type() == 0) {
            tv_class.setText("[ 系统 ]");
        } else {
            tv_class.setText("[ 活动 ]");
        }
        tv_date.setText(DateUtil.newsDateFormat(datalistBean.getM_time()));
        tv_content.setText(datalistBean.getM_content());
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
    }

    /**
     * Rotation needs no handling on this screen.
     */
    @Override
    void onScreenOrientationChange(boolean ladscape) {

    }


}
