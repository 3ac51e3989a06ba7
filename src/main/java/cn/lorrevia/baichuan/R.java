package cn.lorrevia.baichuan;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int scDividerWidth = 0x7f010009;
        public static final int scNextUnderLineColor = 0x7f01000a;
        public static final int scTextColor = 0x7f01000b;
        public static final int scTextCount = 0x7f01000c;
        public static final int scTextFont = 0x7f01000d;
        public static final int scTextSize = 0x7f01000e;
        public static final int scUnderLineColor = 0x7f01000f;
        public static final int scUnderLineStrokeWidth = 0x7f010010;
    }
    public static final class bool {
        private bool() {}

        public static final int abc_action_bar_embed_tabs = 0x7f020000;
    }
    public static final class color {
        private color() {}

        public static final int alibc_transparent = 0x7f030000;
        public static final int aliuser_color_dark_gray = 0x7f030001;
        public static final int aliuser_color_light_gray = 0x7f030002;
        public static final int aliuser_default_text_color = 0x7f030003;
        public static final int aliuser_edittext_bg_color_activated = 0x7f030004;
        public static final int aliuser_edittext_bg_color_normal = 0x7f030005;
        public static final int aliuser_func_text_color = 0x7f030006;
        public static final int aliuser_global_background = 0x7f030007;
        public static final int aliuser_send_sms_disable_textcolor = 0x7f030008;
        public static final int aliuser_send_sms_text_color_new = 0x7f030009;
        public static final int aliuser_text_color_hint = 0x7f03000a;
        public static final int primary_text_default_material_dark = 0x7f03000e;
        public static final int ripple_material_light = 0x7f03000f;
        public static final int secondary_text_default_material_dark = 0x7f030010;
        public static final int secondary_text_default_material_light = 0x7f030011;
    }
    public static final class dimen {
        private dimen() {}

        public static final int activity_horizontal_margin = 0x7f040000;
        public static final int activity_vertical_margin = 0x7f040001;
        public static final int ali_auth_space_10 = 0x7f040002;
        public static final int ali_auth_space_160 = 0x7f040003;
        public static final int ali_auth_space_20 = 0x7f040004;
        public static final int ali_auth_space_300 = 0x7f040005;
        public static final int ali_auth_space_48 = 0x7f040006;
        public static final int ali_auth_titlebar_height = 0x7f040007;
        public static final int notification_large_icon_height = 0x7f040011;
        public static final int notification_large_icon_width = 0x7f040012;
        public static final int notification_subtext_size = 0x7f040019;
    }
    public static final class drawable {
        private drawable() {}

        public static final int aliuser_bg_send_sms_btn_new = 0x7f050000;
        public static final int aliuser_btn_lucency = 0x7f050001;
        public static final int aliuser_send_sms_bg_btn_round = 0x7f050002;
        public static final int com_alibaba_bc_auth_cancle_btn = 0x7f050003;
        public static final int com_alibaba_bc_auth_ll_bg = 0x7f050004;
        public static final int com_alibaba_bc_auth_success_btn = 0x7f050005;
        public static final int com_alibc_trade_auth_close = 0x7f050006;
        public static final int com_taobao_nb_sdk_web_view_title_bar_back = 0x7f050007;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close = 0x7f050008;
        public static final int com_taobao_tae_sdk_web_view_title_bar_back = 0x7f050009;
        public static final int com_taobao_tae_sdk_web_view_title_bar_close = 0x7f05000a;
        public static final int notification_template_icon_bg = 0x7f050021;
    }
    public static final class id {
        private id() {}

        public static final int action0 = 0x7f060000;
        public static final int action_divider = 0x7f060002;
        public static final int ali_auth_mobile_tv = 0x7f060006;
        public static final int ali_auth_nqrview = 0x7f060007;
        public static final int ali_auth_nqrview_error_main = 0x7f060008;
        public static final int ali_auth_nqrview_error_refresh = 0x7f060009;
        public static final int ali_auth_nqrview_error_sub = 0x7f06000a;
        public static final int ali_auth_nqrview_lay_error_pic = 0x7f06000b;
        public static final int ali_auth_nqrview_lay_errortips = 0x7f06000c;
        public static final int ali_auth_nqrview_lay_qr = 0x7f06000d;
        public static final int ali_auth_nqrview_lay_scaned_pic = 0x7f06000e;
        public static final int ali_auth_nqrview_lay_scanedtips = 0x7f06000f;
        public static final int ali_auth_nqrview_lay_successedtips = 0x7f060010;
        public static final int ali_auth_nqrview_qr_image = 0x7f060011;
        public static final int ali_auth_nqrview_scaned_main = 0x7f060012;
        public static final int ali_auth_nqrview_scaned_sub = 0x7f060013;
        public static final int ali_auth_qrview = 0x7f060014;
        public static final int ali_auth_send_smscode_btn = 0x7f060015;
        public static final int ali_auth_sms_code_view = 0x7f060016;
        public static final int ali_auth_verify_rl = 0x7f060017;
        public static final int ali_auth_webview = 0x7f060018;
        public static final int cancel_action = 0x7f06001b;
        public static final int chronometer = 0x7f06001c;
        public static final int com_alibc_auth_progressbar = 0x7f06001d;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 0x7f06001e;
        public static final int com_taobao_nb_sdk_web_view_title_bar_back_button = 0x7f06001f;
        public static final int com_taobao_nb_sdk_web_view_title_bar_close_button = 0x7f060020;
        public static final int com_taobao_nb_sdk_web_view_title_bar_title = 0x7f060021;
        public static final int com_taobao_nb_sdk_webview_click = 0x7f060022;
        public static final int com_taobao_tae_sdk_web_view_title_bar = 0x7f060023;
        public static final int end_padder = 0x7f060024;
        public static final int icon = 0x7f060026;
        public static final int info = 0x7f060028;
        public static final int line1 = 0x7f06002a;
        public static final int line3 = 0x7f06002b;
        public static final int media_actions = 0x7f06002c;
        public static final int normal = 0x7f06002d;
        public static final int open_auth_btn_cancel = 0x7f060031;
        public static final int open_auth_btn_close = 0x7f060032;
        public static final int open_auth_btn_grant = 0x7f060033;
        public static final int open_auth_desc = 0x7f060034;
        public static final int open_auth_rl = 0x7f060035;
        public static final int open_auth_title = 0x7f060036;
        public static final int status_bar_latest_event_content = 0x7f060039;
        public static final int text = 0x7f06003a;
        public static final int text2 = 0x7f06003b;
        public static final int time = 0x7f06003c;
        public static final int title = 0x7f06003d;
        public static final int webviewload_monitor_cancel_point = 0x7f06003e;
    }
    public static final class integer {
        private integer() {}

        public static final int cancel_button_image_alpha = 0x7f070000;
        public static final int status_bar_notification_info_maxnum = 0x7f070001;
    }
    public static final class layout {
        private layout() {}

        public static final int ali_auth_nqrview = 0x7f080000;
        public static final int ali_auth_qrview = 0x7f080001;
        public static final int ali_auth_sms_verification = 0x7f080002;
        public static final int com_alibaba_bc_layout = 0x7f080003;
        public static final int com_alibc_auth_actiivty = 0x7f080004;
        public static final int com_taobao_nb_sdk_web_view_activity = 0x7f080005;
        public static final int com_taobao_nb_sdk_web_view_title_bar = 0x7f080006;
        public static final int notification_media_action = 0x7f080009;
        public static final int notification_media_cancel_action = 0x7f08000a;
        public static final int notification_template_big_media = 0x7f08000b;
        public static final int notification_template_big_media_narrow = 0x7f08000d;
        public static final int notification_template_media = 0x7f080012;
        public static final int notification_template_part_chronometer = 0x7f080014;
        public static final int notification_template_part_time = 0x7f080015;
    }
    public static final class raw {
        private raw() {}

        public static final int keep = 0x7f090000;
    }
    public static final class string {
        private string() {}

        public static final int ali_auth_sms_code_success_hint = 0x7f0a0000;
        public static final int ali_auth_sms_veri_title = 0x7f0a0001;
        public static final int ali_auth_verification_reGetCode = 0x7f0a0002;
        public static final int alisdk_message_10008_action = 0x7f0a0003;
        public static final int alisdk_message_10008_message = 0x7f0a0004;
        public static final int alisdk_message_10008_name = 0x7f0a0005;
        public static final int alisdk_message_10008_type = 0x7f0a0006;
        public static final int alisdk_message_10009_action = 0x7f0a0007;
        public static final int alisdk_message_10009_message = 0x7f0a0008;
        public static final int alisdk_message_10009_name = 0x7f0a0009;
        public static final int alisdk_message_10009_type = 0x7f0a000a;
        public static final int alisdk_message_14_message = 0x7f0a000b;
        public static final int alisdk_message_17_action = 0x7f0a000c;
        public static final int alisdk_message_17_message = 0x7f0a000d;
        public static final int alisdk_message_17_name = 0x7f0a000e;
        public static final int alisdk_message_17_type = 0x7f0a000f;
        public static final int alisdk_message_801_action = 0x7f0a0010;
        public static final int alisdk_message_801_message = 0x7f0a0011;
        public static final int alisdk_message_801_name = 0x7f0a0012;
        public static final int alisdk_message_801_type = 0x7f0a0013;
        public static final int alisdk_message_802_action = 0x7f0a0014;
        public static final int alisdk_message_802_message = 0x7f0a0015;
        public static final int alisdk_message_802_name = 0x7f0a0016;
        public static final int alisdk_message_802_type = 0x7f0a0017;
        public static final int alisdk_message_803_action = 0x7f0a0018;
        public static final int alisdk_message_803_message = 0x7f0a0019;
        public static final int alisdk_message_803_name = 0x7f0a001a;
        public static final int alisdk_message_803_type = 0x7f0a001b;
        public static final int alisdk_message_804_action = 0x7f0a001c;
        public static final int alisdk_message_804_message = 0x7f0a001d;
        public static final int alisdk_message_804_name = 0x7f0a001e;
        public static final int alisdk_message_804_type = 0x7f0a001f;
        public static final int alisdk_message_805_action = 0x7f0a0020;
        public static final int alisdk_message_805_message = 0x7f0a0021;
        public static final int alisdk_message_805_name = 0x7f0a0022;
        public static final int alisdk_message_805_type = 0x7f0a0023;
        public static final int alisdk_message_806_action = 0x7f0a0024;
        public static final int alisdk_message_806_message = 0x7f0a0025;
        public static final int alisdk_message_806_name = 0x7f0a0026;
        public static final int alisdk_message_806_type = 0x7f0a0027;
        public static final int alisdk_message_807_action = 0x7f0a0028;
        public static final int alisdk_message_807_message = 0x7f0a0029;
        public static final int alisdk_message_807_name = 0x7f0a002a;
        public static final int alisdk_message_807_type = 0x7f0a002b;
        public static final int alisdk_message_808_action = 0x7f0a002c;
        public static final int alisdk_message_808_message = 0x7f0a002d;
        public static final int alisdk_message_808_name = 0x7f0a002e;
        public static final int alisdk_message_808_type = 0x7f0a002f;
        public static final int alisdk_message_809_message = 0x7f0a0030;
        public static final int aliuser_cancel = 0x7f0a0031;
        public static final int aliuser_common_ok = 0x7f0a0032;
        public static final int aliuser_network_error = 0x7f0a0033;
        public static final int aliuser_param_invalid = 0x7f0a0034;
        public static final int aliuser_ssl_error_info = 0x7f0a0035;
        public static final int aliuser_ssl_error_title = 0x7f0a0036;
        public static final int aliusersdk_api_unauthorized = 0x7f0a0037;
        public static final int aliusersdk_network_error = 0x7f0a0038;
        public static final int aliusersdk_session_error = 0x7f0a0039;
        public static final int app_name = 0x7f0a003a;
        public static final int auth_sdk_message_10003_action = 0x7f0a003b;
        public static final int auth_sdk_message_10003_message = 0x7f0a003c;
        public static final int auth_sdk_message_10003_name = 0x7f0a003d;
        public static final int auth_sdk_message_10003_type = 0x7f0a003e;
        public static final int auth_sdk_message_10004_action = 0x7f0a003f;
        public static final int auth_sdk_message_10004_message = 0x7f0a0040;
        public static final int auth_sdk_message_10004_name = 0x7f0a0041;
        public static final int auth_sdk_message_10004_type = 0x7f0a0042;
        public static final int auth_sdk_message_10005_action = 0x7f0a0043;
        public static final int auth_sdk_message_10005_message = 0x7f0a0044;
        public static final int auth_sdk_message_10005_name = 0x7f0a0045;
        public static final int auth_sdk_message_10005_type = 0x7f0a0046;
        public static final int auth_sdk_message_10010_action = 0x7f0a0047;
        public static final int auth_sdk_message_10010_message = 0x7f0a0048;
        public static final int auth_sdk_message_10010_name = 0x7f0a0049;
        public static final int auth_sdk_message_10010_type = 0x7f0a004a;
        public static final int auth_sdk_message_10015_action = 0x7f0a004b;
        public static final int auth_sdk_message_10015_message = 0x7f0a004c;
        public static final int auth_sdk_message_10015_name = 0x7f0a004d;
        public static final int auth_sdk_message_10015_type = 0x7f0a004e;
        public static final int auth_sdk_message_10101_action = 0x7f0a004f;
        public static final int auth_sdk_message_10101_message = 0x7f0a0050;
        public static final int auth_sdk_message_10101_name = 0x7f0a0051;
        public static final int auth_sdk_message_10101_type = 0x7f0a0052;
        public static final int auth_sdk_message_15_action = 0x7f0a0053;
        public static final int auth_sdk_message_15_message = 0x7f0a0054;
        public static final int auth_sdk_message_15_name = 0x7f0a0055;
        public static final int auth_sdk_message_15_type = 0x7f0a0056;
        public static final int auth_sdk_message_qr_expired = 0x7f0a0057;
        public static final int auth_sdk_message_qr_expired_sub = 0x7f0a0058;
        public static final int auth_sdk_message_qr_login_success = 0x7f0a0059;
        public static final int auth_sdk_message_qr_refresh = 0x7f0a005a;
        public static final int auth_sdk_message_qr_scaned = 0x7f0a005b;
        public static final int auth_sdk_message_qr_scaned_sub = 0x7f0a005c;
        public static final int com_alibc_auth_actiivty_auth_ok = 0x7f0a005f;
        public static final int com_alibc_auth_actiivty_cancel = 0x7f0a0060;
        public static final int com_alibc_auth_actiivty_get = 0x7f0a0061;
        public static final int com_taobao_nb_sdk_loading_progress_message = 0x7f0a0062;
        public static final int com_taobao_tae_sdk_alert_message = 0x7f0a0063;
        public static final int com_taobao_tae_sdk_authorize_title = 0x7f0a0064;
        public static final int com_taobao_tae_sdk_bind_title = 0x7f0a0065;
        public static final int com_taobao_tae_sdk_confirm = 0x7f0a0066;
        public static final int com_taobao_tae_sdk_confirm_cancel = 0x7f0a0067;
        public static final int com_taobao_tae_sdk_loading_progress_message = 0x7f0a0068;
        public static final int com_taobao_tae_sdk_logout_fail_message = 0x7f0a0069;
        public static final int com_taobao_tae_sdk_network_not_available_message = 0x7f0a006a;
        public static final int com_taobao_tae_sdk_ssl_error_info = 0x7f0a006b;
        public static final int com_taobao_tae_sdk_ssl_error_title = 0x7f0a006c;
        public static final int com_taobao_tae_sdk_system_exception = 0x7f0a006d;
        public static final int init_success = 0x7f0a006f;
        public static final int status_bar_notification_info_overflow = 0x7f0a0071;
    }
    public static final class style {
        private style() {}

        public static final int AppBaseTheme = 0x7f0b0000;
        public static final int AppTheme = 0x7f0b0001;
        public static final int ali_auth_qr_activity_style = 0x7f0b000e;
        public static final int alibc_auth_dialog = 0x7f0b000f;
    }
    public static final class styleable {
        private styleable() {}

        public static final int[] AliUserSmsCodeView = { 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010 };
        public static final int AliUserSmsCodeView_scDividerWidth = 0;
        public static final int AliUserSmsCodeView_scNextUnderLineColor = 1;
        public static final int AliUserSmsCodeView_scTextColor = 2;
        public static final int AliUserSmsCodeView_scTextCount = 3;
        public static final int AliUserSmsCodeView_scTextFont = 4;
        public static final int AliUserSmsCodeView_scTextSize = 5;
        public static final int AliUserSmsCodeView_scUnderLineColor = 6;
        public static final int AliUserSmsCodeView_scUnderLineStrokeWidth = 7;
    }
}
