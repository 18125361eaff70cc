/*
 * Shows the player's message list: on view creation it binds the widgets, fetches the list through
 * NetHandler, fills the inner adapter, and has the host activity clear its message marker. The
 * adapter reads the outer field datalistBeans directly, so each fetch replaces that field and then
 * calls notifyDataSetChanged. Tapping a row opens NewsInfoFragment, records the message as read on
 * the server and in local preferences, and posts a ReadMessageEvent. Long-pressing a row asks for
 * confirmation, sends a delete setting and refetches the list on success.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;
import com.sdk.tysdk.bean.NewsListBean;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.db.shareprefreneces.PreferencesUtils;
import com.sdk.tysdk.event.ReadMessageEvent;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYActivity;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.DateUtil;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;

import java.util.ArrayList;
import java.util.List;

/*消息页面*/
@SuppressLint("ValidFragment")
public class NewsFragment extends NewBaseF {
    public static final String TAG = NewsFragment.class.getSimpleName();
    private LinearLayout tysdkn_ll_nothing_news;
    private ProgressBar tysdkn_pb_news;
    /**
     * Backing list for NewsAdapter. Each fetch replaces it rather than changing it in place. After
     * any successful fetch it is non-null, because a null or empty result swaps in a fresh empty
     * list.
     */
    private List<NewsListBean.DatalistBean> datalistBeans = new ArrayList<>();
    private ListView lv_news;
    private NewsAdapter newsAdapter;
    private long timeMax = 0;

