/*
 * Hosts the SDK's in-game panel: a left menu list plus a right-hand frame in which fragments are
 * swapped. The static newInstance methods start the activity with intent extras. A "type" of 0
 * opens the main menu, 1 opens payment, 2 opens a web page and 3 opens a chosen menu row;
 * otherwise a fragmentTag and action are passed. onCreate reads these extras through handleIntent
 * and opens the first fragment through OnJump. OnJump keeps fagmentMap, a LinkedHashMap used as a
 * back stack whose last entry is the visible fragment, and popFragment and onKeyDown pop from its
 * tail. EventBus subscribers, registered in onCreate and unregistered in onDestroy, turn fragment
 * events into navigation, dialogs and app launches, and onActivityResult routes file-chooser and
 * payment results back to web pages and the game.
 */
package com.sdk.tysdk.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import com.sdk.tysdk.TYFactory;
import com.sdk.tysdk.adapter.MainactAdapter;
import com.sdk.tysdk.bean.ImageBrowseParam;
import com.sdk.tysdk.bean.MainItemBean;
import com.sdk.tysdk.bean.NewInitSdkBean;
import com.sdk.tysdk.bean.NewMsgNotice;
import com.sdk.tysdk.bean.NewZJInfo;
import com.sdk.tysdk.bean.OnetError;
import com.sdk.tysdk.bean.TYPayParam;
import com.sdk.tysdk.bean.TYWebParam;
import com.sdk.tysdk.event.AutoLoginEvent;
import com.sdk.tysdk.event.CallPhoneEvent;
import com.sdk.tysdk.event.ClickBlankEvent;
import com.sdk.tysdk.event.ClosAllEvent;
import com.sdk.tysdk.event.DialogEvent;
import com.sdk.tysdk.event.ExitEvent;
import com.sdk.tysdk.event.FinishSDkEvent;
import com.sdk.tysdk.event.ForgetPassEvent;
import com.sdk.tysdk.event.GiftEvent;
import com.sdk.tysdk.event.MainItemEvent;
import com.sdk.tysdk.event.MoneyRefreshEvent;
import com.sdk.tysdk.event.NewMessageDialogEvent;
import com.sdk.tysdk.event.NewOpenApp;
import com.sdk.tysdk.event.NewWebEvent;
import com.sdk.tysdk.event.NotifyFloatEvent;
import com.sdk.tysdk.event.OpenAppEvent;
import com.sdk.tysdk.event.OpenImagsEvent;
import com.sdk.tysdk.event.OpenNewApp;
import com.sdk.tysdk.event.OpenWebView;
import com.sdk.tysdk.event.QQEvents;
import com.sdk.tysdk.event.QQGroupEvent;
import com.sdk.tysdk.event.ReadMessageEvent;
import com.sdk.tysdk.event.ReturnMainEvent;
import com.sdk.tysdk.event.SchemeOpenAppEvent;
import com.sdk.tysdk.event.SelectItemEvent;
import com.sdk.tysdk.event.SwitchUserEvent;
import com.sdk.tysdk.event.ToTybEvent;
import com.sdk.tysdk.event.ToastEvent;
import com.sdk.tysdk.event.UpdateMineEvent;
import com.sdk.tysdk.event.VerEvent;
import com.sdk.tysdk.event.WFTPayEvent;
import com.sdk.tysdk.fragment.GamePayFragment;
import com.sdk.tysdk.fragment.ImgeBrowseFragment;
import com.sdk.tysdk.fragment.MineFragment;
import com.sdk.tysdk.fragment.NewBaseF;
import com.sdk.tysdk.fragment.PayTyFragment;
import com.sdk.tysdk.fragment.WebViewFragment;
import com.sdk.tysdk.handle.MultiPhotoUploadHandle;
import com.sdk.tysdk.handle.NetHandler;
import com.sdk.tysdk.handle.PhotoHandler;
import com.sdk.tysdk.interfaces.MineFragActionListener;
import com.sdk.tysdk.interfaces.NewNetCallBack;
import com.sdk.tysdk.interfaces.OnFragJumpListener;
import com.sdk.tysdk.interfaces.OnLoad;
import com.sdk.tysdk.interfaces.OnUpdateListener;
import com.sdk.tysdk.interfaces.OnUploadCallBack;
import com.sdk.tysdk.utils.AppUtils;
import com.sdk.tysdk.utils.Dialogs;
import com.sdk.tysdk.utils.DimensionUtil;
import com.sdk.tysdk.utils.FloatWindowUtils;
import com.sdk.tysdk.utils.JsonUtil;
import com.sdk.tysdk.utils.LG;
import com.sdk.tysdk.utils.PermissionUtil;
import com.sdk.tysdk.utils.Ry;
import com.sdk.tysdk.utils.SdkInfoUtil;
import com.sdk.tysdk.utils.UserStatasUtils;
import com.fentato.sdk.TYRUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TYActivity extends FragmentActivity implements
		MineFragActionListener,OnFragJumpListener {
	private FrameLayout tysdkn_frame_contain; //右边的内容布局
	/**
	 * Header strip above the content; initView makes a tap on it close the panel and bring back
	 * the floating window.
	 */
	private View tysdkn_ty_top_head;
	private ListView tysdkn_main_left_lisview; //左边的listview
	private MainactAdapter adapter;
	/**
	 * Fragment now shown in the frame. OnJump hides it before showing the next one; while it is
	 * null the first fragment is added without a hide.
	 */
	private NewBaseF currentFragment;
	/**
	 * Navigation stack in insertion order: the last entry is on top. Revisiting a key moves it to
	 * the tail. Keys come from produceKey, or are the raw action when iskey is set. onDestroy sets
	 * the map to null.
	 */
	private LinkedHashMap<String, NewBaseF> fagmentMap = new LinkedHashMap<>();
	/**
	 * Filled from intent extras by handleIntent; actionParam is also reused by the ToTybEvent
	 * handler.
	 */
	private String mTitle, fragmentTag, action, mUrl, actionParam;
	private int mType;
	private TYPayParam mPayParam;
	private FragmentManager mSupportFragmentManager;
	private int index = 0;
	private PhotoHandler mPhotoHandler;
	/**
	 * Menu badge markers "0", "1" and "3", added by jumpNewMsg and removed by clearRedMsg before
	 * being passed to the adapter.
	 */
	public ArrayList redList = new ArrayList();
	/**
	 * Main-thread handler used to delay the money refresh event after returning to the main menu.
	 */
	Handler mHandler = new Handler();
	private static final String TAG = TYActivity.class.getSimpleName();
	/**
	 * Consecutive request codes: camera 4545, write 4546, call phone 4547.
	 */
	private static int REQUESTCAMERA = 4545, REQUESTWRITE = REQUESTCAMERA + 1;
	public static int REQUESTCALLPHONE = REQUESTWRITE + 1;

	/**
	 * Launches with only fragmentTag and action and no "type", so onCreate sees type -1 and only
	 * switchFragment opens content. Nothing happens without a context or a login token.
	 */
	public static void newInstanceSwitchFrg(Activity context, String fragmentTag, String action) {
		if (context != null  && TYAppService.token != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("fragmentTag", fragmentTag);
			intent.putExtra("action", action);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			if(AppUtils.isLand(context)){
				context.overridePendingTransition(Ry.anim.tysdkn_slide_out_to_left, Ry.anim.tysdkn_slide_in_from_right);
			}else{
				context.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top, Ry.anim.tysdkn_slide_out_to_bottom);
			}
		}
	}
	/**
	 * Type 2 launch for a web page; an empty url or a missing token starts nothing, and no
	 * transition animation is used.
	 */
	public static void newInstance(Activity context, String url, String title) {
		if (context != null && !TextUtils.isEmpty(url) && TYAppService.token != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("type", 2);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			context.overridePendingTransition(0, 0);
		}
	}

	/**
	 * Type 3 launch: postion picks the highlighted menu row, and a non-empty childfragment is
	 * passed to OnJump in place of actionParam.
	 */
	public static void newInstance(Activity context, String childfragment, String action, String actionParam,int postion) {
		if (context != null && action != null && TYAppService.token != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("type", 3);
			intent.putExtra("action", action);
			intent.putExtra("actionparam", actionParam);
			intent.putExtra("childfragment", childfragment);
		    intent.putExtra("postion", postion);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			context.overridePendingTransition(0, 0);
		}
	}

	/**
	 * Type 0 launch, which opens the first menu entry through returnMain.
	 */
	public static void newInstance(Activity context) {
		if (context != null && TYAppService.token != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("type", 0);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			if (AppUtils.isLand(context)) {
				context.overridePendingTransition(Ry.anim.tysdkn_slide_out_to_left, Ry.anim.tysdkn_slide_in_from_right);
			} else {
				context.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
						Ry.anim.tysdkn_slide_out_to_bottom);
			}
		}
	}

	/**
	 * Generic launch with any type and a raw actionparam. For example, type 1 with a JSON string
	 * pays without a TYPayParam, and type 2 opens a web page from that string alone.
	 */
	public static void newInstance(Activity context, int type, String actionParam) {
		if (context != null && TYAppService.token != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("type", type);
			intent.putExtra("actionparam", actionParam);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			context.overridePendingTransition(0, 0);
		}
	}

	/**
	 * Type 1 payment launch carrying a serializable TYPayParam; unlike the other launchers it does
	 * not require a login token.
	 */
	public static void newInstance(Activity context, TYPayParam param) {
		if (context != null) {
			Intent intent = new Intent(context, TYActivity.class);
			intent.putExtra("type", 1);
			intent.putExtra("param", param);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			if (AppUtils.isLand(context)) {
				context.overridePendingTransition(Ry.anim.tysdkn_slide_out_to_left, Ry.anim.tysdkn_slide_in_from_right);
			} else {
				context.overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
						Ry.anim.tysdkn_slide_out_to_bottom);
			}
		}
	}

	/**
	 * Reports a cancelled payment to the game only for payment launches (game_tag), and only when
	 * GamePayFragment is the sole stacked fragment, so the coming pop closes the activity.
	 */
	private void cancelPay() {
		if (game_tag) {
			if (fagmentMap != null && fagmentMap.size() > 0) {
				boolean b = fagmentMap.size() == 1 && (getTopEntry(fagmentMap).getValue() instanceof GamePayFragment);
				if (b) {
					AppUtils.onPayReqFail(this, "取消支付", 0.0);
				}
			}
		}
	}

	/**
	 * Asks for confirmation first; only the positive button leads to switchUser, and the negative
	 * one just closes the dialog.
	 */
	private void checkUser() {
		new AlertDialog.Builder(TYActivity.this).setTitle("切换账号")
				.setMessage("是否切换账号")
				.setPositiveButton("确认", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						switchUser();
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).show();
	}

	void switchUser() {
		AppUtils.switchAccount(this);
	}

	private void getAllMoneyInfo() {
		NetHandler.getpayaccount(new NewNetCallBack<NewZJInfo>() {
			@Override
			public void onSuccess(NewZJInfo bean) {

			}

			@Override
			public void onFail(OnetError errorBean) {


			}
		});
	}

	/**
	 * Opens the system content chooser for images; the result comes back to onActivityResult under
	 * WEBGETFILE_142 (142) and goes to the callbacks stored by webGetFile.
	 */
	private void goToPhotos() {
		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("image/*");
		Log.w("TYYSDK", "进入本地图库");
		TYActivity.this.startActivityForResult(Intent.createChooser(i, "File Chooser"),WEBGETFILE_142);
	}

	/**
	 * Must run before the type branch in onCreate; when "type" is absent it defaults to -1, which
	 * matches no branch.
	 */
	private void handleIntent() {
		Intent intent = getIntent();
		mTitle = intent.getStringExtra("title");
		fragmentTag = intent.getStringExtra("fragmentTag");
		action = intent.getStringExtra("action");
		mUrl = intent.getStringExtra("url");
		mType = intent.getIntExtra("type", -1);
		if (mType == -1) {
		}
		mPayParam = (TYPayParam) intent.getSerializableExtra("param");
		actionParam = intent.getStringExtra("actionparam");
	}

	/**
	 * On a successful avatar upload, stores the url in the shared user info and updates
	 * MineFragment if it is stacked. Its key uses a null param, which produceKey treats the same
	 * as an empty one.
	 */
	private void initPhotoSelect() {
		mPhotoHandler = new PhotoHandler(TYActivity.this, new OnUploadCallBack() {
			@Override
			public void onSucc(String url) {
				TYAppService.tyuserinfo.setAvatar(url);
				String produceKey = produceKey(MineFragment.TAG, null);
				if (fagmentMap.containsKey(produceKey)) {
					MineFragment mineFragment = (MineFragment) fagmentMap.get(produceKey);
					if (mineFragment != null) {
						mineFragment.setAvart(url);
					}
				}
			}
		});
	}

	/**
	 * Clears leftover dialogs and binds the views both layouts share. Tapping the header posts
	 * ClickBlankEvent, closes the panel with an orientation-matched animation, and shows the
	 * floating window again.
	 */
	private void initView() {
		Dialogs.cleanDialog();
		tysdkn_frame_contain = (FrameLayout) findViewById(Ry.id.tysdkn_frame_contain);
		tysdkn_ty_top_head = findViewById(Ry.id.tysdkn_ty_top_head);
		tysdkn_main_left_lisview = (ListView) findViewById(Ry.id.tysdkn_main_left_lisview);
		tysdkn_ty_top_head.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EventBus.getDefault().post(new ClickBlankEvent());
				finish();
				if (AppUtils.isLand(TYActivity.this)) {
					overridePendingTransition(Ry.anim.tysdkn_slide_out_to_left, Ry.anim.tysdkn_slide_out_to_right);
				} else {
					overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
							Ry.anim.tysdkn_slide_out_to_bottom);
				}
				FloatWindowView.getInstance(TYActivity.this).setVisibility(View.VISIBLE);
				if (FloatWindowUtils.mFloatWindowManager != null) {
					FloatWindowUtils.mFloatWindowManager.notifyFloat();
				}
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registering here, before any event can be posted, lets the subscribers below receive
		// events; onDestroy unregisters.
		EventBus.getDefault().register(this);
		Ry.init(this);
		// Android only accepts requestWindowFeature before setContentView, so this call must stay
		// ahead of the layout branch.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去title
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		boolean land = AppUtils.isLand(TYActivity.this);
		int dis_heigth = DimensionUtil.getHeight(this);
		int dis_width = DimensionUtil.getWidth(this);
		if (land) {
			setContentView(Ry.layout.tysdkn_ty_act);
			initView();
			// adapter is still null at this point, so the width returned is the 60 dp fallback.
			// The frame then gets the screen height minus that and 40 dp: at density 2 with a
			// height of 1080, that is 1080 - 120 - 80 = 880 px.
			int listWidth = setListViewBasedOnChildren(tysdkn_main_left_lisview);
			int frameWidth = dis_heigth - listWidth - DimensionUtil.dip2px(this, 40);
			tysdkn_frame_contain.setLayoutParams(new LinearLayout.LayoutParams(frameWidth, ViewGroup.LayoutParams.MATCH_PARENT));
		} else {
			setContentView(Ry.layout.tysdkn_ty_act_portrait);
			initView();
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			param.gravity = Gravity.BOTTOM;
			tysdkn_frame_contain.setLayoutParams(param);
		}
		
		// The floating window stays hidden while the panel is open; finish makes it visible again.
		FloatWindowView.getInstance(this).setVisibility(View.GONE);
		handleIntent();
		TYAppService.isOpenYaoYiYao = true;
		adapter = new MainactAdapter(TYActivity.this);
		tysdkn_main_left_lisview.setAdapter(adapter);
		mSupportFragmentManager = getSupportFragmentManager();
		FloatWindowView.getInstance(this).hideNewMsgTip();
		// Main menu: returnMain opens the first menu entry. A row tap navigates only when that row
		// is not already selected, so tapping the current row does nothing.
		if (mType == 0) {
			returnMain();
			tysdkn_main_left_lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					MainItemBean mainItemBean = adapter.getItems().get(position);
					Log.w("TYYSDK","getAction : "+mainItemBean.getAction());
					Log.w("TYYSDK","getActionurl : "+mainItemBean.getActionurl());
					Log.w("TYYSDK","getContent : "+mainItemBean.getContent());
					Log.w("TYYSDK","getNormalbg : "+mainItemBean.getNormalbg());
					Log.w("TYYSDK","getNortextcolor : "+mainItemBean.getNortextcolor());
					Log.w("TYYSDK","getState : "+mainItemBean.getState());
					Log.w("TYYSDK","getSeltextcolor : "+mainItemBean.getSeltextcolor());
					Log.w("TYYSDK","getSelectbg : "+mainItemBean.getSelectbg());

					if (!mainItemBean.isSelected()) {
						adapter.setSelect(mainItemBean);
						OnJump(null, mainItemBean.getAction(), mainItemBean.getActionurl());
					}
				}
			});
		} else if (mType == 1) {//点击的充值相关的
			tysdkn_main_left_lisview.setVisibility(View.GONE);
			game_tag = true;
			if (mPayParam == null && TextUtils.isEmpty(actionParam)) {
				Toast.makeText(TYActivity.this, "支付参数为null", Toast.LENGTH_LONG).show();
				finish();
				return;
			}
			String payGameParam = "";
			if (mPayParam != null) {
				payGameParam = JsonUtil.parseBeanToJson(mPayParam);
			}
			if (TextUtils.isEmpty(payGameParam) && !TextUtils.isEmpty(actionParam)) {
				payGameParam = actionParam;
			}
			adapter.setSelect(null);
			if(TYAppService.sNewInitSdkBean != null && !TextUtils.isEmpty(TYAppService.sNewInitSdkBean.paygame) && TYAppService.sNewInitSdkBean.payCanWeb()){
				Log.w("TYYSDK","TYAppService.sNewInitSdkBean : iffffffff "+payGameParam);
				OnJump(null, WebViewFragment.TAG, payGameParam);
			}else{
				Log.w("TYYSDK","TYAppService.sNewInitSdkBean : elseelseelseelseelse "+payGameParam);
				OnJump(null, GamePayFragment.TAG, payGameParam);
			}
		} else if (mType == 2) {
			tysdkn_main_left_lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					MainItemBean mainItemBean = adapter.getItems().get(position);
					if (!mainItemBean.isSelected()) {
						adapter.setSelect(mainItemBean);
						OnJump(null, mainItemBean.getAction(), mainItemBean.getActionurl());
					}

				}
			});
			adapter.setSelect(null);
			if (!TextUtils.isEmpty(mUrl) || !TextUtils.isEmpty(actionParam)) {
				String playweb = "";
				if (!TextUtils.isEmpty(mUrl)) {
					TYWebParam webParam = new TYWebParam();
					webParam.url = mUrl;
					webParam.title = mTitle;
					playweb = JsonUtil.parseBeanToJson(webParam);
				}
				if (TextUtils.isEmpty(playweb) && !TextUtils.isEmpty(actionParam)) {
					playweb = actionParam;
				}
				OnJump(null, WebViewFragment.TAG, playweb);
			} else {
				finish();
				overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
				return;
			}
		}else if (mType == 3) {
			String childfragment = getIntent().getStringExtra("childfragment");
			String action = getIntent().getStringExtra("action");
			String actionParam = getIntent().getStringExtra("actionparam");
		    int postion = getIntent().getIntExtra("postion",1);
			adapter.setSelect(adapter.getItems().get(postion));
			tysdkn_main_left_lisview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					MainItemBean mainItemBean = adapter.getItems().get(position);
					if (!mainItemBean.isSelected()) {
						adapter.setSelect(mainItemBean);
						OnJump(null, mainItemBean.getAction(), mainItemBean.getActionurl());
					}
				}
			});
			if(action.isEmpty()){
				return;
			}
			if(!childfragment.isEmpty()){
				OnJump(null, action, childfragment);
			}else{
				OnJump(null, action, actionParam);
			}

		}
		
		// Only newInstanceSwitchFrg sets fragmentTag; for the other launches it is null and OnJump
		// returns at its empty-action check.
		switchFragment();
		getAllMoneyInfo();
		SdkInfoUtil.requestPermissions_configAndSavaeData(this,REQUESTWRITE);
	}

	private void switchFragment() {
		OnJump(null, fragmentTag, action);
	}

	/**
	 * True only for type 1 launches; checked by cancelPay.
	 */
	boolean game_tag;

	/**
	 * Central navigation. An existing key brings its fragment to the top. A new key creates the
	 * fragment through TYFactory, unless one is passed in, adds it to the frame with the key as
	 * its tag, and pushes it onto fagmentMap. If the factory returns null, nothing changes.
	 */
	@Override
	public void OnJump(NewBaseF baseFragment, String action, String actionParam) {
		if (mSupportFragmentManager == null) {
			LG.e_("mSupportFragmentManager is null!");
			return;
		}
		if (TextUtils.isEmpty(action)) {
			return;
		}
		FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
		String key;
		// iskey is a one-shot flag set by popFragment, which passes an existing map key as action;
		// it is reset at once so later calls hash again.
		if (iskey) {
			key = action;
			iskey = false;
		} else {
			key = produceKey(action, actionParam);
		}
		if (fagmentMap.containsKey(key)) {
			NewBaseF fragment = fagmentMap.get(key);

			// Removing before re-putting is needed because LinkedHashMap keeps an existing key's
			// position on put; this moves the entry to the tail, where getTopEntry finds it.
			fagmentMap.remove(key);
			fagmentMap.put(key, fragment);
			transaction.hide(currentFragment).show(fragment).commit();
			currentFragment = fragment;
		} else {
			if (baseFragment == null) {
				baseFragment = TYFactory.getFragment(this, action, actionParam, this);
			}
			if (baseFragment != null) {
				// Posted before the add, so MineFragment subscribers can refresh when the profile
				// page is opened or returned to.
				sendMineEvent(baseFragment);
				fagmentMap.put(key, baseFragment);
				if (currentFragment == null) {
					currentFragment = baseFragment;
					transaction.add(Ry.id.tysdkn_frame_contain, baseFragment, key).commit();
				} else {
					transaction.hide(currentFragment).add(Ry.id.tysdkn_frame_contain, baseFragment, key).commit();
					currentFragment = baseFragment;
				}
			}
		}
	}

	public void sendMineEvent(NewBaseF baseFragment) {
		if (baseFragment instanceof MineFragment) {
			EventBus.getDefault().post(new UpdateMineEvent());
		}
	}


	/**
	 * Two result paths. Code 142 answers a web page's file request. Any other code first goes to
	 * PhotoHandler, and then is read as a payment result, with money and webviewFunc taken from
	 * the last WFTPayEvent.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.w("TYYSDK","onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
		if(requestCode ==WEBGETFILE_142){
			if(uploadMsg!=null){
				// A cancelled chooser or missing data delivers null, so the web page's pending
				// request still completes.
				Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
				uploadMsg.onReceiveValue(result);
			}

			if (filePathCallback != null) {
				Uri[] uri = null;
				if (resultCode == RESULT_OK && data != null) {
					String s = data.getDataString();
					ClipData clip = null;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
						clip = data.getClipData();
					}
					// Several picked files arrive as ClipData items; when a data string is present
					// it then replaces that list with a single URI.
					if (clip != null) {
						uri = new Uri[clip.getItemCount()];
						for (int i = 0; i < clip.getItemCount(); i++) {
							ClipData.Item item = clip.getItemAt(i);
							uri[i] = item.getUri();
						}
					}if (s != null)
						uri = new Uri[]{Uri.parse(s)};
				}
				filePathCallback.onReceiveValue(uri);
			}
			// Both callbacks are cleared after every 142 result so the next webGetFile starts
			// fresh.
			filePathCallback = null;
			uploadMsg = null;
		}else {
			boolean iswft = true;
			if (mPhotoHandler != null) {
				iswft = mPhotoHandler.onActivityResult(requestCode, resultCode, data);
			// A false return from PhotoHandler ends handling, so photo results are not read as
			// payments.
			if (!iswft)
				return;
			}

		// A result with no data posts ClosAllEvent, which pops one fragment through popFragment.
		if (data == null) {
			EventBus.getDefault().post(new ClosAllEvent());
		} else {
			if (iswft) {
				// Result code 1180 carries an "issc" flag and a message. For example, issc true
				// with msg "x" reports success with the success text plus "x" to the game and to
				// the top web page, then returns.
				if (resultCode == 1180) {
					boolean issc = data.getBooleanExtra("issc", false);
					String msg = data.getStringExtra("msg");
					LG.e(TAG, "-------------msg-------------" + msg);
					if (issc) {
						AppUtils.onPayReqSuc(this, "支付成功" + msg, money);
						topIsWebViewFragment("支付成功" + msg);
					} else {
						AppUtils.onPayReqFail(this, "支付失败" + msg, money);
						topIsWebViewFragment("支付失败" + msg);
					}
					return;
				}
				// Otherwise the extras' "resultCode" decides: "success" in any letter case is a
				// success, and any other value, or a missing one, is a failure.
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					String respCode = bundle.getString("resultCode");
					LG.e(TAG, "-------------respCode-------------" + respCode);
					if (!TextUtils.isEmpty(respCode) && respCode.equalsIgnoreCase("success")) {
						AppUtils.onPayReqSuc(this, "支付成功", money);
						topIsWebViewFragment("支付成功");
						return;
					} else {
						AppUtils.onPayReqFail(this, "支付失败", money);
						topIsWebViewFragment("支付失败");
					}
				}
			}
		}
		}
	}

	/**
	 * 判断顶部是不是webview ，并且传值给js
	 * @param str
	 */
	private void topIsWebViewFragment(String str) {
		// Does nothing unless a WFTPayEvent has set webviewFunc and the top fragment is a
		// WebViewFragment whose view exists; then the status text is passed to that page function
		// through AppUtils.loadFunc.
		if (fagmentMap != null && fagmentMap.size() > 0) {
			Map.Entry<String, NewBaseF> entry = getTopEntry(fagmentMap);
			NewBaseF baseFragment = entry.getValue();
			if (baseFragment instanceof WebViewFragment) {
				WebViewFragment webViewFragment = (WebViewFragment) baseFragment;
				ProgressWebView webview = webViewFragment.mWebView;
				if (webview != null && !TextUtils.isEmpty(webviewFunc)) {
					AppUtils.loadFunc(webview, webviewFunc, str);
				}
			}
		}
	}

	/**
	 * Clears the first raised notice flag, in the order system, gift, coupon, and opens the first
	 * menu entry only when the init data lists more than three entries.
	 */
	private void returnMain() {
		if (NewMsgNotice.getInstance().isSystemMsg()) {
			NewMsgNotice.getInstance().setSystemMsg(false);
			index = 3;
		} else if (NewMsgNotice.getInstance().isGiftMsg()) {
			NewMsgNotice.getInstance().setGiftMsg(false);
			index = 1;
		} else if (NewMsgNotice.getInstance().isCouponMsg()) {
			NewMsgNotice.getInstance().setCouponMsg(false);
			index = 1;
		}else {
			index = 0;
		}
		if (TYAppService.sNewInitSdkBean != null) {
			if (TYAppService.sNewInitSdkBean.mainitem != null && TYAppService.sNewInitSdkBean.mainitem.size() > 3) {
				MainItemBean mainItemBean = TYAppService.sNewInitSdkBean.mainitem.get(0);
				adapter.setSelect(mainItemBean);
				OnJump(null, mainItemBean.getAction(), mainItemBean.getActionurl());
			}
		}
	}

	/**
	 * Menu position 2 maps to marker "3", and positions 0 and 1 to their own digit. For example,
	 * ["3","1"] with position 2 becomes ["1"], and hasnewnotice stays true because a badge is
	 * left.
	 */
	public void clearRedMsg(int position) {
		switch (position) {
			case 0:
				if (redList.contains("0")) {
					redList.remove("0");
					adapter.setRedMsgNotify(redList);
				}
				break;
			case 1:
				if (redList.contains("1")) {
					redList.remove("1");
					adapter.setRedMsgNotify(redList);
				}
				break;
			case 2:
				if (redList.contains("3")) {
					redList.remove("3");
					adapter.setRedMsgNotify(redList);
				}
				break;
			default:
				break;
		}
		if (redList != null && !redList.isEmpty() && redList.size() > 0) {
			TYAppService.hasnewnotice = true;
		} else {
			TYAppService.hasnewnotice = false;
		}
	}
    
    /**
     * Each stored time above zero raises a badge: message time gives "3", gift or discount time
     * gives "1", trade time gives "0".
     */
    public void jumpNewMsg() {
    	 long isBlockNewMsgTime = TYRUtils.getIsBlockNewMsgTime(getApplicationContext(), "newMsgMsgTime");
    	 long isBlockNewMsgTime2 = TYRUtils.getIsBlockNewMsgTime(getApplicationContext(), "newMsgGiftTime");
    	 long isBlockNewMsgTime4 = TYRUtils.getIsBlockNewMsgTime(getApplicationContext(), "newMsgDiscountTime");
         long isBlockNewMsgTime3 = TYRUtils.getIsBlockNewMsgTime(getApplicationContext(), "newDiscountTradTime");
         
         if (isBlockNewMsgTime > 0) {
        	 redList.add("3");  
		}
         if (isBlockNewMsgTime2 > 0 || isBlockNewMsgTime4 > 0 ) {
        	 redList.add("1");
		}
         if (isBlockNewMsgTime3 > 0) {
        	 redList.add("0");
		}
         // Largest of the message, gift and discount times. For example, 7, 7 and 2 give 7 through
         // the second comparison. The adapter is refreshed when this or the trade time is
         // positive.
         long 	i =	isBlockNewMsgTime > isBlockNewMsgTime2 && isBlockNewMsgTime > isBlockNewMsgTime4  ? isBlockNewMsgTime : isBlockNewMsgTime2 > isBlockNewMsgTime4 ? isBlockNewMsgTime2 : isBlockNewMsgTime4;
         if (i > 0) {
        	 adapter.setRedMsgNotify(redList);
        }else{
        	 if (isBlockNewMsgTime3 > 0) {
            	 adapter.setRedMsgNotify(redList);
    		}
        }
	}

	@Override
	public void OnBack() {
		popFragment();
	}

	/**
	 * The key is the action followed by the hash of action plus param, with null and empty params
	 * treated alike. For example, action "X" with no param gives "X" + "X".hashCode(), which is
	 * "X88".
	 */
	private String produceKey(String action, String actionParam) {
		if (TextUtils.isEmpty(actionParam)) {
			actionParam = "";
		}
		String keySource = action + actionParam;
		return action + (keySource.hashCode() + "");
	}
   /**
    * One-shot flag telling OnJump to use its action argument as the map key as it stands.
    */
   private boolean iskey = false;
	/**
	 * Pops one level. A single entry, or a top entry that is a menu root, closes the activity.
	 * Otherwise the top fragment leaves both the map and the FragmentManager, and the new top is
	 * shown again through OnJump.
	 */
	private void popFragment() {
		if (fagmentMap != null) {
			if (fagmentMap.size() > 0) {
				int size = fagmentMap.size();
				if (size - 1 == 0) {
					finish();
					if (AppUtils.isLand(TYActivity.this)) {
						overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
					} else {
						overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
								Ry.anim.tysdkn_slide_out_to_bottom);
					}
					return;

				}
				Map.Entry<String, NewBaseF> topEntry = getTopEntry(fagmentMap);
				String key = topEntry.getKey();
				NewBaseF value = topEntry.getValue();
				for (MainItemBean item : adapter.getItems()) {
					String mapkey = produceKey(item.getAction(), item.getActionurl());
					if (mapkey.equals(key)) {
						finish();
						if (AppUtils.isLand(TYActivity.this)) {
							overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
						} else {
							overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
									Ry.anim.tysdkn_slide_out_to_bottom);
						}
						return;
					}
				}
				fagmentMap.remove(key);
				mSupportFragmentManager.beginTransaction().remove(value).commitAllowingStateLoss();
				// Called directly because removing the fragment with commitAllowingStateLoss does
				// not run its destroy step at once.
				value.onDestroy();
				topEntry = getTopEntry(fagmentMap);
				
				key = topEntry.getKey();
				value = topEntry.getValue();
				sendMineEvent(value);
				for (MainItemBean item : adapter.getItems()) {
					String mapkey = produceKey(item.getAction(), item.getActionurl());
					// A menu root that is now on top is reselected by action and url, so OnJump
					// finds its key, moves it to the tail and shows it, and the row is
					// highlighted.
					if (mapkey.equals(key)) {
						OnJump(value, item.getAction(), item.getActionurl());
						adapter.setSelect(item);
						return;
					}
				}
				// A non-menu fragment is reshown by its stored key; iskey stops OnJump from
				// hashing it again, which would yield a different key and a duplicate fragment.
				iskey = true;
				OnJump(value, key, value.actionParam);
			} else {
				finish();
				if (AppUtils.isLand(TYActivity.this)) {
					overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
				} else {
					overridePendingTransition(Ry.anim.tysdkn_slide_in_from_bottom_to_top,
							Ry.anim.tysdkn_slide_out_to_bottom);
				}
				// finish has just made the floating window visible; this branch hides it again.
				FloatWindowView.getInstance(this).setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Clears the float-layout flag and enables and shows the floating window. Callers that call
	 * overridePendingTransition after finish() set the animation again after the 0,0 set here.
	 */
	@Override
	public void finish() {
		TYAppService.isShowFloatLayout = false;
		super.finish();
		overridePendingTransition(0, 0);
		FloatWindowView.getInstance(this).setEnabled(true);
		FloatWindowView.getInstance(this).setVisibility(View.VISIBLE);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart and onResume both call InitAllData, so a fresh launch runs it twice.
		NetHandler.InitAllData(getApplicationContext());
	}

	@Override
	protected void onResume() {
		super.onResume();
		NetHandler.InitAllData(getApplicationContext());
		Dialogs.cleanDialog();
	}

	/**
	 * Walks every entry to reach the last one, which is the top of the stack, and returns null for
	 * an empty map; callers check the size first.
	 */
	public <K, V> Map.Entry<K, V> getTopEntry(LinkedHashMap<K, V> map) {
		Iterator<Map.Entry<K, V>> it = map.entrySet().iterator();
		Map.Entry<K, V> lastEntry = null;
		while (it.hasNext())
			lastEntry = it.next();
		return lastEntry;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		TYAppService.isOpenYaoYiYao = false;
		EventBus.getDefault().unregister(this);
		fagmentMap.clear();
		// Set to null after clearing; popFragment and topIsWebViewFragment check for null before
		// use.
		fagmentMap = null;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Creates a fresh single-photo handler each time, replacing any multi-photo handler left by
	 * showSeletePhotoDialog.
	 */
	@Override
	public void photoSelect() {
		initPhotoSelect();
		mPhotoHandler.showChosseItem("选择头像");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back press of a key repeat is handled. A WebViewFragment on top may use
		// it to go back in its own history. Otherwise a possible pay cancel is reported and one
		// level is popped, and the key is consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (fagmentMap.size() > 0) {
				Map.Entry<String, NewBaseF> entry = getTopEntry(fagmentMap);
				NewBaseF baseFragment = entry.getValue();
				if (baseFragment instanceof WebViewFragment) {
					WebViewFragment webViewFragment = (WebViewFragment) baseFragment;
					if (webViewFragment.webBack()) {
						return true;
					}
				}
				cancelPay();
				OnBack();
				return true;
			}
			// With an empty stack the floating window is shown and the default handling runs.
			FloatWindowView.getInstance(this).setVisibility(View.VISIBLE);
		}
		return super.onKeyDown(keyCode, event);
	}

	//==============================权限申请==========================

	/**
	 * 申请内存读取权限
	 *
	 */
	public void requestPermissions_WRITE(){
		PermissionUtil.requestPermissions_EXTERNAL_STORAGE(this, REQUESTWRITE);
	}
	/**
	 * 申请相机权限
	 *
	 */
	public void requestPermissions_CAMERA(){
		PermissionUtil.requestPermissions_CAMERA(this, REQUESTCAMERA);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}
