/*
 * Maps resource names to the integer IDs that the SDK's layouts, views, drawables, styles and
 * animations use. It does this by asking the resource table of the stored Context's package at run
 * time, instead of reading a compiled R class. Ry.init puts a Context into the shared sContext
 * field. Each nested holder class calls getId for all of its fields when the JVM first initializes
 * that holder, which happens on the first read of any of its fields, and the results stay in those
 * static fields. The required order is init first and holder reads second: a holder first read
 * while sContext is null fills its fields with 0. getStyleable is a separate reflective lookup
 * into the host package's generated styleable class.
 */
package com.sdk.tysdk.utils;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.tysdk.TYSDKManager;

import java.lang.reflect.Field;

/**
 * The nested classes are named after Android resource types, so call sites read like Ry.layout.x.
 * Every holder shares the one private sContext and the private getId. Nested classes may call
 * getId because Java lets them use the enclosing class's private members.
 */
public final class Ry {

	/**
	 * Holds no fields, so first use triggers no lookups. Styleable values are not single resource
	 * IDs: getIdentifier returns one int, whereas getStyleable below returns the matching R
	 * field's value as an Object, which can carry an int array.
	 */
	public static final class styleable {
	}
	/**
	 * Resolved with type name "style". If a Dialog is built with one of these fields while it is
	 * 0, Android treats a zero theme ID as no explicit theme and falls back to the context's
	 * default dialog theme. The dialog then appears with that default theme rather than failing.
	 */
	public static final class style {
		/**
		 * The initializer calls a method, so the value is not a compile-time constant. Readers
		 * fetch it from the field at run time, and it cannot serve as a case label in a switch.
		 * Nothing in Ry writes these fields after initialization, but because they are not final,
		 * an assignment elsewhere would change what every later reader sees.
		 */
		public static int tysdkn_dialog1 = getId("tysdkn_dialog1", "style", sContext);
		public static int tysdkn_dialog2 = getId("tysdkn_dialog2", "style", sContext);
		public static int tysdkn_dialogWindowAnim = getId("tysdkn_dialogWindowAnim", "style", sContext);

		/**
		 * The lookup passes "style", so these two names must exist as style entries. An animation
		 * resource under the anim type with the same name would not match, and the field would
		 * stay 0.
		 */
		public static int tysdkn_showPopupLeftAnimation = getId("tysdkn_showPopupLeftAnimation", "style", sContext);
		public static int tysdkn_showPopupRightAnimation = getId("tysdkn_showPopupRightAnimation", "style", sContext);
	}
	
	public static final class string {

	}
	
	/**
	 * For raw resources, getIdentifier matches the entry name, which is the file name without its
	 * extension. A raw file named tysdkn_processbar with any extension resolves here.
	 */
	public static final class raw {
		/**
		 * This is the raw holder's single field, so the first read of Ry.raw costs exactly one
		 * getIdentifier lookup.
		 */
		public static int tysdkn_processbar = getId("tysdkn_processbar", "raw", sContext);
	}

	/**
	 * First reading any field here runs every getId call in this holder, one lookup per layout, in
	 * declaration order and on whichever thread touched the holder first. The JVM runs a class
	 * initializer once, and other threads reading the holder meanwhile wait for it to finish.
	 */
	public static final class layout {
		/**
		 * getIdentifier yields 0 when the host package has no layout of this exact name, and getId
		 * also yields 0 when no Context was set, so a 0 here does not say which of the two
		 * happened. A failed lookup for one name leaves only that field at 0; the other fields of
		 * the holder are unaffected.
		 */
		public static int tysdkn_login_dialog_trumpet_list = getId("tysdkn_login_dialog_trumpet_list", "layout", sContext);
		public static int tysdkn_login_account_dialog = getId("tysdkn_login_account_dialog", "layout", sContext);
		public static int tysdkn_main_f_adapter_item_2 = getId("tysdkn_main_f_adapter_item_2", "layout", sContext);
		public static int tysdkn_dialog_typay_no_secret = getId("tysdkn_dialog_typay_no_secret", "layout", sContext);
		public static int tysdkn_window_msg = getId("tysdkn_window_msg", "layout", sContext);
		public static int tysdkn_login_dialog_game_notice = getId("tysdkn_login_dialog_game_notice", "layout", sContext);
		public static int tysdkn_login_dialog = getId("tysdkn_login_dialog", "layout", sContext);
		public static int tysdkn_account_trade_item = getId("tysdkn_account_trade_item", "layout", sContext);
		public static int tysdkn_account_trade_fra = getId("tysdkn_account_trade_fra", "layout", sContext);
		/**
		 * Portrait and default variants are separate names here, not one name with a layout-port
		 * qualifier. Configuration-qualified variants of one name share a single ID and the system
		 * picks among them when inflating, whereas choosing between these two fields is left to
		 * the calling code.
		 */
		public static int tysdkn_ty_act = getId("tysdkn_ty_act", "layout", sContext);
		public static int tysdkn_ty_act_portrait = getId("tysdkn_ty_act_portrait", "layout", sContext);
		public static int tysdkn_add_id = getId("tysdkn_add_id", "layout", sContext);
		public static int tysdkn_real_name_dialog = getId("tysdkn_real_name_dialog", "layout", sContext);
		public static int tysdkn_up_notice_top_listview = getId("tysdkn_up_notice_top_listview", "layout", sContext);
		public static int tysdkn_homepager = getId("tysdkn_homepager", "layout", sContext);
		public static int tysdkn_login_dialog_auto = getId("tysdkn_login_dialog_auto", "layout", sContext);
		public static int tysdkn_recharge_choose_bg = getId("tysdkn_recharge_choose_bg", "layout", sContext);
		public static int tysdkn_game_recharge_content = getId("tysdkn_game_recharge_content", "layout", sContext);
		public static int tysdkn_mainpager_title_item = getId("tysdkn_mainpager_title_item", "layout", sContext);
		public static int tysdkn_logout_dialog = getId("tysdkn_logout_dialog", "layout", sContext);
		public static int tysdkn_show_dialog_dialog = getId("tysdkn_show_dialog_dialog", "layout", sContext);
		public static int tysdkn_show_dialog_dialog_code = getId("tysdkn_show_dialog_dialog_code", "layout", sContext);
		public static int tysdkn_dialog_inputtext = getId("tysdkn_dialog_inputtext", "layout", sContext);
		public static int tysdkn_show_dialog_updata = getId("tysdkn_show_dialog_updata", "layout", sContext);
		public static int tysdkn_dialog_typay_pass = getId("tysdkn_dialog_typay_pass", "layout", sContext);
		public static int tysdkn_dialog_density_free = getId("tysdkn_dialog_density_free", "layout", sContext);
		
		public static int tysdkn_login_choose = getId("tysdkn_login_choose", "layout", sContext);
		public static int tysdkn_logining_dialog = getId("tysdkn_logining_dialog", "layout", sContext);
		public static int tysdkn_phone_registe_dialog = getId("tysdkn_phone_registe_dialog", "layout", sContext);
		public static int tysdkn_show_dialog_messge = getId("tysdkn_show_dialog_messge", "layout", sContext);
		public static int tysdkn_dialog_forget = getId("tysdkn_dialog_forget", "layout", sContext);
		/**
		 * The same name also appears in Ry.id. Layout and id are distinct resource types, and a
		 * resource ID encodes its type in its second byte, so the two fields hold different
		 * values. Passing one where the other is expected inflates or finds the wrong thing.
		 */
		public static int tysdkn_dialog_wb = getId("tysdkn_dialog_wb", "layout", sContext);
		public static int tysdkn_top_head = getId("tysdkn_top_head", "layout", sContext);
		public static int tysdkn_main_f = getId("tysdkn_main_f", "layout", sContext);
		public static int tysdkn_pay_ty_f = getId("tysdkn_pay_ty_f", "layout", sContext);
		public static int tysdkn_yubi_package = getId("tysdkn_yubi_package", "layout", sContext);
		public static int tysdkn_main_f_adapter_item = getId("tysdkn_main_f_adapter_item", "layout", sContext);
		public static int tysdkn_fragment_mine_gridview_item = getId("tysdkn_fragment_mine_gridview_item", "layout", sContext);
		public static int tysdkn_imge_f = getId("tysdkn_imge_f", "layout", sContext);
		public static int tysdkn_webview_f = getId("tysdkn_webview_f", "layout", sContext);
		public static int tysdkn_ssv = getId("tysdkn_ssv", "layout", sContext);
		/**
		 * Shares its name with Ry.id.tysdkn_float_view. Because the type byte differs, the two
		 * ints differ, and only this one is a layout ID usable for inflation.
		 */
		public static int tysdkn_float_view = getId("tysdkn_float_view", "layout", sContext);	
		public static int tysdkn_user_select_phone = getId("tysdkn_user_select_phone", "layout", sContext);
		public static int tysdkn_dialog_progress = getId("tysdkn_dialog_progress", "layout", sContext);
		public static int tysdkn_game_pay_f = getId("tysdkn_game_pay_f", "layout", sContext);
		public static int tysdkn_login_dialog_detection_list = getId("tysdkn_login_dialog_detection_list", "layout", sContext);
		public static int tysdkn_login_dialog_account_list = getId("tysdkn_login_dialog_account_list", "layout", sContext);
		public static int tysdkn_dialog_loading_dialog = getId("tysdkn_dialog_loading_dialog", "layout", sContext);
		public static int tysdkn_real_name_dialog_id_list = getId("tysdkn_real_name_dialog_id_list", "layout", sContext);
		public static int tysdkn_real_name_tip_dialog = getId("tysdkn_real_name_tip_dialog", "layout", sContext);
		public static int tysdkn_recharge_limit_tip_dialog = getId("tysdkn_recharge_limit_tip_dialog", "layout", sContext);
		public static int tysdkn_fragment_discount = getId("tysdkn_fragment_discount", "layout", sContext);
		public static int tysdkn_item_get_discount_coupon = getId("tysdkn_item_get_discount_coupon", "layout", sContext);
		public static int tysdkn_fragment_gift_center = getId("tysdkn_fragment_gift_center", "layout", sContext);
		public static int tysdkn_item_get_gift = getId("tysdkn_item_get_gift", "layout", sContext);
		public static int tysdkn_fragment_news = getId("tysdkn_fragment_news", "layout", sContext);
		public static int tysdkn_fragment_card = getId("tysdkn_fragment_card", "layout", sContext);
		public static int tysdkn_card_item = getId("tysdkn_card_item", "layout", sContext);
		public static int tysdkn_item_news = getId("tysdkn_item_news", "layout", sContext);
		public static int tysdkn_login_dialog_account_list_item = getId("tysdkn_login_dialog_account_list_item", "layout", sContext);
		public static int tysdkn_real_name_dialog_id_list_item = getId("tysdkn_real_name_dialog_id_list_item", "layout", sContext);
		public static int tysdkn_id_adapter_item = getId("tysdkn_id_adapter_item", "layout", sContext);
		public static int tysdkn_id_adapter_add_item = getId("tysdkn_id_adapter_add_item", "layout", sContext);
		public static int tysdkn_id_dialog = getId("tysdkn_id_dialog", "layout", sContext);
		public static int tysdkn_change_id_dialog = getId("tysdkn_change_id_dialog", "layout", sContext);
		public static int tysdkn_item_cz_discount = getId("tysdkn_item_cz_discount", "layout", sContext);
		public static int tysdkn_fragment_other = getId("tysdkn_fragment_other", "layout", sContext);
		public static int tysdkn_item_other_icon = getId("tysdkn_item_other_icon", "layout", sContext);
		public static int tysdkn_fragment_choose_discount = getId("tysdkn_fragment_choose_discount", "layout", sContext);
		public static int tysdkn_item_choose_discount = getId("tysdkn_item_choose_discount", "layout", sContext);
		public static int tysdkn_item_no_selection_discount = getId("tysdkn_item_no_selection_discount", "layout", sContext);
		public static int tysdkn_fragment_mine = getId("tysdkn_fragment_mine", "layout", sContext);
		public static int tysdkn_fragment_mine_vertical = getId("tysdkn_fragment_mine_vertical", "layout", sContext);
		public static int tysdkn_fragment_change_password = getId("tysdkn_fragment_change_password", "layout", sContext);
		public static int tysdkn_fragment_real_name = getId("tysdkn_fragment_real_name", "layout", sContext);
		public static int tysdkn_fragment_bind_phone = getId("tysdkn_fragment_bind_phone", "layout", sContext);
		public static int tysdkn_fragment_news_info = getId("tysdkn_fragment_news_info", "layout", sContext);
		public static int tysdkn_fragment_my_discount = getId("tysdkn_fragment_my_discount", "layout", sContext);
		public static int tysdkn_item_my_discount_desc = getId("tysdkn_item_my_discount_desc", "layout", sContext);
		public static int tysdkn_foot_view = getId("tysdkn_foot_view", "layout", sContext);
		public static int tysdkn_dialog_go_app = getId("tysdkn_dialog_go_app", "layout", sContext);
		public static int tysdkn_dialog_checkpay = getId("tysdkn_dialog_checkpay", "layout", sContext);
		public static int tysdkn_dialog_checkpay_progress= getId("tysdkn_dialog_checkpay_progress", "layout", sContext);
		public static int tysdkn_activity_wxentry= getId("tysdkn_activity_wxentry", "layout", sContext);
		public static int tysdkn_pwd_register_dialog= getId("tysdkn_pwd_register_dialog", "layout", sContext);
		public static int tysdkn_registering_dialog= getId("tysdkn_registering_dialog", "layout", sContext);
		public static int tysdkn_dialog_wechat_to_app= getId("tysdkn_dialog_wechat_to_app", "layout", sContext);
		public static int tysdkn_dialog_alipay_to_app= getId("tysdkn_dialog_alipay_to_app", "layout", sContext);
		public static int tysdkn_switch_trumpet_dialog= getId("tysdkn_switch_trumpet_dialog", "layout", sContext);
		public static int tysdkn_detection_item_layout= getId("tysdkn_detection_item_layout", "layout", sContext);
		/**
		 * Also the name of a drawable in Ry.drawable. The value here is a layout ID and cannot be
		 * used to load that drawable.
		 */
		public static int tysdkn_pay_item= getId("tysdkn_pay_item", "layout", sContext);
		public static int tysdkn_permission_tips= getId("tysdkn_permission_tips", "layout", sContext);
		public static int tysdkn_listview_head= getId("tysdkn_listview_head", "layout", sContext);
		public static int tysdkn_customview_float_window= getId("tysdkn_customview_float_window", "layout", sContext);
		public static int tysdkn_float_layout= getId("tysdkn_float_layout", "layout", sContext);
		public static int tysdkn_float_adapter_item= getId("tysdkn_float_adapter_item", "layout", sContext);
		public static int tysdkn_welfare_center_fragment= getId("tysdkn_welfare_center_fragment", "layout", sContext);
		public static int tysdkn_action_fragment= getId("tysdkn_action_fragment", "layout", sContext);
		public static int tysdkn_coupon_fragment= getId("tysdkn_coupon_fragment", "layout", sContext);
		public static int tysdkn_gift_fragment= getId("tysdkn_gift_fragment", "layout", sContext);
		public static int tysdkn_new_gift_fragment= getId("tysdkn_new_gift_fragment", "layout", sContext);
		public static int tysdkn_received_fragment= getId("tysdkn_received_fragment", "layout", sContext);
		public static int tysdkn_game_pay_item= getId("tysdkn_game_pay_item", "layout", sContext);
		public static int tysdkn_pwd_manage_fragment= getId("tysdkn_pwd_manage_fragment", "layout", sContext);
		public static int tysdkn_action_adpter_item= getId("tysdkn_action_adpter_item", "layout", sContext);
		public static int tysdkn_show_dialog_updata2= getId("tysdkn_show_dialog_updata2", "layout", sContext);
		public static int tysdkn_ver_agreement_dialog = getId("tysdkn_ver_agreement_dialog", "layout", sContext);
		public static int tysdkn_ver_agreement_dialog2 = getId("tysdkn_ver_agreement_dialog2", "layout", sContext);
		public static int tysdkn_item_6 = getId("tysdkn_item_6", "layout", sContext);
		/**
		 * A layout added to this holder passes type name "layout". Because the holder resolves all
		 * of its fields at first use, each added field costs a lookup even when callers use only
		 * other layouts.
		 */
		public static int tysdkn_card_payitem = getId("tysdkn_card_payitem", "layout", sContext);
	}

