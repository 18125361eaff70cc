package com.tellerel.sdk2.pager.weal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tellerel.sdk2.NoticeApi;
import com.tellerel.sdk2.PayApi;
import com.tellerel.sdk2.UserApi;
import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.beans.NoticeBean;
import com.tellerel.sdk2.beans.NoticeInfoBean;
import com.tellerel.sdk2.beans.PayConfigBean;
import com.tellerel.sdk2.beans.PayRecordBean;
import com.tellerel.sdk2.beans.PayUserInfoBean;
import com.tellerel.sdk2.beans.SmallBean;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.init.KyzhLib;
import com.tellerel.sdk2.listener.EmptyListener;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.utils.dialog.NoticeDialog;

/** 悬浮球打开的福利页：账号（切换账号/小号）、充值记录 SDK2006、充值平台币 SDK2004、公告 SDK2005 */
public class KyzhWealActivity extends Activity {
    private LinearLayout root;

    public static void start(Activity activity, UserBallBean userInfo) {
        activity.startActivity(new Intent(activity, KyzhWealActivity.class).putExtra("user", userInfo));
    }

    public static void startWithNav(Activity activity, Nav nav) {
        activity.startActivity(new Intent(activity, KyzhWealActivity.class).putExtra("nav", nav));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(root);
        setContentView(scrollView);
        Nav nav = (Nav) getIntent().getSerializableExtra("nav");
        if (nav == null) {
            showAccount((UserBallBean) getIntent().getSerializableExtra("user"));
            return;
        }
        text(nav.getTitle());
        switch (nav.getCode()) {
            case "SDK2004":
                showRecharge();
                break;
            case "SDK2005":
                showNotices();
                break;
            case "SDK2006":
                showRecords();
                break;
            default:
                text(nav.getUrl() != null ? nav.getUrl() : nav.getContent());
        }
    }

    private void showAccount(UserBallBean userInfo) {
        text(userInfo.getUser().getUser_name());
        button("切换账号", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                KyzhLib.logOut(KyzhLib.logoutListener);
            }
        });
        UserApi.getSmallList(new Page<SmallBean>() {
            @Override
            public void onSuccess(SmallBean data) {
                for (final SmallBean.Data.Small_list small : data.getData().getSmall_list()) {
                    button("小号：" + small.getName(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                            KyzhLib.changeSmall(small);
                        }
                    });
                }
            }
        });
    }

    private void showRecords() {
        PayApi.getPayRecords(1, new Page<PayRecordBean>() {
            @Override
            public void onSuccess(PayRecordBean data) {
                for (PayRecordBean.Data record : data.getData()) {
                    text(record.toString());
                }
            }
        });
    }

    private void showRecharge() {
        PayApi.getPayUserInfo(new Page<PayUserInfoBean.Data>() {
            @Override
            public void onSuccess(PayUserInfoBean.Data data) {
                text(data.getCoin_name() + "：" + data.getCoin());
            }
        });
        PayApi.getPayConfig(new Page<PayConfigBean.Data>() {
            @Override
            public void onSuccess(final PayConfigBean.Data data) {
                for (final String money : data.getMoney()) {
                    button("充值 " + money + " 元", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PayApi.createPayOrder(money, data.getType(), new Page<String>() {
                                @Override
                                public void onSuccess(String orderId) {
                                    text("订单 " + orderId + " 已创建，待支付");
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void showNotices() {
        NoticeApi.getNoticeList(1, new Page<NoticeBean>() {
            @Override
            public void onSuccess(NoticeBean data) {
                for (final NoticeBean.Data notice : data.getData()) {
                    button(notice.getTitle(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            NoticeApi.getNoticeInfo(notice.getId(), new Page<NoticeInfoBean.Data>() {
                                @Override
                                public void onSuccess(NoticeInfoBean.Data info) {
                                    NoticeDialog.showPactDialog(KyzhWealActivity.this, info.getContent(), new EmptyListener() {
                                        @Override
                                        public void notice() {
                                        }
                                    });
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    private void text(String s) {
        TextView textView = new TextView(this);
        textView.setText(s);
        root.addView(textView);
    }

    private void button(String s, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(s);
        button.setOnClickListener(listener);
        root.addView(button);
    }

    /** 页面请求：出错时把信息显示在页面上 */
    private abstract class Page<T> implements RequestListener<T> {
        @Override
        public void error(String error) {
            text(error);
        }
    }
}
