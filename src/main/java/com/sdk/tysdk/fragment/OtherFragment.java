/*
 * Shows a grid of extra menu entries taken from the SDK init data held in TYAppService, and opens
 * each entry's page in WebViewFragment. The grid is built only when the SDK reports it is
 * initialised and the init bean is present; otherwise the user is asked to log in again. Each cell
 * reads its MainItemBean by position from the shared otheritem list, loads its icon and shows its
 * name. A tap on the first or third entry also hides the badge and clears a server-side
 * new-content flag before navigating.
 */
package com.sdk.tysdk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sdk.tysdk.bean.MainItemBean;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.ui.TYAppService;
import com.sdk.tysdk.utils.HttpUtils;
import com.sdk.tysdk.utils.Ry;
import com.fentato.sdk.core.TRCore;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class OtherFragment extends NewBaseF {

    public static final String TAG = OtherFragment.class.getSimpleName();


    /**
     * Creates the fragment with an empty argument bundle; all grid content comes from
     * TYAppService, not from arguments.
     */
    public static OtherFragment newInstance(OnFragJumpListener onFragJumpListener) {
        Bundle args = new Bundle();
        OtherFragment fragment = new OtherFragment(onFragJumpListener);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Badge image of a grid cell. It is reassigned on each getView call and used by the click
     * handlers to hide the badge.
     */
    private ImageView tysdkn_img_other_news;

    public OtherFragment(OnFragJumpListener onFragJumpListener) {
        super(onFragJumpListener);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(Ry.layout.tysdkn_fragment_other, null, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // Both checks are needed because the adapter reads sNewInitSdkBean.otheritem on every
        // getCount and getView call.
        if (TYAppService.sSDKInit && TYAppService.sNewInitSdkBean != null) {
            GridView gv_other = view.findViewById(Ry.id.tysdkn_gv_other_menu);
            gv_other.setAdapter(new BaseAdapter() {
                @Override
                public int getCount() {
                    // The count is read live from the shared list each time, so the grid size
                    // follows otheritem on each layout pass.
                    return TYAppService.sNewInitSdkBean.otheritem.size();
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
                public View getView(final int position, View convertView, ViewGroup parent) {
                    final MainItemBean itemBean = TYAppService.sNewInitSdkBean.otheritem.get(position);
                    View view1 = null;
                    if (view1 == null) {
                        view1 = View.inflate(getActivity(), Ry.layout.tysdkn_item_other_icon, null);
                    }
                    ImageView iv_icon = view1.findViewById(Ry.id.tysdkn_iv_other_icon);

                    tysdkn_img_other_news = view1.findViewById(Ry.id.tysdkn_img_other_news);
                    if (position == 0 && TRCore.gamecirclemessage > 0) {
                    }
                    // Hands the icon view and the item's normal background address to HttpUtils to
                    // load the icon.
                    HttpUtils.onNetAcition(iv_icon, itemBean.getNormalbg(), 2);
                    TextView tv_name = view1.findViewById(Ry.id.tysdkn_tv_other_name);
                    tv_name.setText(itemBean.getContent());
                    // item 点击事件
                    LinearLayout ll_other = view1.findViewById(Ry.id.tysdkn_ll_other_item);
                    ll_other.setOnClickListener(new View.OnClickListener() {
                              @Override
                              public void onClick(View v) {
                                  // Positions 0 and 2 map to fixed flag names. The clear request
                                  // passes a null callback, so its result is ignored, and the
                                  // badge is hidden locally at once.
                                  if (position == 0) {
                                      tysdkn_img_other_news.setVisibility(View.INVISIBLE);
                                      NetHandler.ClearMsgNew("gamecirclenew", null);
                                  }
                                  if (position == 2) {
                                      tysdkn_img_other_news.setVisibility(View.INVISIBLE);
                                      NetHandler.ClearMsgNew("sdktestnew", null);
                                  }
                                  // actionurl must be a JSON object with "url" and "title" fields,
                                  // which feed WebViewFragment. If it is not valid JSON or lacks
                                  // either key, a JSONException is caught, its trace is printed
                                  // and no navigation happens.
                                  try {
                                      JSONObject json = new JSONObject(itemBean.getActionurl());
                                      onJump(WebViewFragment.newInstance(
                                              json.getString("url"),
                                              json.getString("title"),
                                              onFragJumpListener),
                                              WebViewFragment.TAG,
                                              "");
                                  } catch (JSONException e) {
                                      e.printStackTrace();
                                  }


                              }
                          }

                    );
                    return view1;
                }

                // Returning false disables the grid's own item clicks; the listener on each cell's
                // ll_other layout handles taps instead.
                @Override
                public boolean isEnabled(int position) {
                    return false;
                }
            });


        } else {
            // Shown when the SDK is not initialised or has no init data. The grid then gets no
            // adapter and stays empty.
            show("请重新登录后尝试操作！");
        }
    }

    @Override
    void onScreenOrientationChange(boolean isLandscape) {
    }
}