	/**
	 * View IDs for findViewById. Id names are global to a package: one name used in several
	 * layouts yields one ID, so a field here serves every layout that declares that id. This
	 * holder resolves all of its entries on first access, even when a caller needs only one.
	 */
	public static final class id {
		
		/**
		 * Declaration order is lookup order and nothing more. Moving a field within the holder
		 * does not change its value, because each value depends only on its own string, its type
		 * name and sContext.
		 */
		public static int tysdkn_login_account_commit_tv = getId("tysdkn_login_account_commit_tv", "id", sContext);
		public static int tysdkn_dialog_trumpet_listview = getId("tysdkn_dialog_trumpet_listview", "id", sContext);

		
		public static int tysdkn_trumpet_return_rl = getId("tysdkn_trumpet_return_rl", "id", sContext);
		public static int tysdkn_login_account_username_tv = getId("tysdkn_login_account_username_tv", "id", sContext);
		public static int tysdkn_input_account_root_ll = getId("tysdkn_input_account_root_ll", "id", sContext);
		public static int tysdkn_login_account_return_rl = getId("tysdkn_login_account_return_rl", "id", sContext);
		
		public static int tysdkn_cancel_auth_tv = getId("tysdkn_cancel_auth_tv", "id", sContext);
		
		
		
	
		public static int tysdkn_dialog_pay__no_secret_close_rl = getId("tysdkn_dialog_pay__no_secret_close_rl", "id", sContext);
		public static int tysdkn_dialog_pay_no_secret_money_tv = getId("tysdkn_dialog_pay_no_secret_money_tv", "id", sContext);
		public static int tysdkn_dialog_no_secret_confirm_pay_tv = getId("tysdkn_dialog_no_secret_confirm_pay_tv", "id", sContext);
		public static int tysdkn_discount_img_bg = getId("tysdkn_discount_img_bg", "id", sContext);
		public static int tysdkn_go_pass_manager_tv = getId("tysdkn_go_pass_manager_tv", "id", sContext);
		public static int tysdkn_update_content = getId("tysdkn_update_content", "id", sContext);
		public static int tysdkn_img_other_news = getId("tysdkn_img_other_news", "id", sContext);
		public static int tysdkn_recharge_tv_cotent = getId("tysdkn_recharge_tv_cotent", "id", sContext);
		public static int tysdkn_tv_choose_choose_coupon_time = getId("tysdkn_tv_choose_choose_coupon_time", "id", sContext);
		public static int tysdkn_recharge_icon_discount = getId("tysdkn_recharge_icon_discount", "id", sContext);
		public static int tysdkn_recharge_tv_discount = getId("tysdkn_recharge_tv_discount", "id", sContext);
		public static int tysdkn_popwind_discount_item_red = getId("tysdkn_popwind_discount_item_red", "id", sContext);
		public static int tysdkn_float_tv_text = getId("tysdkn_float_tv_text", "id", sContext);
		public static int tysdkn_my_discount_red = getId("tysdkn_my_discount_red", "id", sContext);
		public static int tysdkn_window_msg_location = getId("tysdkn_window_msg_location", "id", sContext);
		public static int tysdkn_popwind_gift_item_red = getId("tysdkn_popwind_gift_item_red", "id", sContext);
		public static int tysdkn_window_msg_text = getId("tysdkn_window_msg_text", "id", sContext);
		public static int tysdkn_window_msg_dismiss = getId("tysdkn_window_msg_dismiss", "id", sContext);
		public static int tysdkn_ll_loginby_tyyapp = getId("tysdkn_ll_loginby_tyyapp", "id", sContext);
		public static int tysdkn_ll_loginby_wx = getId("tysdkn_ll_loginby_wx", "id", sContext);
		public static int tysdkn_ll_loginby_qq = getId("tysdkn_ll_loginby_qq", "id", sContext);
		public static int tysdkn_main_left_lisview = getId("tysdkn_main_left_lisview", "id", sContext);
		public static int tysdkn_main_f_item_tag = getId("tysdkn_main_f_item_tag", "id", sContext);
		public static int tysdkn_title_img_heard_gb = getId("tysdkn_title_img_heard_gb", "id", sContext);
		public static int tysdkn_title_img_rl_bg = getId("tysdkn_title_img_rl_bg", "id", sContext);
		public static int tysdkn_loging_gamenotice_title = getId("tysdkn_loging_gamenotice_title", "id", sContext);
		public static int tysdkn_loging_gamenotice_close = getId("tysdkn_loging_gamenotice_close", "id", sContext);
		public static int tysdkn_loging_gamenotice_content = getId("tysdkn_loging_gamenotice_content", "id", sContext);
		/**
		 * Has no tysdkn prefix, so it resolves to any id of this name in the host package, whether
		 * declared by the SDK's layouts or by the host application. Since ids are shared across
		 * layouts, both would get the same ID.
		 */
		public static int test_add_id_edit = getId("test_add_id_edit", "id", sContext);
		public static int tysdkn_add_id_add = getId("tysdkn_add_id_add", "id", sContext);
		public static int tysdkn_add_id_rl = getId("tysdkn_add_id_rl", "id", sContext);
		public static int tysdkn_id_nick = getId("tysdkn_id_nick", "id", sContext);
		public static int tysdkn_id_current = getId("tysdkn_id_current", "id", sContext);
		public static int tysdkn_id_edit = getId("tysdkn_id_edit", "id", sContext);
		public static int tysdkn_dialog_warn_title = getId("tysdkn_dialog_warn_title", "id", sContext);
		public static int tysdkn_dialog_warn_content = getId("tysdkn_dialog_warn_content", "id", sContext);
		public static int tysdkn_dialog_warn_cancle = getId("tysdkn_dialog_warn_cancle", "id", sContext);
		public static int tysdkn_dialog_warn_sure = getId("tysdkn_dialog_warn_sure", "id", sContext);
		public static int tysdkn_dialog_add_id_title = getId("tysdkn_dialog_add_id_title", "id", sContext);
		public static int tysdkn_dialog_add_id_new_name = getId("tysdkn_dialog_add_id_new_name", "id", sContext);
		public static int tysdkn_dialog_id_cancle = getId("tysdkn_dialog_id_cancle", "id", sContext);
		public static int tysdkn_dialog_id_sure = getId("tysdkn_dialog_id_sure", "id", sContext);
		public static int tysdkn_curgame_fra = getId("tysdkn_curgame_fra", "id", sContext);
		public static int tysdkn_curgame_account = getId("tysdkn_curgame_account", "id", sContext);
		public static int tysdkn_curgame_recharge = getId("tysdkn_curgame_recharge", "id", sContext);
		public static int tysdkn_curgame_gift = getId("tysdkn_curgame_gift", "id", sContext);
		public static int tysdkn_curgame_account_view = getId("tysdkn_curgame_account_view", "id", sContext);
		public static int tysdkn_curgame_gift_view = getId("tysdkn_curgame_gift_view", "id", sContext);
		public static int tysdkn_curgame_recharge_view = getId("tysdkn_curgame_recharge_view", "id", sContext);
		public static int tysdkn_myrelative_one = getId("tysdkn_myrelative_one", "id", sContext);
		public static int tysdkn_rl_root_img_zhifubao = getId("tysdkn_rl_root_img_zhifubao", "id", sContext);
		public static int tysdkn_rl_root_img_wechat = getId("tysdkn_rl_root_img_wechat", "id", sContext);
		public static int tysdkn_rl_root_img_yubi = getId("tysdkn_rl_root_img_yubi", "id", sContext);
		public static int tysdkn_recharge_yubi_ali_img = getId("tysdkn_recharge_yubi_ali_img", "id", sContext);
		public static int tysdkn_recharge_yubi_yue_img = getId("tysdkn_recharge_yubi_yue_img", "id", sContext);
		public static int tysdkn_frame_contain = getId("tysdkn_frame_contain", "id", sContext);
		public static int tysdkn_recharge_yubi_yue = getId("tysdkn_recharge_yubi_yue", "id", sContext);
		public static int tysdkn_recharge_yubi_ali = getId("tysdkn_recharge_yubi_ali", "id", sContext);
		public static int tysdkn_tv_auto_account = getId("tysdkn_tv_auto_account", "id", sContext);
		public static int tysdkn_tv_auto_password = getId("tysdkn_tv_auto_password", "id", sContext);
		public static int tysdkn_login_login_auto = getId("tysdkn_login_login_auto", "id", sContext);
		public static int tysdkn_tv_auto_enter = getId("tysdkn_tv_auto_enter", "id", sContext);
		public static int tysdkn_tv_auto_recode = getId("tysdkn_tv_auto_recode", "id", sContext);
		public static int tysdkn_rl_root = getId("tysdkn_rl_root", "id", sContext);
		public static int tysdkn_rl_root_img = getId("tysdkn_rl_root_img", "id", sContext);
		public static int tysdkn_regist_username_s = getId("tysdkn_regist_username_s", "id", sContext);
		public static int tysdkn_title_img_heard = getId("tysdkn_title_img_heard", "id", sContext);
		public static int tysdkn_act_nickname = getId("tysdkn_act_nickname", "id", sContext);
		public static int tysdkn_ty_act_now_game = getId("tysdkn_ty_act_now_game", "id", sContext);
		public static int tysdkn_regist_pass_show = getId("tysdkn_regist_pass_show", "id", sContext);
		public static int tysdkn_main_pager_game = getId("tysdkn_main_pager_game", "id", sContext);
		public static int tysdkn_login_back_right = getId("tysdkn_login_back_right", "id", sContext);
		public static int tysdkn_reg_back_login = getId("tysdkn_reg_back_login", "id", sContext);
		public static int tysdkn_mainapger_game_image = getId("tysdkn_mainapger_game_image", "id", sContext);
		public static int tysdkn_mainapger_game_text = getId("tysdkn_mainapger_game_text", "id", sContext);
		public static int tysdkn_mainapger_other_img = getId("tysdkn_mainapger_other_img", "id", sContext);
		public static int tysdkn_mainapger_other_text = getId("tysdkn_mainapger_other_text", "id", sContext);
		public static int tysdkn_mainapger_recharge_text = getId("tysdkn_mainapger_recharge_text", "id", sContext);
		public static int tysdkn_mainapger_recharge_img = getId("tysdkn_mainapger_recharge_img", "id", sContext);
		public static int tysdkn_mainapger_msg_text = getId("tysdkn_mainapger_msg_text", "id", sContext);
		public static int tysdkn_mainapger_msg_img = getId("tysdkn_mainapger_msg_img", "id", sContext);
		public static int tysdkn_title_rl_other = getId("tysdkn_title_rl_other", "id", sContext);
		public static int tysdkn_title_rl_game_two = getId("tysdkn_title_rl_game_two", "id", sContext);
		public static int tysdkn_mainapger_game_image_two = getId("tysdkn_mainapger_game_image_two", "id", sContext);
		public static int tysdkn_mainapger_game_text_two = getId("tysdkn_mainapger_game_text_two", "id", sContext);
		public static int tysdkn_title_rl_msg = getId("tysdkn_title_rl_msg", "id", sContext);
		public static int tysdkn_title_rl_game = getId("tysdkn_title_rl_game", "id", sContext);
		public static int tysdkn_title_rl_recharge = getId("tysdkn_title_rl_recharge", "id", sContext);
		public static int tysdkn_main_pager_recharge = getId("tysdkn_main_pager_recharge", "id", sContext);
		public static int tysdkn_main_pager_msg = getId("tysdkn_main_pager_msg", "id", sContext);
		public static int tysdkn_main_pager_other = getId("tysdkn_main_pager_other", "id", sContext);
		public static int tysdkn_login_login = getId("tysdkn_login_login", "id", sContext);
		public static int tysdkn_mainapger_img_text = getId("tysdkn_mainapger_img_text", "id", sContext);
		public static int tysdkn_mainapger_img_icon = getId("tysdkn_mainapger_img_icon", "id", sContext);
		public static int tysdkn_logout_close = getId("tysdkn_logout_close", "id", sContext);
		public static int tysdkn_logout_consider_tv = getId("tysdkn_logout_consider_tv", "id", sContext);
		public static int tysdkn_logout_gife = getId("tysdkn_logout_gife", "id", sContext);
		public static int tysdkn_logout_commni = getId("tysdkn_logout_commni", "id", sContext);
		public static int tysdkn_logout_logout = getId("tysdkn_logout_logout", "id", sContext);
		public static int tysdkn_only_dialog_close = getId("tysdkn_only_dialog_close", "id", sContext);
		public static int tysdkn_only_dialog_tv1 = getId("tysdkn_only_dialog_tv1", "id", sContext);
		public static int tysdkn_only_dialog_tv2 = getId("tysdkn_only_dialog_tv2", "id", sContext);
		public static int tysdkn_only_dialog_tv3 = getId("tysdkn_only_dialog_tv3", "id", sContext);
		public static int tysdkn_only_dialog_icon = getId("tysdkn_only_dialog_icon", "id", sContext);
		public static int tysdkn_dialog_close_code = getId("tysdkn_dialog_close_code", "id", sContext);
		public static int tysdkn_dialog_tv1 = getId("tysdkn_dialog_tv1", "id", sContext);
		public static int tysdkn_dialog_tv2 = getId("tysdkn_dialog_tv2", "id", sContext);
		public static int tysdkn_dialog_code = getId("tysdkn_dialog_code", "id", sContext);
		public static int tysdkn_dialog_copy = getId("tysdkn_dialog_copy", "id", sContext);
		public static int tysdkn_dialog_input_et = getId("tysdkn_dialog_input_et", "id", sContext);
		public static int tysdkn_dialog_inputtext_nvi = getId("tysdkn_dialog_inputtext_nvi", "id", sContext);
		public static int tysdkn_dialog_inputtext_pos = getId("tysdkn_dialog_inputtext_pos", "id", sContext);
		public static int tysdkn_updata_dialog = getId("tysdkn_updata_dialog", "id", sContext);
		public static int tysdkn_cb_self_auto_pay_cb = getId("tysdkn_cb_self_auto_pay_cb", "id", sContext);
		public static int tysdkn_self_auto_pay_rl = getId("tysdkn_self_auto_pay_rl", "id", sContext);
		
