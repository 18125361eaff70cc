package com.sdk.tysdk.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sdk.tysdk.utils.Ry;

/**
 * 下拉刷新、上拉加载更多的布局：包住一个 PullableListView，
 * 顶部下拉松手后回调 onRefresh，底部上拉松手后回调 onLoadMore，
 * 结束时由 refreshFinish / loadmoreFinish 显示结果。
 */
public class PullToRefreshLayout extends RelativeLayout {
    public static final int SUCCEED = 0;
    public static final int FAIL = 1;

    private OnRefreshListener mListener;
    private View headView;
    private View footView;
    private float downY;
    private float pullDistance;
    private boolean refreshing;
    private boolean loading;

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        pullDistance = 60 * getResources().getDisplayMetrics().density;
        headView = inflate(getContext(), Ry.layout.tysdkn_listview_head, null);
        LayoutParams headParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        headParams.addRule(ALIGN_PARENT_TOP);
        addView(headView, headParams);
        footView = inflate(getContext(), Ry.layout.tysdkn_foot_view, null);
        LayoutParams footParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(footView, footParams);
        headView.setVisibility(GONE);
        footView.setVisibility(GONE);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                PullableListView pullable = getPullable();
                if (mListener != null && pullable != null && !refreshing && !loading) {
                    if (dy > pullDistance && pullable.canPullDown()) {
                        refreshing = true;
                        showState(headView, Ry.id.tysdkn_state_tv, Ry.id.tysdkn_state_iv, Ry.id.tysdkn_refreshing_icon, "正在刷新...", 0);
                        mListener.onRefresh(this);
                    } else if (-dy > pullDistance && pullable.canPullUp()) {
                        loading = true;
                        showState(footView, Ry.id.tysdkn_loadstate_tv, Ry.id.tysdkn_loadstate_iv, Ry.id.tysdkn_loading_icon, "正在加载...", 0);
                        mListener.onLoadMore(this);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 完成刷新
     *
     * @param refreshResult SUCCEED 成功，FAIL 失败
     */
    public void refreshFinish(int refreshResult) {
        refreshing = false;
        showState(headView, Ry.id.tysdkn_state_tv, Ry.id.tysdkn_state_iv, Ry.id.tysdkn_refreshing_icon,
                refreshResult == SUCCEED ? "刷新成功" : "刷新失败",
                refreshResult == SUCCEED ? Ry.drawable.tysdkn_refresh_succeed : Ry.drawable.tysdkn_refresh_failed);
        hideLater(headView, true);
    }

    /**
     * 完成加载
     *
     * @param refreshResult SUCCEED 成功，FAIL 失败
     */
    public void loadmoreFinish(int refreshResult) {
        loading = false;
        showState(footView, Ry.id.tysdkn_loadstate_tv, Ry.id.tysdkn_loadstate_iv, Ry.id.tysdkn_loading_icon,
                refreshResult == SUCCEED ? "加载成功" : "加载失败",
                refreshResult == SUCCEED ? Ry.drawable.tysdkn_load_succeed : Ry.drawable.tysdkn_load_failed);
        hideLater(footView, false);
    }

    private PullableListView getPullable() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof PullableListView) {
                return (PullableListView) getChildAt(i);
            }
        }
        return null;
    }

    /** resultIcon 为 0 时表示进行中：转圈图标 */
    private void showState(View stateView, int textId, int stateIconId, int progressIconId, String text, int resultIcon) {
        if (stateView == null) {
            return;
        }
        ((TextView) stateView.findViewById(textId)).setText(text);
        ImageView stateIcon = (ImageView) stateView.findViewById(stateIconId);
        View progressIcon = stateView.findViewById(progressIconId);
        if (resultIcon == 0) {
            stateIcon.setVisibility(GONE);
            progressIcon.setVisibility(VISIBLE);
            progressIcon.startAnimation(AnimationUtils.loadAnimation(getContext(), Ry.anim.tysdkn_rotating));
        } else {
            progressIcon.clearAnimation();
            progressIcon.setVisibility(GONE);
            stateIcon.setImageResource(resultIcon);
            stateIcon.setVisibility(VISIBLE);
        }
        stateView.setVisibility(VISIBLE);
    }

    private void hideLater(final View stateView, final boolean head) {
        if (stateView == null) {
            return;
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (head ? !refreshing : !loading) {
                    stateView.setVisibility(GONE);
                }
            }
        }, 1000);
    }

    public interface OnRefreshListener {
        /** 刷新操作 */
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        /** 加载操作 */
        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }
}
