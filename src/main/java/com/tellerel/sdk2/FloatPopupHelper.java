/*
 * Builds and shows the panel that opens from the floating ball. showPopup inflates the layout,
 * hands it to bindUserInfo and places it beside the ball. bindUserInfo fills the views only when
 * the asynchronous user request succeeds, and sets the click handlers at that point so they
 * capture the returned data. The one static popupWindow is shared with dismissPopup, which
 * FloatWindowHelper calls on a second tap and which this class calls before opening a welfare
 * screen.
 */
package com.tellerel.sdk2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.beans.UserBallBean;
import com.tellerel.sdk2.listener.RequestListener;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.AppUtils;
import com.tellerel.sdk2.utils.CPResourceUtil;
import com.tellerel.sdk2.utils.ImageUtils;
import com.tellerel.sdk2.utils.ToastUtils;
import com.tellerel.sdk2.utils.ViewUtils;
import com.tellerel.sdk2.weight.CircleImageView;

import java.util.HashMap;
import java.util.Map;

public class FloatPopupHelper {

    /**
     * Holds the most recently created panel; showPopup replaces it on each call.
     */
    public static PopupWindow popupWindow;

    public static void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared only after a showing window was dismissed; a window that is not showing
            // keeps its reference until showPopup replaces it.
            popupWindow = null;
        }
    }

    /**
     * Both adapters start empty and are filled from nav_1 and nav_3 of the response. Until the
     * request returns, the grids show nothing and the switch and enter links have no handlers from
     * this method.
     */
    public static void bindUserInfo(final Activity activity, View popup) {
        PrimaryNavAdapter adapter1 = new PrimaryNavAdapter(activity, 0);
        SecondaryNavAdapter adapter2 = new SecondaryNavAdapter(activity, 0);
        TextView tvSwitch = popup.findViewById(CPResourceUtil.getId("tvSwitch"));
        CircleImageView head = popup.findViewById(CPResourceUtil.getId("head"));
        TextView tvName = popup.findViewById(CPResourceUtil.getId("tvName"));
        TextView tvCoin = popup.findViewById(CPResourceUtil.getId("tvCoin"));
        TextView tvCoinName = popup.findViewById(CPResourceUtil.getId("tvCoinName"));
        TextView tvCoinEnter = popup.findViewById(CPResourceUtil.getId("tvCoinEnter"));
        TextView tvBind = popup.findViewById(CPResourceUtil.getId("tvBind"));
        TextView tvBindName = popup.findViewById(CPResourceUtil.getId("tvBindName"));
        TextView tvBindEnter = popup.findViewById(CPResourceUtil.getId("tvBindEnter"));
        GridView grid1 = popup.findViewById(CPResourceUtil.getId("grid1"));
        GridView grid2 = popup.findViewById(CPResourceUtil.getId("grid2"));
        LinearLayout linCoin = popup.findViewById(CPResourceUtil.getId("linCoin"));
        // Coin row visibility comes from the loaded config, not the user response, so it is set at
        // once; SdkState.config must already be loaded when the panel opens.
        ViewUtils.setVisibility(SdkState.config.getIs_coin(),linCoin);
        grid2.setAdapter(adapter2);
        grid1.setAdapter(adapter1);
        // Sends SdkState.userToken, which defaults to an empty string; on failure the error text
        // is shown as a long toast and the panel keeps its initial views.
        UserApi.getUserBallInfo(SdkState.userToken, new RequestListener<UserBallBean>() {
            @Override
            public void onSuccess(final UserBallBean userInfo) {
                ImageUtils.loadImage(activity, userInfo.getUser().getHead(), head);
                tvName.setText(userInfo.getUser().getPet_name());
                tvCoinName.setText(userInfo.getUser().getCoin_name());
                // The coin and bind enter links follow the coin_pay and bind_pay flags in the user
                // data, so a hidden link can't be tapped.
                ViewUtils.setVisibility(userInfo.getUser().getCoin_pay(), tvCoinEnter);
                tvBind.setText(userInfo.getUser().getBind());
                tvBindName.setText(userInfo.getUser().getBind_name());
                ViewUtils.setVisibility(userInfo.getUser().getBind_pay(), tvBindEnter);
                tvCoin.setText(userInfo.getUser().getCoin());
                // A null or empty nav list hides its grid instead of showing an empty adapter;
                // nav_2 is not read here.
                if (userInfo.getNav_1() != null && !userInfo.getNav_1().isEmpty()) {
                    ViewUtils.setVisibility(true, grid1);
                    adapter1.setData(userInfo.getNav_1());
                } else {
                    ViewUtils.setVisibility(false, grid1);
                }
                if (userInfo.getNav_3() != null && !userInfo.getNav_3().isEmpty()) {
                    ViewUtils.setVisibility(true, grid2);
                    adapter2.setData(userInfo.getNav_3());
                } else {
                    ViewUtils.setVisibility(false, grid2);
                }
                tvSwitch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The panel is closed before the new screen starts so it does not stay
                        // over that activity.
                        dismissPopup();
                        KyzhWealActivity.start(activity, userInfo);
                    }
                });
                tvBindEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens a Nav page that loads bind_url from the response, with back
                        // navigation turned off.
                        KyzhWealActivity.startWithNav(activity, new Nav.NavBuilder("记录", "SDK2006")
                                .setBack(false)
                                .setUrl(userInfo.getUser().getBind_url())
                                .build());
                    }
                });
                tvCoinEnter.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Gson turns the map into a JSON object string with the keys coin and
                        // account, in whatever order the HashMap yields them; the target page
                        // receives that string as its content.
                        Map<String, Object> map = new HashMap<>();
                        map.put("coin", userInfo.getUser().getCoin());
                        map.put("account", userInfo.getUser().getUser_name());
                        KyzhWealActivity.startWithNav(activity, new Nav.NavBuilder("充值平台币", "SDK2004")
                                .setBack(false)
                                .setContent(new Gson().toJson(map))
                                .build());
                    }
                });

            }

            @Override
            public void error(String error) {
                ToastUtils.showL(activity, error);
            }
        });
    }

    /**
     * snapLeft picks the side: the panel goes to x 0 when the ball is on the left edge and to x
     * screenWidth otherwise. Its top is the ball's screen top plus its measured height, so it
     * opens just below the ball; for example, a ball at top 300 with height 120 gives y 420. Both
     * orientations use the same position.
     */
    public static void showPopup(final Activity activity, View view, boolean snapLeft) {
        popupWindow = new PopupWindow(activity);
        View popup = View.inflate(activity.getApplicationContext(), CPResourceUtil.getLayoutId("kyzh_pop_float"), null);
        // bindUserInfo only starts the request here, so the panel first appears with its initial
        // views and fills in when the response arrives.
        bindUserInfo(activity, popup);
        popupWindow.setContentView(popup);
        // A transparent background together with setOutsideTouchable lets a touch outside the
        // panel dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        int screenWidth = ViewUtils.getScreenWidth();
        int screenHeight = ViewUtils.getScreenHeight();
        int[] xy1 = new int[2];
        view.getLocationOnScreen(xy1);
        int[] xy2 = new int[2];
        popup.getLocationOnScreen(xy2);
        popup.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int windowWidth = popup.getMeasuredWidth();
        int windowHeight = popup.getMeasuredHeight();
        boolean land = AppUtils.isLand(activity);
        if (snapLeft) {
            if (land) {
                int y = xy1[1] + view.getMeasuredHeight();
                Log.e("TAGPop", "run:  left landx:" + 0 + " y:" + y);
                popupWindow.showAtLocation(popup, Gravity.NO_GRAVITY, 0, y);
            } else {
                int y = xy1[1] + view.getMeasuredHeight();
                Log.e("TAGPop", "run:  left prox:" + 0 + " y:" + y);
                popupWindow.showAtLocation(popup, Gravity.NO_GRAVITY, 0, y);
            }
        } else {
            if (land) {
                int y = xy1[1] + view.getMeasuredHeight();
                Log.e("TAGPop", "run:  right landx:" + screenWidth + " y:" + y);
                popupWindow.showAtLocation(popup, Gravity.NO_GRAVITY, screenWidth, y);
            } else {
                int y = xy1[1] + view.getMeasuredHeight();
                Log.e("TAGPop", "run:  right prox:" + screenWidth + " y:" + y);
                popupWindow.showAtLocation(popup, Gravity.NO_GRAVITY, screenWidth, y);
            }
        }
    }

}