//==========================权限申请==========================

	public int setListViewBasedOnChildren(ListView listView) {
		int maxWidth = 0;
		if (adapter == null) {
			return DimensionUtil.dip2px(TYActivity.this, 60);
		}
		for (int i = 0; i < adapter.getCount(); i++) {
			View mView = adapter.getView(i, null, listView);
			mView.measure(0, 0);
			int width = mView.getMeasuredWidth();
			if (width > maxWidth) {
				maxWidth = width;
			}
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.width = maxWidth;
		listView.setLayoutParams(params);
		if (maxWidth == 0) {
			maxWidth = DimensionUtil.dip2px(TYActivity.this, 60);
		}
		return maxWidth;
	}

	/**
	 * Checks camera permission before storage permission and requests only the first one missing,
	 * so the caller has to call again once it is granted. The grid shows the picked paths in three
	 * columns.
	 */
	public void showSeletePhotoDialog(final Activity activity, final int count, final OnLoad onLoad) {
		if (!PermissionUtil.canCAMERA(activity)) {
			Toast.makeText(activity, "请打开相机权限", Toast.LENGTH_SHORT).show();
			requestPermissions_CAMERA();
		} else if (!PermissionUtil.canREAD_WRITE(activity)) {
			Toast.makeText(activity, "请打开SD卡读写权限", Toast.LENGTH_SHORT).show();
			requestPermissions_WRITE();
		} else {
			final List<String> paths = new ArrayList<>();
			SeletePhotAdapter photoAdapter = new SeletePhotAdapter(paths, activity);
			GridView gridView = new GridView(activity);
			gridView.setNumColumns(3);
			gridView.setAdapter(photoAdapter);
			new AlertDialog.Builder(activity).setTitle("总共能选择" + count + "张图片")
					.setView(gridView).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			}).setPositiveButton("选择照片", null)
					.setNeutralButton("确认", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// Confirming with no picks just closes. Otherwise a non-cancelable progress
					// dialog stays up until MultiPhotoUploadHandle reports, and then the result
					// goes to onLoad.
					if (paths.size() == 0) {
						dialog.dismiss();
					} else {
						final AlertDialog uploadingDialog = new AlertDialog.Builder(activity)
								.setTitle("图片上传中...").setCancelable(false).show();
						new MultiPhotoUploadHandle(activity, new OnLoad() {
							@Override
							public void onLoaded(List<String> list, boolean success) {
								uploadingDialog.dismiss();
								if (onLoad != null) {
									onLoad.onLoaded(list, success);
								}
							}
						}).upload_DZ(paths);
					}
				}
			}).show().getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Blocks a pick once count paths are held. Each accepted pick runs a
					// multi-photo PhotoHandler whose upload success appends its url to paths.
					if (paths.size() >= count) {
						Toast.makeText(activity, "最多只能选择" + count + "张图片", Toast.LENGTH_SHORT).show();
					} else {
						mPhotoHandler = new PhotoHandler(TYActivity.this, true, new OnUploadCallBack() {
							@Override
							public void onSucc(String url) {
								paths.add(url);
							}
						});
						mPhotoHandler.seletePhoto("选择照片");
					}
				}
			});
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ToastEvent toastEvent) {
		final String msg = toastEvent.msg;
		TYActivity.this.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(TYActivity.this, msg + "", Toast.LENGTH_LONG).show();
			}
		});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SchemeOpenAppEvent schemeOpenAppEvent) {
		String action = schemeOpenAppEvent.action;
		String uri = schemeOpenAppEvent.uri;
		AppUtils.openAppWithScheme(this, action, uri);

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(QQGroupEvent groupEvent) {
		String qqgroup = groupEvent.qqGroup;
		AppUtils.joinQQGroup(this, qqgroup);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(QQEvents qqEvents) {
		AppUtils.startQQCustomService(qqEvents.qq, qqEvents.type, this);
	}

	/**
	 * An empty image list is ignored; otherwise the list and start position are packed as JSON for
	 * ImgeBrowseFragment.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OpenImagsEvent imagsEvent) {
		int position = imagsEvent.position;
		ArrayList<String> imags = imagsEvent.getImags();
		if (imags.size() > 0) {
			ImageBrowseParam browseParam = new ImageBrowseParam();
			browseParam.imags = imags;
			browseParam.position = position;
			String imageBrowse = JsonUtil.parseBeanToJson(browseParam);
			OnJump(null, ImgeBrowseFragment.TAG, imageBrowse);
		}

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OpenWebView webView) {
		String url = webView.url;
		AppUtils.openWebView(this, url);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OpenAppEvent openAppEvent) {
		String data = openAppEvent.data;
		AppUtils.openApp(this, data);

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CallPhoneEvent phoneEvent) {
		String number = phoneEvent.number;
		AppUtils.toTel(this, number);
	}

	/**
	 * The fragment key hashes this JSON, so a second event with the same url and title returns to
	 * the existing web fragment instead of adding one.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NewWebEvent webEvent) {
		String url = webEvent.url;
		String title = webEvent.title;
		TYWebParam webParam = new TYWebParam();
		webParam.url = url;
		webParam.title = title;
		String param = JsonUtil.parseBeanToJson(webParam);
		OnJump(null, WebViewFragment.TAG, param);

	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NewOpenApp newOpenApp) {
		AppUtils.newOpenApp(this, newOpenApp.params);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(OpenNewApp newOpenApp) {
		String packageName = newOpenApp.packageName;
		String key = newOpenApp.key;
		String value = newOpenApp.value;
		AppUtils.openApp(this, packageName, key, value);
	}

	/**
	 * Only logs; the floating window is not changed here.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NotifyFloatEvent notifyFloatEvent) {
		Log.w("showFloatLayout", "NotifyFloatEvent x : ");
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(DialogEvent dialogEvent) {
		boolean isSuc = dialogEvent.isSuc;
		Dialogs.showDialog(TYActivity.this, isSuc, dialogEvent.p1, dialogEvent.p2, dialogEvent.p3);
	}

	/**
	 * Highlights the row at postion without opening its fragment.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SelectItemEvent selectItemEvent) {
		int postion = selectItemEvent.postion;
		MainItemBean mainItemBean = adapter.getItems().get(postion);
		if (!mainItemBean.isSelected()) {
			adapter.setSelect(mainItemBean);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ReadMessageEvent readMessageEvent) {
		adapter.notifyDataSetChanged();
	}

	/**
	 * Events with an empty url are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(MainItemEvent mainItemEvent) {
		String title = mainItemEvent.title;
		String url = mainItemEvent.url;
		if (!TextUtils.isEmpty(url)) {

			TYWebParam webParam = new TYWebParam();
			webParam.url = url;
			webParam.title = title;
			String param = JsonUtil.parseBeanToJson(webParam);
			OnJump(null, WebViewFragment.TAG, param);

		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(FinishSDkEvent sDkEvent) {
		finish();
		overridePendingTransition(Ry.anim.tysdkn_slide_in_from_left, Ry.anim.tysdkn_slide_out_to_right);
	}

	/**
	 * Shows the update dialog with the force level from the init data; update opens the url
	 * through AppUtils.openWebView, and skip does nothing.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(VerEvent verEvent) {
		final String url = verEvent.url;
		int forceUpdate = TYAppService.sNewInitSdkBean.forceUpdate;
		OnUpdateListener listener = new OnUpdateListener() {
			@Override
			public void update() {
				AppUtils.openWebView(TYActivity.this,url);
			}
			@Override
			public void skip() {}
		};
		Dialogs.showUpdata(TYActivity.this,forceUpdate,url,listener);
	}

	/**
	 * Pops one level, the same as a back press but without the web history or pay-cancel checks.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ClosAllEvent closAllEvent) {
		popFragment();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SwitchUserEvent switchUserEvent) {
		checkUser();
	}

	/**
	 * Logs the user out, sends them to the home screen, then ends the whole process with
	 * System.exit.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ExitEvent exitEvent) {
		//退出游戏

		UserStatasUtils.logout(this);
		NetHandler.Logout(null);
		AppUtils.recycle();
		Intent intent = new Intent(Intent.ACTION_MAIN);
		  intent.addCategory(Intent.CATEGORY_HOME);
		   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		   startActivity(intent);
		System.exit(0);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AutoLoginEvent autoLoginEvent) {
		boolean autoLogin = autoLoginEvent.isAutoLogin;
	}

	/**
	 * Reopens the first menu entry, then after 200 ms posts MoneyRefreshEvent so balances refresh
	 * once the fragment is shown.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ReturnMainEvent mainEvent) {
		returnMain();
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				EventBus.getDefault().post(new MoneyRefreshEvent());
			}
		}, 200);

	}

	/**
	 * Opens the forgot-password web page when the init data has its url, appending the issdk=1
	 * query.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ForgetPassEvent forgetPassEvent) {
		NewInitSdkBean sdkBean = TYAppService.sNewInitSdkBean;
		if (sdkBean != null) {
			String getpaypassword = sdkBean.getpaypassword;
			if (!TextUtils.isEmpty(getpaypassword)) {
				TYWebParam webParam = new TYWebParam();
				webParam.url = getpaypassword+"?issdk=1";
				webParam.title = "忘记密码";
				String json = JsonUtil.parseBeanToJson(webParam);
				OnJump(null, WebViewFragment.TAG, json);
			}
		}
	}

	/**
	 * Shows a code dialog built from the event fields, with a listener that does nothing when
	 * clicked.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(final GiftEvent para) {
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		};
		Dialogs.showDialog_code(TYActivity.this, para.param1, para.param2, para.param3, para.code, listener);
	}
	
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(NewMessageDialogEvent messageDialogEvent) {
		String title = messageDialogEvent.title;
		String content = messageDialogEvent.content;
		String cantext = messageDialogEvent.closeText;
		Dialogs.showMessageDialog(TYActivity.this,title,content,cantext);
	}
	
	/**
	 * Opens PayTyFragment with the actionParam read from the launch intent.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(ToTybEvent toTybEvent) {
		OnJump(null, PayTyFragment.TAG, actionParam);
	}
	
	/**
	 * Amount and page function from the last WFTPayEvent, read by onActivityResult when reporting
	 * a payment.
	 */
	private double money;
	private String webviewFunc;
	
	/**
	 * With no threadMode this runs on the posting thread, which need not be the main thread.
	 */
	@Subscribe
	public void onEvent(WFTPayEvent payEvent) {
		money = payEvent.money;
		webviewFunc = payEvent.webviewFunc;
	}

	/**
	 * Pending callbacks of a web page's file request, held until the chooser returns to
	 * onActivityResult.
	 */
	ValueCallback<Uri> uploadMsg;
	ValueCallback<Uri[]> filePathCallback;

	/**
	 * Stores both callbacks and opens the image chooser; onActivityResult answers whichever
	 * callback is set and then clears both.
	 */
	public void webGetFile(ValueCallback<Uri> uploadMsg, ValueCallback<Uri[]> filePathCallback, int type, String param) {
		this.uploadMsg = uploadMsg;
		this.filePathCallback = filePathCallback;
		 goToPhotos();
	}

	private int WEBGETFILE_142 = 142;

}
