package com.drasanor.exitpermit;

public final class R {
	public static final class attr {
	}
	public static final class drawable {
		public static final int appicon=0x7f020000;
		public static final int background=0x7f020001;
		public static final int btn_check_buttonless_on_64=0x7f020002;
		public static final int btn_more_64=0x7f020003;
		public static final int disclosure_64=0x7f020004;
		public static final int exitpermit_button_add_9f2aa6497f=0x7f020005;
		public static final int exitpermit_button_add_press_34c114b51a=0x7f020006;
		public static final int exitpermit_button_back_8588203bbb=0x7f020007;
		public static final int exitpermit_button_back_press_7f1ea74c28=0x7f020008;
		public static final int exitpermit_button_bg_60dd501944=0x7f020009;
		public static final int exitpermit_button_bg_press_392d3d6483=0x7f02000a;
		public static final int exitpermit_button_close_655dbe32cc=0x7f02000b;
		public static final int exitpermit_button_close_press_7a234a9cc4=0x7f02000c;
		public static final int exitpermit_button_destination_bg_864ab6baa3=0x7f02000d;
		public static final int exitpermit_button_destination_bg_press_ad6f99cc83=0x7f02000e;
		public static final int exitpermit_button_edit_9e206b3601=0x7f02000f;
		public static final int exitpermit_button_edit_press_e8296dd167=0x7f020010;
		public static final int exitpermit_button_grey_off_bg_cbb57b5922=0x7f020011;
		public static final int exitpermit_button_grey_off_bg_press_a1d3793164=0x7f020012;
		public static final int exitpermit_button_grey_on_bg_136cb15d8f=0x7f020013;
		public static final int exitpermit_button_grey_on_bg_press_d19826feee=0x7f020014;
		public static final int exitpermit_button_icon_bg_97f679c3b0=0x7f020015;
		public static final int exitpermit_button_icon_bg_press_5256765d3a=0x7f020016;
		public static final int exitpermit_button_long_bg_5fdd3a99b5=0x7f020017;
		public static final int exitpermit_button_long_bg_press_586c3bb494=0x7f020018;
		public static final int exitpermit_button_menu_ede6383e40=0x7f020019;
		public static final int exitpermit_button_menu_press_75ecac73d8=0x7f02001a;
		public static final int exitpermit_button_refresh_e040fc5b6a=0x7f02001b;
		public static final int exitpermit_button_refresh_press_d9a2bd475c=0x7f02001c;
		public static final int exitpermit_button_remove_0ae0fa7227=0x7f02001d;
		public static final int exitpermit_button_remove_press_bace48823a=0x7f02001e;
		public static final int exitpermit_button_short_bg_e795029ae3=0x7f02001f;
		public static final int exitpermit_button_short_bg_press_94bf2d4657=0x7f020020;
		public static final int exitpermit_button_veryshort_bg_956245a16a=0x7f020021;
		public static final int exitpermit_button_veryshort_bg_press_02a8625266=0x7f020022;
		public static final int exitpermit_corner_all_0615dd55e1=0x7f020023;
		public static final int exitpermit_corner_all_dark_5d2f04e04b=0x7f020024;
		public static final int exitpermit_corner_bottom_4d36d9c0fc=0x7f020025;
		public static final int exitpermit_corner_bottom_dark_da84e3a46e=0x7f020026;
		public static final int exitpermit_corner_top_7506b01d60=0x7f020027;
		public static final int exitpermit_corner_top_dark_fd07722471=0x7f020028;
		public static final int exitpermit_footer_bg_7a424c473a=0x7f020029;
		public static final int exitpermit_form_switch_left_active_f3d60e8c00=0x7f02002a;
		public static final int exitpermit_form_switch_left_d43da1f037=0x7f02002b;
		public static final int exitpermit_form_switch_right_a8e3153b1e=0x7f02002c;
		public static final int exitpermit_form_switch_right_active_214b7b29d2=0x7f02002d;
		public static final int exitpermit_header_bg_98dac2fbb6=0x7f02002e;
		public static final int exitpermit_icon_d5f7f65f62=0x7f02002f;
		public static final int exitpermit_sidemenu_icon_exit_bd6238e250=0x7f020030;
		public static final int exitpermit_sidemenu_icon_exitpermit_20f4062fbb=0x7f020031;
		public static final int exitpermit_sidemenu_icon_pencil_8df025c1c6=0x7f020032;
		public static final int exitpermit_sidemenu_icon_phone_1f376b5ed8=0x7f020033;
		public static final int exitpermit_sidemenu_icon_portrait_0cc77241a7=0x7f020034;
		public static final int exitpermit_sidemenu_icon_question_f6aab91f2d=0x7f020035;
		public static final int exitpermit_splash_d6726d19a7=0x7f020036;
		public static final int exitpermit_tab2_off_bg_54352aecc4=0x7f020037;
		public static final int exitpermit_tab2_off_bg_press_3cd98330b9=0x7f020038;
		public static final int exitpermit_tab2_on_bg_8737e8f05f=0x7f020039;
		public static final int exitpermit_tab2_on_bg_press_f24174d5e3=0x7f02003a;
		public static final int exitpermit_tab_off_bg_28c2a90123=0x7f02003b;
		public static final int exitpermit_tab_off_bg_press_ba809e27aa=0x7f02003c;
		public static final int exitpermit_tab_on_bg_5e17e4cc63=0x7f02003d;
		public static final int exitpermit_tab_on_bg_press_abb9d53e9b=0x7f02003e;
		public static final int shareitems_avatar_b37566d56c=0x7f02003f;
		public static final int shareitems_button_icon_add_7a38de609f=0x7f020040;
		public static final int shareitems_button_icon_back_68c820589e=0x7f020041;
		public static final int shareitems_button_icon_menu_d868f2e966=0x7f020042;
		public static final int shareitems_button_no_bg_2db2e8b41e=0x7f020043;
		public static final int shareitems_button_no_bg_press_242360650a=0x7f020044;
		public static final int shareitems_button_yes_bg_49b7f10690=0x7f020045;
		public static final int shareitems_button_yes_bg_press_1bf351ae77=0x7f020046;
		public static final int shareitems_emptylist_bg_27034a32ba=0x7f020047;
		public static final int shareitems_form_switch_handle_00dc377fdb=0x7f020048;
		public static final int shareitems_form_switch_mask_8ba40ef5a6=0x7f020049;
		public static final int shareitems_icon_collapse_701ac6553c=0x7f02004a;
		public static final int shareitems_icon_doc_12a68c305c=0x7f02004b;
		public static final int shareitems_icon_expand_472fabbd8f=0x7f02004c;
		public static final int shareitems_icon_list_e4e84a177e=0x7f02004d;
		public static final int shareitems_icon_more_df6539ab85=0x7f02004e;
		public static final int shareitems_icon_next_a866823c80=0x7f02004f;
		public static final int shareitems_icon_next_white_ee43032252=0x7f020050;
		public static final int shareitems_icon_pin_ae775fd57e=0x7f020051;
		public static final int shareitems_icon_prev_6812c42a65=0x7f020052;
		public static final int shareitems_icon_prev_white_a6dec3f0df=0x7f020053;
		public static final int shareitems_icon_tick_off_b415d21a9e=0x7f020054;
		public static final int shareitems_icon_tick_on_7d7260e9dc=0x7f020055;
		public static final int shareitems_icon_video_04907b5e0b=0x7f020056;
		public static final int shareitems_logo_d0ac53139b=0x7f020057;
		public static final int shareitems_map_dialog_c7f7a76c50=0x7f020058;
		public static final int shareitems_picker_header_bg_a187b1e7da=0x7f020059;
		public static final int shareitems_picker_roller_bg_android_0d2fb523fa=0x7f02005a;
		public static final int shareitems_sidemenu_arrow_ec39ea1577=0x7f02005b;
		public static final int shareitems_sidemenu_category_bg_27bf010a1b=0x7f02005c;
		public static final int shareitems_sidemenu_header_bg_2e9ee13844=0x7f02005d;
		public static final int shareitems_sidemenu_icon_settings_101a402531=0x7f02005e;
		public static final int shareitems_sidemenu_item_bg_890239027a=0x7f02005f;
		public static final int shareitems_sidemenu_item_bg_press_e00b48d8d5=0x7f020060;
		public static final int shareitems_sidemenu_shadow_bg_435111352e=0x7f020061;
	}
	public static final class id {
		public static final int titanium_ui_list_header_or_footer_title=0x7f060000;
		public static final int titanium_ui_list_item_accessoryType=0x7f060002;
		public static final int titanium_ui_list_item_content=0x7f060001;
	}
	public static final class layout {
		public static final int titanium_tabgroup=0x7f030000;
		public static final int titanium_ui_list_header_or_footer=0x7f030001;
		public static final int titanium_ui_list_item=0x7f030002;
	}
	public static final class string {
		public static final int app_name=0x7f040001;
		public static final int welcome=0x7f040000;
	}
	public static final class style {
		public static final int Theme_Titanium=0x7f050000;
	}
}