    public NewsFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }


    //删除此消息
    private void deleteNews(int newsId) {
        // 设置为不显示
        NetHandler.newsSetting(TYAppService.token, "deleted", newsId, new NewNetCallBack<String>() {
            // A failed delete is ignored: no message is shown and the list stays as it was.
            @Override
            public void onFail(OnetError error) {

            }

            // On success the whole list is fetched again instead of removing the row locally, so
            // the screen shows the server's list after deletion.
            @Override
            public void onSuccess(String s) {
                // 删除后刷新界面
                initData();
            }
        });
    }


    /**
     * Fetches the message list and drives the progress bar and the empty-state view. Without a
     * connection it only shows a toast and leaves the current list and views untouched.
     */
    private void initData() {
        if (!HttpUtils.isNetWorkConneted(getActivity())) {
            AppUtils.show(getActivity(), "请检查网络");
        } else {
            tysdkn_pb_news.setVisibility(View.VISIBLE);
            NetHandler.getNewsList(TYAppService.token, 3, 1, new NewNetCallBack<NewsListBean>() {
                @Override
                public void onSuccess(NewsListBean newsListBean) {
                    tysdkn_pb_news.setVisibility(View.GONE);
                    // A null response only hides the progress bar; the list and the empty-state
                    // view keep their previous state.
                    if (newsListBean != null) {
                        datalistBeans = newsListBean.getDatalist();
                        // 有数据时候更新数据
                        if (datalistBeans != null && datalistBeans.size() > 0) {
                            newsAdapter.notifyDataSetChanged();
                            tysdkn_ll_nothing_news.setVisibility(View.GONE);

                        } else { // 如果没有，就显示数据为空时的界面
                            // Replacing a null or empty datalist with a new empty list keeps
                            // getCount from ever calling size on null.
                            datalistBeans = new ArrayList<>();
                            newsAdapter.notifyDataSetChanged();
                            tysdkn_ll_nothing_news.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onFail(OnetError error) {
                    // On failure the progress bar is hidden, the empty-state view is shown and the
                    // error text is toasted, but datalistBeans is not cleared.
                    tysdkn_pb_news.setVisibility(View.GONE);
                    tysdkn_ll_nothing_news.setVisibility(View.VISIBLE);
                    show(error.getMsg());
                }
            });
        }
    }

    /**
     * Widgets and the adapter are bound before initData runs, because initData sets the progress
     * bar visibility at once and its callbacks use the empty-state view and newsAdapter.
     */
    private void intView(View view) {
        tysdkn_ll_nothing_news = view.findViewById(Ry.id.tysdkn_ll_nothing);
        tysdkn_pb_news = view.findViewById(Ry.id.tysdkn_progressbar);

        newsAdapter = new NewsAdapter();
        lv_news = view.findViewById(Ry.id.tysdkn_lv_news);
        lv_news.setAdapter(newsAdapter);

        view.findViewById(Ry.id.tysdk_back_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        initData();
    }

    /**
     * Builds the fragment with an empty argument bundle; the listener goes through the
     * constructor, not the bundle.
     */
    public static NewsFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        NewsFragment fragment = new NewsFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_news, null);
        // intView runs first so the fetch starts. The host activity must then be a TYActivity, or
        // the cast below throws ClassCastException.
        intView(view);
        // 把消息类所有数据置为已读
        ((TYActivity) getActivity()).clearRedMsg(2);
        return view;
    }

    /**
     * Row adapter over the outer datalistBeans. getItem and getItemId return placeholders because
     * each row takes its bean by position directly.
     */
    class NewsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return datalistBeans.size();
        }

        /**
         * Returning false disables the ListView's own selection and item clicks. Taps and long
         * presses are handled by listeners on each row's rl_news layout instead.
         */
        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final View view;
            // Recycled row views are reused, so listeners, texts and the red-dot visibility are
            // all set again on every bind. Otherwise a row would keep the previous message's
            // state.
            if (convertView == null) {
                view = View.inflate(getActivity(), Ry.layout.tysdkn_item_news, null);
            } else {
                view = convertView;
            }
            final TextView tv_title = view.findViewById(Ry.id.tysdkn_tv_item_news_title);
            TextView tv_date = view.findViewById(Ry.id.tysdkn_tv_item_news_date);
            final ImageView iv_red = view.findViewById(Ry.id.tysdkn_iv_news_red);
            RelativeLayout rl_news = view.findViewById(Ry.id.tysdkn_rl_news);
            TextView tv_news_see = view.findViewById(Ry.id.tysdkn_news_see_tv);
            TextView tv_content = view.findViewById(Ry.id.tysdkn_tv_item_news_content);

            // Captured as final so the click, long-click and dialog callbacks act on the message
            // bound here. Rebinding the view replaces these listeners.
            final NewsListBean.DatalistBean datalistBean = datalistBeans.get(position);

            rl_news.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Navigation happens first. readNews then writes the read flag, and
                    // notifyDataSetChanged rebinds the rows so getView sees that flag and hides
                    // this row's red dot.
                    onJump(NewsInfoFragment.newInstance(datalistBean, onFragJumpListener), NewsInfoFragment.TAG, null);
                    readNews(datalistBean);
                    // 这里红点，以及新消息的状态 处理
                    if (TYAppService.hasnewnotice) {
                        TYAppService.hasnewnotice = false;
                    }
                    // Broadcasts the read to any EventBus subscribers after the shared new-notice
                    // flag has been cleared.
                    EventBus.getDefault().post(new ReadMessageEvent());
                    newsAdapter.notifyDataSetChanged();

                }
            });
            // The long press opens a confirm dialog, and only the positive button deletes, through
            // deleteNews with this row's message id. Returning true consumes the long press so no
            // click follows it.
            rl_news.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // 1 弹出警告框
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    //2. 设置title
                    builder.setTitle("弹出警告框");
                    //3. 设置内容
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 设置为不显示

                            deleteNews(datalistBean.getM_id());
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    //创建警告框
                    AlertDialog alertDialog = builder.create();
                    //显示
                    alertDialog.show();
                    return true;
                }
            });

            // The red dot is hidden when mode is 1 or when a local flag exists under the key
            // message id, "&", member id. For example, message 15 for member 7 checks key "15&7".
            // Because the key includes the member, read flags do not carry over between accounts
            // on one device.
            if (datalistBean.getMode() == 1
                    || PreferencesUtils.getBoolean(getActivity(), "news_read", datalistBean.getM_id() + "&" + TYAppService.mem_id)) {
                iv_red.setVisibility(View.INVISIBLE);//设置已读
            } else {
                iv_red.setVisibility(View.VISIBLE);//显示未读标志
            }
            tv_title.setText(datalistBean.getM_title());
            tv_content.setText(datalistBean.getM_content());
            tv_date.setText(DateUtil.newsDateFormat(datalistBean.getM_time()));
            return view;
        }

    }

    /**
     * Marks one message read. Both server calls pass null callbacks, so their results are not
     * handled here. The local preference is written right away, so the red dot stays hidden
     * whatever the server replies.
     */
    private void readNews(NewsListBean.DatalistBean datalistBean) {
        // 设置已读状态
        NetHandler.newsSetting(TYAppService.token, "read", datalistBean.getM_id(), null);
        //这里 更新一下消息状态 ，红点
        NetHandler.getNewsList(TYAppService.token, 3, 1, null);
        // Uses the same key format as the check in getView; both must change together or stored
        // read flags stop matching.
        PreferencesUtils.putBoolean(getActivity(), "news_read", datalistBean.getM_id() + "&" + TYAppService.mem_id, true);
    }


    /**
     * Rotation needs no handling on this screen.
     */
    @Override
    void onScreenOrientationChange(boolean isLandscape) {

    }
}