		public static int tysdkn_dialog_pay_pass = getId("tysdkn_dialog_pay_pass", "id", sContext);
		public static int tysdkn_passwordEdt = getId("tysdkn_passwordEdt", "id", sContext);
		public static int tysdkn_dialog_pay_goto = getId("tysdkn_dialog_pay_goto", "id", sContext);
		public static int tysdkn_dialog_open_density_free_tv = getId("tysdkn_dialog_open_density_free_tv", "id", sContext);
		public static int tysdkn_dialog_pay_nopass = getId("tysdkn_dialog_pay_nopass", "id", sContext);
		public static int tysdkn_dialog_pay_money = getId("tysdkn_dialog_pay_money", "id", sContext);
		public static int tysdkn_dialog_pay_close_rl = getId("tysdkn_dialog_pay_close_rl", "id", sContext);
		
		public static int tysdkn_login_root = getId("tysdkn_login_root", "id", sContext);
		
		public static int tysdkn_dialog_logining_root = getId("tysdkn_dialog_logining_root", "id", sContext);
		
		public static int tysdkn_dialog_real_name_root=getId("tysdkn_dialog_real_name_root", "id", sContext);
		
		public static int tysdkn_reg_dilog_root = getId("tysdkn_reg_dilog_root", "id", sContext);
		public static int tysdkn_dialog_message_title = getId("tysdkn_dialog_message_title", "id", sContext);
		public static int tysdkn_dialog_message_content = getId("tysdkn_dialog_message_content", "id", sContext);
		public static int tysdkn_dialog_message_konw = getId("tysdkn_dialog_message_konw", "id", sContext);
		public static int tysdkn_dialog_message_close = getId("tysdkn_dialog_message_close", "id", sContext);
		public static int tysdkn_dialog_forget_root = getId("tysdkn_dialog_forget_root", "id", sContext);
		public static int tysdkn_dialog_wb_title = getId("tysdkn_dialog_wb_title", "id", sContext);
		public static int tysdkn_layout_game_pay_zk = getId("tysdkn_layout_game_pay_zk", "id", sContext);
		public static int tysdkn_dialog_wb = getId("tysdkn_dialog_wb", "id", sContext);
		public static int tysdkn_close_iv = getId("tysdkn_close_iv", "id", sContext);
		public static int tysdkn_game_pay_jf = getId("tysdkn_game_pay_jf", "id", sContext);
		public static int tysdkn_game_pay_vip = getId("tysdkn_game_pay_vip", "id", sContext);
		public static int tysdkn_game_pay_right = getId("tysdkn_game_pay_right", "id", sContext);
		public static int tysdkn_game_pay_bottom = getId("tysdkn_game_pay_bottom", "id", sContext);
		public static int tysdkn_game_pay_gamename = getId("tysdkn_game_pay_gamename", "id", sContext);
		public static int tysdkn_game_pay_price = getId("tysdkn_game_pay_price", "id", sContext);
		public static int tysdkn_game_pay_zk = getId("tysdkn_game_pay_zk", "id", sContext);
		public static int tysdkn_game_pay_pay = getId("tysdkn_game_pay_pay", "id", sContext);
		/**
		 * The land and no_land groups repeat the same suffixes one for one, each with an _s twin.
		 * Every entry is an independent lookup, so a view added to one group's layout needs a
		 * matching field here under the exact id name.
		 */
		public static int tysdkn_game_pay_land_zfb = getId("tysdkn_game_pay_land_zfb", "id", sContext);
		public static int tysdkn_game_pay_land_zfb_s = getId("tysdkn_game_pay_land_zfb_s", "id", sContext);
		public static int tysdkn_game_pay_land_wx = getId("tysdkn_game_pay_land_wx", "id", sContext);
		public static int tysdkn_game_pay_land_wx_s = getId("tysdkn_game_pay_land_wx_s", "id", sContext);
		public static int tysdkn_game_pay_land_wxg = getId("tysdkn_game_pay_land_wxg", "id", sContext);
		public static int tysdkn_game_pay_land_wxg_s = getId("tysdkn_game_pay_land_wxg_s", "id", sContext);
		public static int tysdkn_game_pay_land_yb = getId("tysdkn_game_pay_land_yb", "id", sContext);
		public static int tysdkn_game_pay_land_yb_s = getId("tysdkn_game_pay_land_yb_s", "id", sContext);
		public static int tysdkn_game_pay_land_topay = getId("tysdkn_game_pay_land_topay", "id", sContext);
		public static int tysdkn_game_pay_no_land_zfb = getId("tysdkn_game_pay_no_land_zfb", "id", sContext);
		public static int tysdkn_game_pay_no_land_zfb_s = getId("tysdkn_game_pay_no_land_zfb_s", "id", sContext);
		public static int tysdkn_game_pay_no_land_wx = getId("tysdkn_game_pay_no_land_wx", "id", sContext);
		public static int tysdkn_game_pay_no_land_wx_s = getId("tysdkn_game_pay_no_land_wx_s", "id", sContext);
		public static int tysdkn_game_pay_no_land_wxg = getId("tysdkn_game_pay_no_land_wxg", "id", sContext);
		public static int tysdkn_game_pay_no_land_wxg_s = getId("tysdkn_game_pay_no_land_wxg_s", "id", sContext);
		public static int tysdkn_game_pay_no_land_yb = getId("tysdkn_game_pay_no_land_yb", "id", sContext);
		public static int tysdkn_game_pay_no_land_yb_s = getId("tysdkn_game_pay_no_land_yb_s", "id", sContext);
		public static int tysdkn_game_pay_no_land_topay = getId("tysdkn_game_pay_no_land_topay", "id", sContext);
		public static int tysdkn_imgs_vp = getId("tysdkn_imgs_vp", "id", sContext);
		public static int tysdkn_imgs_tv = getId("tysdkn_imgs_tv", "id", sContext);
		public static int tysdkn_main_f_d_root = getId("tysdkn_main_f_d_root", "id", sContext);
		
		public static int tysdkn_main_f_gif = getId("tysdkn_main_f_gif", "id", sContext);
		public static int tysdkn_main_f_chongzhiyubi = getId("tysdkn_main_f_chongzhiyubi", "id", sContext);
		public static int tysdkn_main_f_chongzhiyubi_land = getId("tysdkn_main_f_chongzhiyubi_land", "id", sContext);
		public static int tysdkn_main_f_gl = getId("tysdkn_main_f_gl", "id", sContext);
		public static int tysdkn_main_f_right_layout = getId("tysdkn_main_f_right_layout", "id", sContext);
		public static int tysdkn_main_f_top_layout = getId("tysdkn_main_f_top_layout", "id", sContext);
		public static int tysdkn_main_f_close = getId("tysdkn_main_f_close", "id", sContext);
		public static int tysdkn_main_f_name_tv = getId("tysdkn_main_f_name_tv", "id", sContext);
		public static int tysdkn_main_f_yue_tv = getId("tysdkn_main_f_yue_tv", "id", sContext);
		public static int tysdkn_main_f_yubi_tv = getId("tysdkn_main_f_yubi_tv", "id", sContext);
		public static int tysdkn_main_f_yue_tv_land = getId("tysdkn_main_f_yue_tv_land", "id", sContext);
		public static int tysdkn_main_f_yubi_tv_land = getId("tysdkn_main_f_yubi_tv_land", "id", sContext);
		/**
		 * Uses the tysdk prefix, not tysdkn. getIdentifier applies no prefix logic, so the string
		 * must equal the declared id name character for character.
		 */
		public static int tysdk_show_sn = getId("tysdk_show_sn", "id", sContext);

		public static int tysdkn_float_view = getId("tysdkn_float_view", "id", sContext);
		public static int tysdkn_iv_float = getId("tysdkn_iv_float", "id", sContext);
		public static int tysdkn_yyy_icon = getId("tysdkn_yyy_icon", "id", sContext);
		public static int tysdk_select_sure_ll = getId("tysdk_select_sure_ll", "id", sContext);

		/**
		 * viewPager is an unprefixed, generic name. If the host app also declares an id named
		 * viewPager, both resolve to the same ID, and findViewById returns the first matching view
		 * in whichever hierarchy it searches. The search must therefore start from the right
		 * parent.
		 */
		public static int viewPager = getId("viewPager", "id", sContext);
		
		public static int tysdkn_pay_tyb_right_layout = getId("tysdkn_pay_tyb_right_layout", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_layout = getId("tysdkn_pay_tyb_bottom_layout", "id", sContext);
		/**
		 * Items 1 to 5 each have an _s companion id. Item 6 is declared separately below with an
		 * _et companion instead of an _s one, so it does not follow the same pairing.
		 */
		public static int tysdkn_pay_tyb_item_1 = getId("tysdkn_pay_tyb_item_1", "id", sContext);
		public static int tysdkn_pay_tyb_item_1_s = getId("tysdkn_pay_tyb_item_1_s", "id", sContext);
		public static int tysdkn_pay_tyb_item_2 = getId("tysdkn_pay_tyb_item_2", "id", sContext);
		public static int tysdkn_pay_tyb_item_2_s = getId("tysdkn_pay_tyb_item_2_s", "id", sContext);
		public static int tysdkn_pay_tyb_item_3 = getId("tysdkn_pay_tyb_item_3", "id", sContext);
		public static int tysdkn_pay_tyb_item_3_s = getId("tysdkn_pay_tyb_item_3_s", "id", sContext);
		public static int tysdkn_pay_tyb_item_4 = getId("tysdkn_pay_tyb_item_4", "id", sContext);
		public static int tysdkn_pay_tyb_item_4_s = getId("tysdkn_pay_tyb_item_4_s", "id", sContext);
		public static int tysdkn_pay_tyb_item_5 = getId("tysdkn_pay_tyb_item_5", "id", sContext);
		public static int tysdkn_pay_tyb_item_5_s = getId("tysdkn_pay_tyb_item_5_s", "id", sContext);
		public static int tysdkn_pay_tyb_right_zfb = getId("tysdkn_pay_tyb_right_zfb", "id", sContext);
		public static int tysdkn_pay_tyb_right_zfb_s = getId("tysdkn_pay_tyb_right_zfb_s", "id", sContext);
		public static int tysdkn_pay_tyb_right_yue = getId("tysdkn_pay_tyb_right_yue", "id", sContext);
		public static int tysdkn_pay_tyb_right_yue_s = getId("tysdkn_pay_tyb_right_yue_s", "id", sContext);
		public static int tysdkn_pay_tyb_right_pay = getId("tysdkn_pay_tyb_right_pay", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_zfb = getId("tysdkn_pay_tyb_bottom_zfb", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_zfb_s = getId("tysdkn_pay_tyb_bottom_zfb_s", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_yue = getId("tysdkn_pay_tyb_bottom_yue", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_yue_s = getId("tysdkn_pay_tyb_bottom_yue_s", "id", sContext);
		public static int tysdkn_pay_tyb_bottom_pay = getId("tysdkn_pay_tyb_bottom_pay", "id", sContext);
		
		public static int tysdkn_pay_right_wdye = getId("tysdkn_pay_right_wdye", "id", sContext);
		public static int tysdkn_pay_right_wdye_tv = getId("tysdkn_pay_right_wdye_tv", "id", sContext);
		public static int tysdkn_pay_left_wdye = getId("tysdkn_pay_left_wdye", "id", sContext);
		public static int tysdkn_pay_left_wdye_tv = getId("tysdkn_pay_left_wdye_tv", "id", sContext);

		public static int tysdkn_pay_tyb_item_6 = getId("tysdkn_pay_tyb_item_6", "id", sContext);
		public static int tysdkn_pay_tyb_item_6_et = getId("tysdkn_pay_tyb_item_6_et", "id", sContext);
		public static int tysdkn_pay_tyb_zk = getId("tysdkn_pay_tyb_zk", "id", sContext);
		public static int tysdkn_webview_icon = getId("tysdkn_webview_icon", "id", sContext);
		public static int tysdkn_webview_func_text = getId("tysdkn_webview_func_text", "id", sContext);
		public static int tysdkn_webview_func= getId("tysdkn_webview_func", "id", sContext);
		public static int tysdkn_webview_click = getId("tysdkn_webview_click", "id", sContext);
		public static int tysdkn_main_f_item_iv = getId("tysdkn_main_f_item_iv", "id", sContext);
		public static int tysdkn_main_f_item_tv = getId("tysdkn_main_f_item_tv", "id", sContext);
		public static int tysdkn_top_head_img = getId("tysdkn_top_head_img", "id", sContext);
		public static int tysdkn_ty_top_head = getId("tysdkn_ty_top_head", "id", sContext);
		
		/**
		 * The numbers 1 to 4 on these inputs, and 1 to 3 on the reg inputs further down, are part
		 * of each id name, not indexes. Each one resolves through its own field.
		 */
		public static int tysdkn_dialog_forget_b1 = getId("tysdkn_dialog_forget_b1", "id", sContext);
		public static int tysdkn_dialog_forget_back = getId("tysdkn_dialog_forget_back", "id", sContext);
		public static int tysdkn_dialog_forget_input1 = getId("tysdkn_dialog_forget_input1", "id", sContext);
		public static int tysdkn_dialog_forget_input2 = getId("tysdkn_dialog_forget_input2", "id", sContext);
		public static int tysdkn_dialog_forget_input3 = getId("tysdkn_dialog_forget_input3", "id", sContext);
		public static int tysdkn_dialog_forget_input4 = getId("tysdkn_dialog_forget_input4", "id", sContext);
		public static int tysdkn_dialog_phone_et = getId("tysdkn_dialog_phone_et", "id", sContext);
		public static int tysdkn_dialog_forget_b2 = getId("tysdkn_dialog_forget_b2", "id", sContext);
		public static int tysdkn_login_username = getId("tysdkn_login_username", "id", sContext);
		public static int tysdkn_login_pass = getId("tysdkn_login_pass", "id", sContext);
		public static int tysdkn_login_username_s = getId("tysdkn_login_username_s", "id", sContext);
		public static int tysdkn_input_account_root = getId("tysdkn_input_account_root", "id", sContext);
		public static int tysdkn_login_pass_show = getId("tysdkn_login_pass_show", "id", sContext);
		public static int tysdkn_password_show_rl = getId("tysdkn_password_show_rl", "id", sContext);
		public static int tysdkn_login_commit = getId("tysdkn_login_commit", "id", sContext);
		public static int tysdkn_login_zc = getId("tysdkn_login_zc", "id", sContext);
		public static int tysdkn_login_wj = getId("tysdkn_login_wj", "id", sContext);
		public static int tysdkn_lv_pw = getId("tysdkn_lv_pw", "id", sContext);
		
		/**
		 * logined_root and logining_root differ only in spelling, yet they are two distinct id
		 * names with two IDs. A layout must declare whichever one the reading code uses.
		 */
		public static int tysdkn_logined_root = getId("tysdkn_logined_root", "id", sContext);
		public static int tysdkn_logining_root = getId("tysdkn_logining_root", "id", sContext);
		public static int tysdkn_logined_name = getId("tysdkn_logined_name", "id", sContext);
		public static int tysdkn_dialog_logining_account = getId("tysdkn_dialog_logining_account", "id", sContext);
		public static int tysdkn_dialog_logining_anim = getId("tysdkn_dialog_logining_anim", "id", sContext);
		public static int tysdkn_reg_dilog_retrun = getId("tysdkn_reg_dilog_retrun", "id", sContext);
		public static int tysdkn_reg_dilog_input1 = getId("tysdkn_reg_dilog_input1", "id", sContext);
		public static int tysdkn_reg_dilog_input2 = getId("tysdkn_reg_dilog_input2", "id", sContext);
		public static int tysdkn_reg_dilog_input3 = getId("tysdkn_reg_dilog_input3", "id", sContext);
		
		public static int tysdkn_regist_title = getId("tysdkn_regist_title", "id", sContext);
		public static int tysdkn_dialog_regist_account = getId("tysdkn_dialog_regist_account", "id", sContext);
		public static int tysdkn_dialog_regist_sms_root = getId("tysdkn_dialog_regist_sms_root", "id", sContext);
		public static int tysdkn_dialog_regist_reginfo = getId("tysdkn_dialog_regist_reginfo", "id", sContext);
		
		public static int tysdkn_reg_dilog_send_sms = getId("tysdkn_reg_dilog_send_sms", "id", sContext);
		public static int tysdkn_reg_dilog_commit = getId("tysdkn_reg_dilog_commit", "id", sContext);
		public static int tysdkn_pay_tyb_back = getId("tysdkn_pay_tyb_back", "id", sContext);
		public static int tysdk_back_ll = getId("tysdk_back_ll", "id", sContext);
		public static int tysdkn_pay_tyb_tv = getId("tysdkn_pay_tyb_tv", "id", sContext);
		public static int tysdkn_game_pay_back = getId("tysdkn_game_pay_back", "id", sContext);
		public static int tysdkn_game_pay_cancel_tv = getId("tysdkn_game_pay_cancel_tv", "id", sContext);
		public static int tysdkn_main_f_item_red = getId("tysdkn_main_f_item_red", "id", sContext);
		public static int tysdkn_dialog_register_progress_gif = getId("tysdkn_dialog_register_progress_gif", "id", sContext);
		public static int tysdkn_pay_game_zk = getId("tysdkn_pay_game_zk", "id", sContext);
		public static int tysdk_logout_banner = getId("tysdk_logout_banner", "id", sContext);
		public static int tysdkn_game_pay_yb_count_land_root = getId("tysdkn_game_pay_yb_count_land_root", "id", sContext);
		
		public static int tysdkn_game_pay_yb_count_land = getId("tysdkn_game_pay_yb_count_land", "id", sContext);
		public static int tysdkn_game_pay_yb_count_noland_root = getId("tysdkn_game_pay_yb_count_noland_root", "id", sContext);
		
		public static int tysdkn_game_pay_yb_count_noland = getId("tysdkn_game_pay_yb_count_noland", "id", sContext);
		public static int tysdkn_game_pay_jf_dialog = getId("tysdkn_game_pay_jf_dialog", "id", sContext);
		public static int tysdkn_game_pay_vip_dialog = getId("tysdkn_game_pay_vip_dialog", "id", sContext);
		public static int fl= getId("fl", "id", sContext);
		
		public static int tysdk_center_user_views_title= getId("tysdk_center_user_views_title", "id", sContext);
		public static int tysdk_userinfo_progressweb= getId("tysdk_userinfo_progressweb", "id", sContext);
		public static int tysdkn_main_f_name_e_root= getId("tysdkn_main_f_name_e_root", "id", sContext);
		
		public static int tysdkn_logout_iv= getId("tysdkn_logout_iv", "id", sContext);
		public static int tysdkn_dialog_account_listview= getId("tysdkn_dialog_account_listview", "id", sContext);
		public static int tysdkn_real_name_listview= getId("tysdkn_real_name_listview", "id", sContext);
		public static int tysdkn_real_name_content_tv= getId("tysdkn_real_name_content_tv", "id", sContext);
		public static int tysdkn_recharge_limit_i_see_tv= getId("tysdkn_recharge_limit_i_see_tv", "id", sContext);
		public static int tysdkn_real_name_prefect_tv= getId("tysdkn_real_name_prefect_tv", "id", sContext);
		public static int tysdkn_real_name_i_see_tv= getId("tysdkn_real_name_i_see_tv", "id", sContext);
		public static int tysdkn_dialog_detection_listview= getId("tysdkn_dialog_detection_listview", "id", sContext);
		public static int tysdkn_login_dialog_account_list_item_account= getId("tysdkn_login_dialog_account_list_item_account", "id", sContext);
		public static int tysdkn_login_dialog_account_list_item_delete= getId("tysdkn_login_dialog_account_list_item_delete", "id", sContext);
		public static int tysdkn_list_account_trade= getId("tysdkn_list_account_trade", "id", sContext);
		public static int tysdkn_lv_discount= getId("tysdkn_lv_discount", "id", sContext);
		
		public static int tysdkn_rl_current_game= getId("tysdkn_rl_current_game", "id", sContext);
		public static int tysdkn_rl_cunhao_case= getId("tysdkn_rl_cunhao_case", "id", sContext);
		public static int tysdkn_tv_current_game= getId("tysdkn_tv_current_game", "id", sContext);
		public static int tysdkn_tv_cunhao_case= getId("tysdkn_tv_cunhao_case", "id", sContext);
		public static int tysdkn_lv_current_game= getId("tysdkn_lv_current_game", "id", sContext);
		public static int tysdkn_lv_cunhao_case= getId("tysdkn_lv_cunhao_case", "id", sContext);
		public static int tysdkn_lv_news= getId("tysdkn_lv_news", "id", sContext);
		public static int tysdkn_bt_gift_center= getId("tysdkn_bt_gift_center", "id", sContext);
		public static int tysdkn_tv_discount_desc= getId("tysdkn_tv_discount_desc", "id", sContext);
		public static int tysdkn_tv_discount_value= getId("tysdkn_tv_discount_value", "id", sContext);
		public static int tysdkn_return_rl= getId("tysdkn_return_rl", "id", sContext);
		public static int tysdkn_real_name_dialog_certificates_tv= getId("tysdkn_real_name_dialog_certificates_tv", "id", sContext);
		public static int tysdkn_dialog_real_name_sel_iv= getId("tysdkn_dialog_real_name_sel_iv", "id", sContext);
		public static int tysdkn_rl_discount_bg= getId("tysdkn_rl_discount_bg", "id", sContext);
		public static int tysdkn_tv_discount_name= getId("tysdkn_tv_discount_name", "id", sContext);
		public static int tysdkn_tv_cz_discount_name= getId("tysdkn_tv_cz_discount_name", "id", sContext);
		public static int tysdkn_tv_cz_discount_desc= getId("tysdkn_tv_cz_discount_desc", "id", sContext);
		public static int tysdkn_tv_cz_discount_num= getId("tysdkn_tv_cz_discount_num", "id", sContext);
		
		public static int tysdkn_tv_obtain= getId("tysdkn_tv_obtain", "id", sContext);
		public static int tysdkn_gv_other_menu= getId("tysdkn_gv_other_menu", "id", sContext);
		public static int tysdkn_tv_change_discount= getId("tysdkn_tv_change_discount", "id", sContext);
		public static int tysdkn_choose_discount_back= getId("tysdkn_choose_discount_back", "id", sContext);
		public static int tysdkn_lv_choose_discount= getId("tysdkn_lv_choose_discount", "id", sContext);
		
		public static int tysdkn_ll_choose_discount= getId("tysdkn_ll_choose_discount", "id", sContext);
		public static int tysdkn_iv_choose_discount_icon= getId("tysdkn_iv_choose_discount_icon", "id", sContext);
		public static int tysdkn_tv_choose_discount_name= getId("tysdkn_tv_choose_discount_name", "id", sContext);
		public static int tysdkn_tv_choose_discount_desc= getId("tysdkn_tv_choose_discount_desc", "id", sContext);
		public static int tysdkn_cb_choose_discount= getId("tysdkn_cb_choose_discount", "id", sContext);
		public static int tysdkn_cb_no_selection_discount = getId("tysdkn_cb_no_selection_discount", "id", sContext);
		public static int tysdkn_ll_no_selection_discount = getId("tysdkn_ll_no_selection_discount", "id", sContext);
		public static int tysdkn_rl_nice_username = getId("tysdkn_rl_nice_username", "id", sContext);
		public static int tysdkn_cb_self_auto_login = getId("tysdkn_cb_self_auto_login", "id", sContext);
		public static int tysdkn_self_open_yyy_cb = getId("tysdkn_self_open_yyy_cb", "id", sContext);
		public static int tysdkn_tv_mine_user_name = getId("tysdkn_tv_mine_user_name", "id", sContext);
		public static int tysdkn_tv_mine_nick_name = getId("tysdkn_tv_mine_nick_name", "id", sContext);
		public static int tysdkn_iv_user_icon = getId("tysdkn_iv_user_icon", "id", sContext);
		public static int tysdkn_user_img = getId("tysdkn_user_img", "id", sContext);
		public static int tysdkn_tv_real_name_hint = getId("tysdkn_tv_real_name_hint", "id", sContext);
		public static int tysdkn_tv_bind_phone_hint = getId("tysdkn_tv_bind_phone_hint", "id", sContext);
		public static int tysdkn_tv_mine_my_yubi = getId("tysdkn_tv_mine_my_yubi", "id", sContext);
		public static int tysdkn_tv_mine_my_discount = getId("tysdkn_tv_mine_my_discount", "id", sContext);
		public static int tysdkn_tv_mine_my_balance = getId("tysdkn_tv_mine_my_balance", "id", sContext);
		
		
		public static int tysdkn_rl_nice_name = getId("tysdkn_rl_nice_name", "id", sContext);
		public static int tysdkn_rl_user_icon = getId("tysdkn_rl_user_icon", "id", sContext);
		public static int tysdkn_rl_bind_phone = getId("tysdkn_rl_bind_phone", "id", sContext);
		public static int tysdkn_rl_my_xiaohao = getId("tysdkn_rl_my_xiaohao", "id", sContext);
		public static int tysdkn_rl_my_yubi = getId("tysdkn_rl_my_yubi", "id", sContext);
		public static int tysdkn_rl_my_discount = getId("tysdkn_rl_my_discount", "id", sContext);
		public static int tysdkn_rl_alter_pay_password = getId("tysdkn_rl_alter_pay_password", "id", sContext);
		public static int tysdkn_rl_alert_login_password = getId("tysdkn_rl_alert_login_password", "id", sContext);
		public static int tysdkn_rl_self_motion_login = getId("tysdkn_rl_self_motion_login", "id", sContext);
		public static int tysdkn_rl_switch_account = getId("tysdkn_rl_switch_account", "id", sContext);
		/**
		 * The field name and the looked-up name differ: this field holds the id declared as
		 * mine_gridview_id. Searching the resources for the field name finds nothing, and renaming
		 * that id requires editing this string.
		 */
		public static int tysdkn_rl_mine_gridview_id = getId("mine_gridview_id", "id", sContext);
		public static int tysdkn_rl_real_name = getId("tysdkn_rl_real_name", "id", sContext);
		
		public static int tysdkn_change_password_back = getId("tysdkn_change_password_back", "id", sContext);
		public static int tysdkn_real_name_back = getId("tysdkn_real_name_back", "id", sContext);
		public static int tysdkn_bind_phone_back = getId("tysdkn_bind_phone_back", "id", sContext);
		public static int tysdkn_btn_get_code = getId("tysdkn_btn_get_code", "id", sContext);
		public static int tysdkn_iv_jump_tyyapp = getId("tysdkn_iv_jump_tyyapp", "id", sContext);
		public static int tysdkn_tv_system_icon = getId("tysdkn_tv_system_icon", "id", sContext);
		public static int tysdkn_et_phone_number = getId("tysdkn_et_phone_number", "id", sContext);
		public static int tysdkn_et_code = getId("tysdkn_et_code", "id", sContext);
		public static int tysdkn_btn_bind_phone = getId("tysdkn_btn_bind_phone", "id", sContext);
		
		public static int tysdkn_et_old_password = getId("tysdkn_et_old_password", "id", sContext);
		public static int tysdkn_et_new_password = getId("tysdkn_et_new_password", "id", sContext);
		public static int tysdkn_et_confirm_password = getId("tysdkn_et_confirm_password", "id", sContext);
		public static int tysdkn_btn_change_password = getId("tysdkn_btn_change_password", "id", sContext);
		public static int tysdkn_et_real_name = getId("tysdkn_et_real_name", "id", sContext);
		public static int tysdkn_et_id_card = getId("tysdkn_et_id_card", "id", sContext);
		public static int tysdkn_btn_bind_real_name = getId("tysdkn_btn_bind_real_name", "id", sContext);
		public static int tysdkn_iv_other_icon = getId("tysdkn_iv_other_icon", "id", sContext);
		public static int tysdkn_tv_other_name = getId("tysdkn_tv_other_name", "id", sContext);
		public static int tysdkn_ll_other_item = getId("tysdkn_ll_other_item", "id", sContext);
		public static int tysdkn_tv_gift_name = getId("tysdkn_tv_gift_name", "id", sContext);
		public static int tysdkn_tv_gift_desc = getId("tysdkn_tv_gift_desc", "id", sContext);
		public static int tysdkn_ll_nothing = getId("tysdkn_ll_nothing", "id", sContext);
		public static int tysdkn_tv_news_title = getId("tysdkn_tv_news_title", "id", sContext);
		public static int tysdkn_tv_news_class = getId("tysdkn_tv_news_class", "id", sContext);
		public static int tysdkn_news_date = getId("tysdkn_news_date", "id", sContext);
		
		public static int tysdkn_tv_news_content = getId("tysdkn_tv_news_content", "id", sContext);
		public static int tysdkn_tv_item_news_title = getId("tysdkn_tv_item_news_title", "id", sContext);
		public static int tysdkn_tv_item_news_date = getId("tysdkn_tv_item_news_date", "id", sContext);
		public static int tysdkn_news_info_back = getId("tysdkn_news_info_back", "id", sContext);
		public static int tysdkn_ll_nothing_news = getId("tysdkn_ll_nothing_news", "id", sContext);
		public static int tysdkn_pb_news = getId("tysdkn_pb_news", "id", sContext);
		public static int tysdkn_tv_game_pay_change_discount = getId("tysdkn_tv_game_pay_change_discount", "id", sContext);
		public static int tysdkn_cb_current_user = getId("tysdkn_cb_current_user", "id", sContext);
		public static int tysdkn_ll_gift_info = getId("tysdkn_ll_gift_info", "id", sContext);

		/**
		 * From here to select the names are generic (name, price, tv1 and so on). Other layouts in
		 * the host may declare the same names, and an id name maps to one ID per package. A view
		 * looked up with these must be searched from the right parent so that another layout's
		 * view of the same id is not matched.
		 */
		public static int name = getId("name", "id", sContext);
		public static int rawprice = getId("rawprice", "id", sContext);
		public static int price= getId("price", "id", sContext);
		public static int tv1= getId("tv1", "id", sContext);
		public static int tv2= getId("tv2", "id", sContext);
		public static int tv3= getId("tv3", "id", sContext);
		public static int tv4= getId("tv4", "id", sContext);
		public static int tv5= getId("tv5", "id", sContext);
		public static int tv6= getId("tv6", "id", sContext);
		public static int discont= getId("discont", "id", sContext);
		public static int root_a= getId("root_a", "id", sContext);
		public static int select= getId("select", "id", sContext);
		
		public static int give= getId("give", "id", sContext);
		/**
		 * The _unused, _have_expired and _have_used names come as rl, v and tv ids, nine separate
		 * lookups in total. The three states share nothing beyond naming, so each id must exist
		 * under its own name.
		 */
		public static int tysdkn_rl_unused = getId("tysdkn_rl_unused", "id", sContext);
		public static int tysdkn_rl_have_expired = getId("tysdkn_rl_have_expired", "id", sContext);
		public static int tysdkn_rl_have_used = getId("tysdkn_rl_have_used", "id", sContext);
		public static int tysdkn_v_unused = getId("tysdkn_v_unused", "id", sContext);
		public static int tysdkn_v_have_expired = getId("tysdkn_v_have_expired", "id", sContext);
		public static int tysdkn_v_have_used = getId("tysdkn_v_have_used", "id", sContext);
		public static int tysdkn_pb_discount = getId("tysdkn_pb_discount", "id", sContext);
		public static int tysdkn_lv_my_discount = getId("tysdkn_lv_my_discount", "id", sContext);
		public static int tysdkn_tv_unused = getId("tysdkn_tv_unused", "id", sContext);
		public static int tysdkn_tv_have_used = getId("tysdkn_tv_have_used", "id", sContext);
		public static int tysdkn_tv_have_expired = getId("tysdkn_tv_have_expired", "id", sContext);
		
		public static int tysdkn_iv_my_discount_back = getId("tysdkn_iv_my_discount_back", "id", sContext);
		public static int tysdkn_tv_value_left = getId("tysdkn_tv_value_left", "id", sContext);
		public static int tysdkn_tv_value_right = getId("tysdkn_tv_value_right", "id", sContext);
		public static int tysdkn_tv_discount_condition = getId("tysdkn_tv_discount_condition", "id", sContext);
		public static int tysdkn_ll_discount_item = getId("tysdkn_ll_discount_item", "id", sContext);
		public static int tysdkn_tv_get_condition = getId("tysdkn_tv_get_condition", "id", sContext);
		public static int tysdkn_tv_my_integral = getId("tysdkn_tv_my_integral", "id", sContext);
		public static int tysdkn_rl_my_coupon_bg = getId("tysdkn_rl_my_coupon_bg", "id", sContext);
		public static int tysdkn_tv_my_coupon_value = getId("tysdkn_tv_my_coupon_value", "id", sContext);
		public static int tysdkn_tv_my_coupon_value_left = getId("tysdkn_tv_my_coupon_value_left", "id", sContext);
		public static int tysdkn_tv_my_coupon_condition = getId("tysdkn_tv_my_coupon_condition", "id", sContext);
		public static int tysdkn_tv_my_coupon_title = getId("tysdkn_tv_my_coupon_title", "id", sContext);
		public static int tysdkn_tv_my_coupon_conten = getId("tysdkn_tv_my_coupon_conten", "id", sContext);
		public static int tysdkn_tv_my_coupon_expired_date = getId("tysdkn_tv_my_coupon_expired_date", "id", sContext);
		public static int tysdkn_tv_my_coupon_value_right = getId("tysdkn_tv_my_coupon_value_right", "id", sContext);
		public static int tysdkn_rl_choose_coupon_bg = getId("tysdkn_rl_choose_coupon_bg", "id", sContext);
		public static int tysdkn_tv_choose_coupon_value = getId("tysdkn_tv_choose_coupon_value", "id", sContext);
		public static int tysdkn_tv_choose_coupon_value_left = getId("tysdkn_tv_choose_coupon_value_left", "id", sContext);
		public static int tysdkn_tv_choose_coupon_condition = getId("tysdkn_tv_choose_coupon_condition", "id", sContext);
		public static int tysdkn_tv_choose_choose_coupon_name = getId("tysdkn_tv_choose_choose_coupon_name", "id", sContext);
		public static int tysdkn_tv_choose_choose_coupon_desc = getId("tysdkn_tv_choose_choose_coupon_desc", "id", sContext);
		public static int tysdkn_cb_choose_choose_coupon = getId("tysdkn_cb_choose_choose_coupon", "id", sContext);
		public static int tysdkn_ll_choose_choose_coupon = getId("tysdkn_ll_choose_choose_coupon", "id", sContext);
		public static int tysdkn_tv_choose_coupon_value_right = getId("tysdkn_tv_choose_coupon_value_right", "id", sContext);
		public static int tysdkn_pb_choose_coupon = getId("tysdkn_pb_choose_coupon", "id", sContext);
		public static int tysdkn_tv_choose_coupon_title = getId("tysdkn_tv_choose_coupon_title", "id", sContext);
		public static int tysdkn_cb_choose_coupon = getId("tysdkn_cb_choose_coupon", "id", sContext);
		public static int tysdkn_tv_use_coupon = getId("tysdkn_tv_use_coupon", "id", sContext);
		public static int tysdkn_tv_cz_integral = getId("tysdkn_tv_cz_integral", "id", sContext);
		
		public static int tysdkn_cb_choose_yb_coupon = getId("tysdkn_cb_choose_yb_coupon", "id", sContext);
		public static int tysdkn_tv_selected_discount = getId("tysdkn_tv_selected_discount", "id", sContext);
		public static int tysdkn_progressbar = getId("tysdkn_progressbar", "id", sContext);
		public static int tysdkn_tv_cz_history = getId("tysdkn_tv_cz_history", "id", sContext);
		public static int tysdkn_tv_switch_user = getId("tysdkn_tv_switch_user", "id", sContext);
		public static int tysdkn_iv_news_red = getId("tysdkn_iv_news_red", "id", sContext);
		public static int tysdkn_rl_news = getId("tysdkn_rl_news", "id", sContext);
		public static int tysdkn_load_layout = getId("tysdkn_load_layout", "id", sContext);
		public static int tysdkn_tv_type_new = getId("tysdkn_tv_type_new", "id", sContext);
		public static int tysdkn_tv_type_low= getId("tysdkn_tv_type_low", "id", sContext);
		public static int tysdkn_tv_type_high = getId("tysdkn_tv_type_high", "id", sContext);
		public static int tysdkn_iv_trade_icon = getId("tysdkn_iv_trade_icon", "id", sContext);
		public static int tysdkn_tv_trade_title = getId("tysdkn_tv_trade_title", "id", sContext);
		public static int tysdkn_tv_trade_desc = getId("tysdkn_tv_trade_desc", "id", sContext);
		public static int tysdkn_tv_price = getId("tysdkn_tv_price", "id", sContext);
		public static int tysdkn_tv_open_app = getId("tysdkn_tv_open_app", "id", sContext);
		public static int tysdkn_rl_pay_page = getId("tysdkn_rl_pay_page", "id", sContext);
		public static int tysdkn_pb = getId("tysdkn_pb", "id", sContext);
		public static int tysdkn_tv_balance_id = getId("tysdkn_tv_balance_id", "id", sContext);
		public static int tysdkn_layout_alert_id = getId("tysdkn_layout_alert_id", "id", sContext);
		public static int tysdkn_setting_pay_pwd = getId("tysdkn_setting_pay_pwd", "id", sContext);
		public static int tysdkn_pull_icon= getId("tysdkn_pull_icon", "id", sContext);
		public static int tysdkn_state_tv= getId("tysdkn_state_tv", "id", sContext);
		public static int tysdkn_refreshing_icon= getId("tysdkn_refreshing_icon", "id", sContext);
		public static int tysdkn_state_iv= getId("tysdkn_state_iv", "id", sContext);
		public static int tysdkn_pullup_icon= getId("tysdkn_pullup_icon", "id", sContext);
		public static int tysdkn_loadstate_tv= getId("tysdkn_loadstate_tv", "id", sContext);
		public static int tysdkn_loading_icon= getId("tysdkn_loading_icon", "id", sContext);
		public static int tysdkn_loadstate_iv= getId("tysdkn_loadstate_iv", "id", sContext);
		public static int tysdkn_refresh_view= getId("tysdkn_refresh_view", "id", sContext);
		public static int tysdkn_rl_trade= getId("tysdkn_rl_trade", "id", sContext);
		public static int tysdkn_recharge_wx= getId("tysdkn_recharge_wx", "id", sContext);
		public static int tysdkn_recharge_wx_img= getId("tysdkn_recharge_wx_img", "id", sContext);
		public static int tysdkn_ll_visible= getId("tysdkn_ll_visible", "id", sContext);
		public static int tysdkn_ll_wx= getId("tysdkn_ll_wx", "id", sContext);
		public static int tysdkn_ll_game_pay_jf= getId("tysdkn_ll_game_pay_jf", "id", sContext);
		public static int tysdkn_rg_pay_list_layout= getId("tysdkn_rg_pay_list_layout", "id", sContext);
		/**
		 * tysdkn_tv_sdk_version here and tysdkn_sdk_version_tv further down are two distinct id
		 * names and resolve to two IDs. A layout must declare the one its reading code uses.
		 */
		public static int tysdkn_tv_sdk_version= getId("tysdkn_tv_sdk_version", "id", sContext);
		public static int tysdkn_tv_cancel= getId("tysdkn_tv_cancel", "id", sContext);
		public static int tysdkn_tv_go_app= getId("tysdkn_tv_go_app", "id", sContext);
		public static int tysdkn_iv_close= getId("tysdkn_iv_close", "id", sContext);
		public static int tysdkn_et_pwd= getId("tysdkn_et_pwd", "id", sContext);
		public static int tysdkn_discount_layout_id= getId("tysdkn_discount_layout_id", "id", sContext);
		public static int tysdkn_pwd_register_commit= getId("tysdkn_pwd_register_commit", "id", sContext);
		public static int ll_back_login= getId("ll_back_login", "id", sContext);
		public static int tysdkn_tv_content= getId("tysdkn_tv_content", "id", sContext);
		
		public static int tyrsdkn_rl_window= getId("tyrsdkn_rl_window", "id", sContext);
		public static int tysdkn_recharge_ybi_icon_discount= getId("tysdkn_recharge_ybi_icon_discount", "id", sContext);
		public static int tysdkn_recharge_ybi_tv_cotent= getId("tysdkn_recharge_ybi_tv_cotent", "id", sContext);
		public static int tysdkn_recharge_tv_ybi_discount= getId("tysdkn_recharge_tv_ybi_discount", "id", sContext);

		public static int tysdkn_dialog_confirm= getId("tysdkn_dialog_confirm", "id", sContext);
		public static int tysdkn_dialog_cancel= getId("tysdkn_dialog_cancel", "id", sContext);
		
		/**
		 * The field names carry the tysdkn_ prefix while the lookup strings, detection_listview
		 * and detection_item, do not. A resource search by field name misses these ids.
		 */
		public static int tysdkn_detection_listview= getId("detection_listview", "id", sContext);
		public static int tysdkn_detection_item= getId("detection_item", "id", sContext);
		public static int tysdkn_pay_gridview= getId("tysdkn_pay_gridview", "id", sContext);
		public static int tysdkn_pay_type_img= getId("tysdkn_pay_type_img", "id", sContext);
		public static int tysdkn_pay_type_tv= getId("tysdkn_pay_type_tv", "id", sContext);
		public static int tysdkn_pay_type_rl= getId("tysdkn_pay_type_rl", "id", sContext);
		public static int tysdkn_pay_type_sel_img= getId("tysdkn_pay_type_sel_img", "id", sContext);
		public static int tysdkn_pay_float_gridview= getId("tysdkn_pay_float_gridview", "id", sContext);

		/**
		 * The capital O is part of the id name. The lookup string must spell the id exactly as the
		 * layout declares it.
		 */
		public static int tysdkn_permission_Ok_tv= getId("tysdkn_permission_Ok_tv", "id", sContext);
		public static int tysdkn_cb_self_today_remind= getId("tysdkn_cb_self_today_remind", "id", sContext);
		public static int tysdkn_gift_bg_ll= getId("tysdkn_gift_bg_ll", "id", sContext);
		public static int tysdkn_recharge_gift_tv= getId("tysdkn_recharge_gift_tv", "id", sContext);
		public static int tysdkn_discount_start_time_tv= getId("tysdkn_discount_start_time_tv", "id", sContext);
		public static int tysdkn_news_see_tv= getId("tysdkn_news_see_tv", "id", sContext);
		public static int tysdkn_layout_member_lable= getId("tysdkn_layout_member_lable", "id", sContext);
		public static int tysdkn_img_new_vip= getId("tysdkn_img_new_vip", "id", sContext);
		public static int tysdkn_rl_my_consume_log= getId("tysdkn_rl_my_consume_log", "id", sContext);
		
		public static int tysdkn_pay_radiogroup= getId("tysdkn_pay_radiogroup", "id", sContext);
		public static int tysdkn_pay_scrollview= getId("tysdkn_pay_scrollview", "id", sContext);
		public static int tysdkn_ll_yubi_package_list_id= getId("tysdkn_ll_yubi_package_list_id", "id", sContext);
		public static int tysdkn_pay_discount= getId("tysdkn_pay_discount", "id", sContext);
		public static int tysdkn_gift_number_tv= getId("tysdkn_gift_number_tv", "id", sContext);
		public static int tysdkn_layout_item_gift_rv= getId("tysdkn_layout_item_gift_rv", "id", sContext);
		
		/**
		 * Six watermark text ids, numbered 1 to 6 in their names. Each is a separate field, so
		 * code that fills them has to reference all six by name.
		 */
		public static int tysdkn_water_mark_tv1= getId("tysdkn_water_mark_tv1", "id", sContext);
		public static int tysdkn_water_mark_tv2= getId("tysdkn_water_mark_tv2", "id", sContext);
		public static int tysdkn_water_mark_tv3= getId("tysdkn_water_mark_tv3", "id", sContext);
		public static int tysdkn_water_mark_tv4= getId("tysdkn_water_mark_tv4", "id", sContext);
		public static int tysdkn_water_mark_tv5= getId("tysdkn_water_mark_tv5", "id", sContext);
		public static int tysdkn_water_mark_tv6= getId("tysdkn_water_mark_tv6", "id", sContext);
		
		public static int tysdkn_customview_float_window_icon=getId("tysdkn_customview_float_window_icon", "id", sContext);

		public static int tysdkn_float_right_tv_text=getId("tysdkn_float_right_tv_text","id", sContext);

		public static int tysdkn_game_pay_refresh_iv=getId("tysdkn_game_pay_refresh_iv","id", sContext);

		public static int tysdkn_tv_select_pay=getId("tysdkn_tv_select_pay","id", sContext);

		public static int tysdkn_real_name_close_iv=getId("tysdkn_real_name_close_iv","id", sContext);

		public static int tysdkn_real_name_username_et=getId("tysdkn_real_name_username_et","id", sContext);

		public static int tysdkn_real_name_number_et=getId("tysdkn_real_name_number_et","id", sContext);

		public static int tysdkn_real_name_commit_tv=getId("tysdkn_real_name_commit_tv","id", sContext);
		public static int tysdkn_other_type_id_tv=getId("tysdkn_other_type_id_tv","id", sContext);

		public static int tysdkn_certificates_type_rl=getId("tysdkn_certificates_type_rl","id", sContext);

		public static int tysdkn_real_name_dialog_certificates_ll=getId("tysdkn_real_name_dialog_certificates_ll","id", sContext);

		public static int tysdkn_float_layout_rl =getId("tysdkn_float_layout_rl","id", sContext);

		public static int tysdkn_yubi_tv =getId("tysdkn_yubi_tv","id", sContext);

		public static int tysdkn_float_layout_gv=getId("tysdkn_float_layout_gv","id", sContext);

		public static int tysdkn_float_item_iv=getId("tysdkn_float_item_iv","id", sContext);

		public static int tysdkn_float_item_tv=getId("tysdkn_float_item_tv","id", sContext);

		/**
		 * The tysdkn_ prefix appears twice in both the field name and the lookup string, so the
		 * declared id must repeat it too.
		 */
		public static int tysdkn_tysdkn_float_item_red_iv=getId("tysdkn_tysdkn_float_item_red_iv","id", sContext);

		public static int tysdkn_float_item_rl=getId("tysdkn_float_item_rl","id", sContext);
	
		public static int tysdkn_welfare_center_vp= getId("tysdkn_welfare_center_vp", "id", sContext);
		/**
		 * From here through tysdkn_btn_pay_ty_id, the fields add a tysdkn_ prefix that the
		 * looked-up names lack. For example, tysdkn_img_game_icon reads the id img_game_icon.
		 */
		public static int tysdkn_img_game_icon= getId("img_game_icon", "id", sContext);
		public static int tysdkn_img_send_credits_id = getId("img_send_credits_id", "id", sContext);
		public static int tysdkn_text_feature_name_id = getId("text_feature_name_id", "id", sContext);
		public static int tysdkn_text_alert_name_id = getId("text_alert_name_id", "id", sContext);
		public static int tysdkn_btn_pay_ty_id = getId("btn_pay_ty_id", "id", sContext);
		public static int yuekaroot = getId("yuekaroot", "id", sContext);
		public static int tysdkn_sdk_version_tv = getId("tysdkn_sdk_version_tv", "id", sContext);
		public static int tysdkn_tv_item_news_content = getId("tysdkn_tv_item_news_content", "id", sContext);
		public static int tysdkn_welfare_back_rl = getId("tysdkn_welfare_back_rl", "id", sContext);
		public static int tysdkn_welfare_gift_tv = getId("tysdkn_welfare_gift_tv", "id", sContext);
		public static int tysdkn_welfare_action_tv = getId("tysdkn_welfare_action_tv", "id", sContext);
		public static int tysdkn_welfare_coupon_tv = getId("tysdkn_welfare_coupon_tv", "id", sContext);
		public static int tysdkn_welfare_tab_line_iv = getId("tysdkn_welfare_tab_line_iv", "id", sContext);
		public static int tysdkn_welfare_tab_line_iv1 = getId("tysdkn_welfare_tab_line_iv1", "id", sContext);
		public static int tysdkn_welfare_tab_line_iv2 = getId("tysdkn_welfare_tab_line_iv2", "id", sContext);
		public static int tysdkn_new_gift_gift_tv = getId("tysdkn_new_gift_gift_tv", "id", sContext);
		public static int tysdkn_gift_received_tv = getId("tysdkn_gift_received_tv", "id", sContext);
		public static int tysdkn_rl_yubi_amount_id = getId("tysdkn_rl_yubi_amount_id", "id", sContext);
		public static int tysdkn_tv_yubi_to_price = getId("tysdkn_tv_yubi_to_price", "id", sContext);
		public static int tysdkn_new_gift_pb = getId("tysdkn_new_gift_pb", "id", sContext);
		public static int tysdkn_gift_fl = getId("tysdkn_gift_fl", "id", sContext);
		public static int tysdkn_new_gift_lv = getId("tysdkn_new_gift_lv", "id", sContext);
		public static int tysdkn_new_gift_nothing_ll = getId("tysdkn_new_gift_nothing_ll", "id", sContext);
		public static int tysdkn_game_pay_icon = getId("tysdkn_game_pay_icon", "id", sContext);
		public static int tysdkn_game_pay_name = getId("tysdkn_game_pay_name", "id", sContext);
		public static int tysdkn_game_pay_discount = getId("tysdkn_game_pay_discount", "id", sContext);
		public static int tysdkn_game_pay_select = getId("tysdkn_game_pay_select", "id", sContext);
		public static int tysdkn_action_lv = getId("tysdkn_action_lv", "id", sContext);
		public static int tysdkn_action_item_ll = getId("tysdkn_action_item_ll", "id", sContext);
		public static int tysdkn_action_item_tv = getId("tysdkn_action_item_tv", "id", sContext);
		public static int tysdkn_action_item_title_tv = getId("tysdkn_action_item_title_tv", "id", sContext);
		public static int tysdkn_action_item_time_tv = getId("tysdkn_action_item_time_tv", "id", sContext);
		public static int tysdkn_action_status_tv = getId("tysdkn_action_status_tv", "id", sContext);
		public static int tysdkn_game_name_tv = getId("tysdkn_game_name_tv", "id", sContext);
		public static int tysdkn_editer_login_password = getId("tysdkn_editer_login_password", "id", sContext);
		public static int tysdkn_editer_pay_password = getId("tysdkn_editer_pay_password", "id", sContext);
		public static int tysdkn_select_pay_rl = getId("tysdkn_select_pay_rl", "id", sContext);
		/**
		 * The field name says cb while the lookup string says iv, so this field holds the id
		 * tysdkn_iv_self_auto_pay. It is unrelated to tysdkn_cb_self_auto_pay_cb earlier in this
		 * holder, which reads a different id.
		 */
		public static int tysdkn_cb_self_auto_pay = getId("tysdkn_iv_self_auto_pay", "id", sContext);
		
		public static int tysdkn_integral_info_layout_id = getId("tysdkn_integral_info_layout_id", "id", sContext);
		public static int tysdkn_yubi_info_layout_id = getId("tysdkn_yubi_info_layout_id", "id", sContext);
		public static int tysdkn_yubi_charge_sale_alert = getId("tysdkn_yubi_charge_sale_alert", "id", sContext);
		public static int tysdkn_yubi_remain_id = getId("tysdkn_yubi_remain_id", "id", sContext);
		public static int tysdkn_price_amount_id = getId("tysdkn_price_amount_id", "id", sContext);
		public static int tysdkn_yubi_remain_lab_id = getId("tysdkn_yubi_remain_lab_id", "id", sContext);
		public static int tysdkn_price_amount_lab_id = getId("tysdkn_price_amount_lab_id", "id", sContext);
		public static int tysdkn_price_discount_or_present_id = getId("tysdkn_price_discount_or_present_id", "id", sContext);
		public static int tysdkn_save_price_id = getId("tysdkn_save_price_id", "id", sContext);
		
		
		public static int text_number_id = getId("text_number_id", "id", sContext);
		public static int tysdkn_dialog_symbol_tv = getId("tysdkn_dialog_symbol_tv", "id", sContext);
		public static int tysdkn_dialog_yubi_tv= getId("tysdkn_dialog_yubi_tv", "id", sContext);
		
		/**
		 * These are the last id entries. After this holder's initializer finishes, its fields keep
		 * their values even if Ry.init later stores a different Context.
		 */
		public static int tysdkn_update_listview= getId("tysdkn_update_listview", "id", sContext);
		public static int tysdkn_show_dialog_update_btn= getId("tysdkn_show_dialog_update_btn", "id", sContext);
		public static int tysdkn_show_dialog_update_btn_pass= getId("tysdkn_show_dialog_update_btn_pass", "id", sContext);
		public static int tysdkn_show_dialog_update_pass= getId("tysdkn_show_dialog_update_pass", "id", sContext);
		
	}

	/**
	 * Drawable IDs. An ID stays the same across screen densities; the density-specific image is
	 * picked by Resources when the drawable is loaded, not by this lookup.
	 */
	public static final class drawable {

		/**
		 * bg3 and bg4 look up tysdk_bg3bg and tysdk_bg4bg, so the field names are shorter than the
		 * resource names. When renaming, search by the quoted strings.
		 */
		public static int bg3 = getId("tysdk_bg3bg", "drawable", sContext);
		public static int bg4 = getId("tysdk_bg4bg", "drawable", sContext);
		public static int tysdkn_dialog_colse= getId("tysdkn_dialog_colse", "drawable", sContext);
		public static int tysdkn_bg_window_public = getId("tysdkn_bg_window_public", "drawable", sContext);
		public static int tysdkn_switch_checked = getId("tysdkn_switch_checked", "drawable", sContext);
		public static int tysdkn_switch_uncheck = getId("tysdkn_switch_uncheck", "drawable", sContext);
		public static int tysdkn_head_select_mine = getId("tysdkn_head_select_mine", "drawable", sContext);
		
		public static int tysdkn_bg_head_bg = getId("tysdkn_bg_head_bg", "drawable", sContext);
		
		public static int tysdk_anim_bg = getId("tysdk_anim_bg", "drawable", sContext);
		
		public static int tysdkn_no_remind_icon = getId("tysdkn_no_remind_icon", "drawable", sContext);
		public static int tysdkn_remind_icon = getId("tysdkn_remind_icon", "drawable", sContext);
		public static int tysdkn_title_select_game = getId("tysdkn_title_select_game", "drawable", sContext);
		public static int tysdkn_title_select_msg = getId("tysdkn_title_select_msg", "drawable", sContext);
		
		public static int tysdkn_title_select_other= getId("tysdkn_title_select_other", "drawable", sContext);
		public static int tysdkn_title_select_recharge = getId("tysdkn_title_select_recharge", "drawable", sContext);
		/**
		 * The trailing underscore belongs to the resource name. These two and the dark and red
		 * variants below are resolved independently, so a variant the host lacks leaves only its
		 * own field at 0.
		 */
		public static int tysdkn_pull_left_ = getId("tysdkn_pull_left_", "drawable", sContext);
		public static int tysdkn_pull_right_ = getId("tysdkn_pull_right_", "drawable", sContext);
		
		/**
		 * norma and norma_red are separate drawable entries. Code that switches between them needs
		 * both to resolve to nonzero IDs.
		 */
		public static int tysdkn_floating_view_icon_norma = getId("tysdkn_floating_view_icon_norma", "drawable", sContext);
		public static int tysdkn_floating_view_icon_norma_red =getId("tysdkn_floating_view_icon_norma_red", "drawable", sContext);
		
		public static int tysdkn_pull_left_dark = getId("tysdkn_pull_left_dark", "drawable", sContext);
		public static int tysdkn_pull_right_dark= getId("tysdkn_pull_right_dark", "drawable", sContext);
		public static int tysdkn_succ= getId("tysdkn_succ", "drawable", sContext);
		
		public static int tysdkn_fail= getId("tysdkn_fail", "drawable", sContext);
		
		public static int tysdkn_recharge_cb_select = getId("tysdkn_recharge_cb_select", "drawable", sContext);
		public static int tysdkn_recharge_cb_norma = getId("tysdkn_recharge_cb_norma", "drawable", sContext);
		
		public static int tysdkn_delete = getId("tysdkn_delete", "drawable", sContext);
		public static int tysdkn_agreemnt3 = getId("tysdkn_agreemnt3", "drawable", sContext);
		public static int tysdkn_agreemnt2 = getId("tysdkn_agreemnt2", "drawable", sContext);
		
		public static int tysdkn_bg_yuanjiao_white = getId("tysdkn_bg_yuanjiao_white", "drawable", sContext);	
		
		public static int tysdkn_center_usercenter_fg= getId("tysdkn_center_usercenter_fg", "drawable", sContext);
		
		public static int tysdkn_pay_item_s= getId("tysdkn_pay_item_s", "drawable", sContext);
		public static int tysdkn_pay_item= getId("tysdkn_pay_item", "drawable", sContext);
		public static int tysdkn_pull_left_red= getId("tysdkn_pull_left_red", "drawable", sContext);
		public static int tysdkn_pull_right_red_dark= getId("tysdkn_pull_right_red_dark", "drawable", sContext);
		public static int tysdkn_pull_right_red= getId("tysdkn_pull_right_red", "drawable", sContext);
		public static int tysdkn_pull_left_red_dark= getId("tysdkn_pull_left_red_dark", "drawable", sContext);
		public static int tysdkn_bg_left_blue= getId("tysdkn_bg_left_blue", "drawable", sContext);
		public static int tysdkn_bg_left_black= getId("tysdkn_bg_left_black", "drawable", sContext);
		public static int tysdkn_bg_right_blue= getId("tysdkn_bg_right_blue", "drawable", sContext);
		public static int tysdkn_bg_right_black= getId("tysdkn_bg_right_black", "drawable", sContext);
			
		public static int tysdkn_button_yuanjiao_2= getId("tysdkn_button_yuanjiao_2", "drawable", sContext);
		public static int tysdkn_button_yuanjiao_3= getId("tysdkn_button_yuanjiao_3", "drawable", sContext);
		public static int tysdkn_btn_yuanjiao_1= getId("tysdkn_btn_yuanjiao_1", "drawable", sContext);
		public static int tysdkn_bg_yuanjiao_4= getId("tysdkn_bg_yuanjiao_4", "drawable", sContext);
		public static int tysdkn_bg_yuanjiao_3= getId("tysdkn_bg_yuanjiao_3", "drawable", sContext);

		public static int tysdkn_blue_discount_bg= getId("tysdkn_blue_discount_bg", "drawable", sContext);
		public static int tysdkn_tv_discount_orange_bg= getId("tysdkn_tv_discount_orange_bg", "drawable", sContext);
		public static int tysdkn_green_discount_bg= getId("tysdkn_green_discount_bg", "drawable", sContext);
		public static int tysdkn_discount_bg= getId("tysdkn_discount_bg", "drawable", sContext);
		public static int tysdkn_yellow_discount_bg = getId("tysdkn_yellow_discount_bg", "drawable", sContext);
		public static int tysdkn_gift_platform_bg = getId("tysdkn_gift_platform_bg", "drawable", sContext);
		/**
		 * A selector drawable still has one ID. The state-dependent image it shows is chosen by
		 * the drawable itself at draw time, not by this lookup.
		 */
		public static int tysdkn_button_yuanjiao_selector = getId("tysdkn_button_yuanjiao_selector", "drawable", sContext);
		public static int tysdkn_refresh_succeed = getId("tysdkn_refresh_succeed", "drawable", sContext);
		public static int tysdkn_refresh_failed = getId("tysdkn_refresh_failed", "drawable", sContext);
		public static int tysdkn_load_succeed = getId("tysdkn_load_succeed", "drawable", sContext);
		public static int tysdkn_load_failed = getId("tysdkn_load_failed", "drawable", sContext);
		public static int tysdkn_refreshing = getId("tysdkn_refreshing", "drawable", sContext);
		public static int tysdkn_window_close_blue= getId("tysdkn_window_close_blue", "drawable", sContext);
		public static int tysdkn_recharge_icon_discount_unuse= getId("tysdkn_recharge_icon_discount_unuse", "drawable", sContext);
		public static int tysdkn_recharge_icon_discount= getId("tysdkn_recharge_icon_discount", "drawable", sContext);
		public static int tysdkn_recharge_choose_stroke= getId("tysdkn_recharge_choose_stroke", "drawable", sContext);
		public static int tysdkn_recharge_choose_stroke_nor= getId("tysdkn_recharge_choose_stroke_nor", "drawable", sContext);
		
		/**
		 * The field name and resource name differ: this field reads the drawable
		 * tysdkn_recharge_zhifubao, not one named tysdkn_zhifubao_img.
		 */
		public static int tysdkn_zhifubao_img= getId("tysdkn_recharge_zhifubao", "drawable", sContext);
		public static int tysdkn_recharge_wechat= getId("tysdkn_recharge_wechat", "drawable", sContext);
		public static int tysdkn_recharge_yubi= getId("tysdkn_recharge_yubi", "drawable", sContext);
		public static int tysdkn_recharge_yue= getId("tysdkn_recharge_yue", "drawable", sContext);

		public static int tysdkn_bg_left_blue1= getId("tysdkn_bg_left_blue1", "drawable", sContext);
		public static int tysdkn_bg_right_black1= getId("tysdkn_bg_right_black1", "drawable", sContext);
		public static int tysdkn_bg_left_blue2= getId("tysdkn_bg_left_blue2", "drawable", sContext);
		public static int tysdkn_bg_right_black2= getId("tysdkn_bg_right_black2", "drawable", sContext);
		public static int tysdkn_gift_ordinary_bg= getId("tysdkn_gift_ordinary_bg", "drawable", sContext);
		public static int tysdkn_gift_orange_bg= getId("tysdkn_gift_orange_bg", "drawable", sContext);
		/**
		 * Reads the drawable tysdkn_icon_checked_blue. The field uses the tysdk_ prefix and a
		 * different name altogether, so a resource search by field name finds nothing.
		 */
		public static int tysdk_pay_method_select= getId("tysdkn_icon_checked_blue", "drawable", sContext);

		public static int tysdkn_bg_yuanjiao_5= getId("tysdkn_bg_yuanjiao_5", "drawable", sContext);
		public static int tysdkn_bg_yuanjiao_6= getId("tysdkn_bg_yuanjiao_6", "drawable", sContext);

		public static int tysdkn_alipay_icon= getId("tysdkn_alipay_icon", "drawable", sContext);
		public static int tysdkn_wechat_icon= getId("tysdkn_wechat_icon", "drawable", sContext);
		public static int tysdkn_yubi_icon= getId("tysdkn_yubi_icon", "drawable", sContext);
		public static int tysdkn_wechat_icon_new= getId("tysdkn_wechat_icon_new", "drawable", sContext);

		/**
		 * Six level drawables are stored as six fields rather than an array. getId is private, so
		 * code outside Ry cannot build a name such as memberlevel followed by a number and resolve
		 * it through this class. It has to choose among these fields; level 3 reaches memberlevel3
		 * only through a mapping the caller writes.
		 */
		public static int memberlevel1= getId("memberlevel1", "drawable", sContext);
		public static int memberlevel2= getId("memberlevel2", "drawable", sContext);
		public static int memberlevel3= getId("memberlevel3", "drawable", sContext);
		public static int memberlevel4= getId("memberlevel4", "drawable", sContext);
		public static int memberlevel5= getId("memberlevel5", "drawable", sContext);
		public static int memberlevel6= getId("memberlevel6", "drawable", sContext);

		public static int tysdkn_recharge_item_nor= getId("tysdkn_recharge_item_nor", "drawable", sContext);
		public static int tysdkn_recharge_item_select= getId("tysdkn_recharge_item_select", "drawable", sContext);
		public static int tysdkn_gift_listview_top_bg = getId("tysdkn_gift_listview_top_bg", "drawable", sContext);
		public static int tysdkn_gift_listview_bottom_bg = getId("tysdkn_gift_listview_bottom_bg", "drawable", sContext);
		public static int tysdkn_gift_listview_normal_bg = getId("tysdkn_gift_listview_normal_bg", "drawable", sContext);
		public static int tysdkn_gift_blue_bg = getId("tysdkn_gift_blue_bg", "drawable", sContext);
		/**
		 * tysdkn_tv_left_bg reads tysdkn_float_text, and tysdkn_tv_righte_bg reads
		 * tysdkn_float_text_right. Neither field name matches its resource.
		 */
		public static int tysdkn_tv_left_bg = getId("tysdkn_float_text", "drawable", sContext);
		public static int tysdkn_tv_righte_bg = getId("tysdkn_float_text_right", "drawable", sContext);
		public static int tysdkn_real_name_no_sel = getId("tysdkn_real_name_no_sel", "drawable", sContext);
		public static int tysdkn_real_name_sel = getId("tysdkn_real_name_sel", "drawable", sContext);

		public static int tysdkn_gift_icon = getId("tysdkn_gift_icon", "drawable", sContext);
		public static int tysdkn_pay_icon = getId("tysdkn_pay_icon", "drawable", sContext);
		public static int tysdkn_trumpet_icon = getId("tysdkn_trumpet_icon", "drawable", sContext);
		public static int tysdkn_welfare_icon = getId("tysdkn_welfare_icon", "drawable", sContext);
	
		/**
		 * These fields add tysdkn_ to unprefixed names such as send_credits and bind_phone.
		 * Unprefixed drawables share one namespace with the host app and every merged library, and
		 * the package keeps one entry per name per type. The ID returned is whichever drawable of
		 * that name ended up in the package.
		 */
		public static int tysdkn_send_credits =getId("send_credits", "drawable", sContext);
		public static int tysdkn_me_message = getId("me_message", "drawable", sContext);
		public static int tysdkn_bind_phone = getId("bind_phone", "drawable", sContext);
		public static int tysdkn_id_verify= getId("id_verify", "drawable", sContext);
		public static int tysdkn_consume_log = getId("consume_log", "drawable", sContext);
		public static int tysdkn_second_account_manage = getId("second_account_manage", "drawable", sContext);
		public static int tysdkn_password_manage = getId("password_manage", "drawable", sContext);
		public static int tysdkn_switch_account = getId("switch_account", "drawable", sContext);
		public static int tysdkn_customer_server = getId("customer_server", "drawable", sContext);
		
		public static int tysdkn_yubi_package_background = getId("tysdkn_yubi_package_background", "drawable", sContext);
		/**
		 * tysdkn_bg_yubi_package here and tysdkn_yubi_package_background above are different names
		 * that resolve to two separate drawables.
		 */
		public static int tysdkn_bg_yubi_package = getId("tysdkn_bg_yubi_package" ,"drawable" , sContext);
		
		public static int tysdkn_ordinary_gift = getId("tysdkn_ordinary_gift", "drawable", sContext);
		public static int tysdkn_recharge_gift = getId("tysdkn_recharge_gift", "drawable", sContext);
		/**
		 * Reads game_pay_unselect_background; the field adds tysdkn_ in front of it.
		 */
		public static int tysdkn_game_pay_unselect_background = getId("game_pay_unselect_background", "drawable", sContext);

	}

	/**
	 * No fields. A dimension added here would pass "dimen", and the returned ID would still need
	 * Resources.getDimension or a similar call to produce a size.
	 */
	public static final class dimen {
		
	}

	/**
	 * No fields. A color added here would pass "color", and the ID would still have to be turned
	 * into a color value through the Resources or Context color getters.
	 */
	public static final class color {

	}

	/**
	 * No fields. getIdentifier with "attr" returns a single attribute ID, unlike the styleable
	 * arrays that getStyleable can return.
	 */
	public static final class attr {

	}

	/**
	 * No fields. Entries added with type "array" would yield array resource IDs for
	 * Resources.getStringArray or getIntArray.
	 */
	public static final class array {
		
	}

	/**
	 * Animation IDs. The lookups pass "anim", so an XML file under the animator type with the same
	 * name would not match.
	 */
	public static final class anim {
		public static int tysdkn_reverse_anim = getId("tysdkn_reverse_anim", "anim", sContext);

		/**
		 * Unlike the slide entries below, these two carry the tysdkn_ prefix in the resource name
		 * as well as in the field name.
		 */
		public static int tysdkn_rotating = getId("tysdkn_rotating", "anim", sContext);

		/**
		 * The six slide fields add tysdkn_ to unprefixed resource names.
		 * tysdkn_slide_in_from_bottom_to_top reads slide_in_from_bottom, so its field name carries
		 * more words than the resource name.
		 */
		public static int tysdkn_slide_in_from_left =getId("slide_in_from_left", "anim", sContext);
		public static int tysdkn_slide_out_to_right = getId("slide_out_to_right", "anim", sContext);
		public static int tysdkn_slide_in_from_right =getId("slide_in_from_right", "anim", sContext);
		public static int tysdkn_slide_out_to_left = getId("slide_out_to_left", "anim", sContext);
		public static int tysdkn_slide_in_from_bottom_to_top = getId("slide_in_from_bottom", "anim", sContext);
		public static int tysdkn_slide_out_to_bottom = getId("slide_out_to_bottom", "anim", sContext);
	}

	/**
	 * Shared by every holder's field initializers and written only by init; it stays null until
	 * init stores a Context. Whatever Context is stored stays referenced by this static field, so
	 * an Activity stored here remains reachable for as long as Ry is loaded.
	 */
	private static Context sContext;

	/**
	 * Returns the ID of valueName under typeName in the Context's own package, or 0. For example,
	 * getId("tysdkn_login_dialog", "layout", ctx) resolves in the package named by
	 * ctx.getPackageName(), so SDK resources are found only if they were merged into that
	 * package's resource table.
	 */
	private static final int getId(String valueName, String typeName,
	        Context context) {
		// Short-circuits to 0 without touching Resources. TextUtils.isEmpty treats null and ""
		// alike, so a null context, a null name or an empty name each yield 0, the same value a
		// failed lookup gives.
		if (context == null || TextUtils.isEmpty(typeName) || TextUtils.isEmpty(valueName)) {
			return 0;
		}
		// getIdentifier returns 0 when no such resource exists, and 0 is never a valid resource
		// ID, so callers can test for it. An exception thrown here escapes through the holder's
		// static initializer, which the JVM reports as ExceptionInInitializerError; later reads of
		// that holder then fail with NoClassDefFoundError.
		return context.getResources().getIdentifier(valueName, typeName,
		        context.getPackageName());
	}

	/**
	 * Looks up a styleable entry by reflection instead of through Resources, because styleable
	 * entries exist only as fields of the generated R class. Returns the field's value boxed as an
	 * Object, such as an int array for a styleable or an Integer for an attribute index, and null
	 * when the class or the name cannot be found.
	 */
	private static final Object getStyleable(Context context, String valueName) {
		// Stays null unless a matching field is read. That makes null the result of every failure
		// path, including a null context, whose NullPointerException is caught below.
		Object value = null;
		try {
			// The $ form is the JVM binary name of the nested styleable class, which Class.forName
			// requires; for package com.example.game it loads com.example.game.R$styleable.
			// getPackageName returns the application's package name, so the class is found only
			// when the generated R lives under that name. Otherwise ClassNotFoundException is
			// caught and null is returned.
			Class<?> styleableClass = Class.forName(context.getPackageName() + ".R$styleable");
			Field[] fields = styleableClass.getFields();
			// Scans the public fields in the order getFields returns them and stops at the first
			// exact name match through the break.
			for (Field field : fields) {
				if (field.getName().equals(valueName)) {
					// The null receiver works because R fields are static. The value comes back
					// boxed and unchanged, so the caller must cast it to int[] or Integer to match
					// the field's type.
					value = field.get(null);
					break;
				}
			}
		} catch (Throwable e) {
		}
		// Any Throwable, errors included, ends the search without a trace, so the caller cannot
		// tell a missing class from a missing name; both give null.
		return value;
	}

	/**
	 * Sets the Context that later holder initializations read. A non-null argument is stored; a
	 * null argument falls back to TYSDKManager.sActivity; if both are null, sContext keeps its
	 * previous value, so a later call with null does not clear a Context already set. Holders that
	 * were already initialized are not recomputed.
	 */
	public static final void init(Context context) {
		if (context != null) {
			// getId uses only getResources and getPackageName. For any Context of the same
			// application these resolve the same IDs, so an Activity and the application Context
			// give identical results here.
			Ry.sContext = context;
		} else if (TYSDKManager.sActivity != null) {
			// The fallback reads TYSDKManager.sActivity at this moment only. If that field is set
			// later, sContext does not follow it, and init must run again before any holder is
			// first read.
			Ry.sContext = TYSDKManager.sActivity;
		}

	}
}
