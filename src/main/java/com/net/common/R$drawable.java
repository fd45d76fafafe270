/*
 * Holds the ids of 893 drawable resources as int constants, one per drawable name, so Java code
 * can name an image, shape or selector instead of writing a raw number. The fields are listed in
 * name order. Their values rise by one per field, from 0x7f070006 for the first to 0x7f070382 for
 * the last, and every value shares the upper half 0x7f07. Nothing here loads a drawable. Callers
 * pass a value to platform lookups such as Resources.getDrawable or ContextCompat.getDrawable,
 * which resolve it against the packaged resource table at run time. The class holds only
 * constants, so it shares no state and needs no call order.
 */
package com.net.common;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated, and every member is read statically as R$drawable.name. Each initializer is a
 * constant expression, which makes each field a Java constant variable. A class that reads one of
 * these fields takes in the number when that class is compiled, so a changed value here reaches it
 * only after it is compiled again. The same rule lets these fields appear in switch case labels
 * and annotation arguments.
 */
public final class R$drawable {
  /**
   * The abc_ names run from here through abc_vector_test: 79 fields with ids 0x7f070006 through
   * 0x7f070054. This first value is the lowest in the class, and each later field adds one.
   * Subtracting 0x7f070006 from any value therefore gives the field's zero-based place in the
   * list, from 0 to 892. For example, abc_vector_test is the 79th field, so its id is 0x7f070006 +
   * 78 = 0x7f070054. In decimal, as logs print it, this first id is 2131165190.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f070006;
  
  public static final int abc_action_bar_item_background_material=0x7f070007;
  
  public static final int abc_btn_borderless_material=0x7f070008;
  
  public static final int abc_btn_check_material=0x7f070009;
  
  public static final int abc_btn_check_material_anim=0x7f07000a;
  
  public static final int abc_btn_check_to_on_mtrl_000=0x7f07000b;
  
  public static final int abc_btn_check_to_on_mtrl_015=0x7f07000c;
  
  public static final int abc_btn_colored_material=0x7f07000d;
  
  public static final int abc_btn_default_mtrl_shape=0x7f07000e;
  
  public static final int abc_btn_radio_material=0x7f07000f;
  
  public static final int abc_btn_radio_material_anim=0x7f070010;
  
  public static final int abc_btn_radio_to_on_mtrl_000=0x7f070011;
  
  public static final int abc_btn_radio_to_on_mtrl_015=0x7f070012;
  
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070013;
  
  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070014;
  
  public static final int abc_cab_background_internal_bg=0x7f070015;
  
  public static final int abc_cab_background_top_material=0x7f070016;
  
  public static final int abc_cab_background_top_mtrl_alpha=0x7f070017;
  
  public static final int abc_control_background_material=0x7f070018;
  
  public static final int abc_dialog_material_background=0x7f070019;
  
  public static final int abc_edit_text_material=0x7f07001a;
  
  public static final int abc_ic_ab_back_material=0x7f07001b;
  
  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07001c;
  
  public static final int abc_ic_clear_material=0x7f07001d;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f07001e;
  
  public static final int abc_ic_go_search_api_material=0x7f07001f;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070020;
  
  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070021;
  
  public static final int abc_ic_menu_overflow_material=0x7f070022;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070023;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070024;
  
  public static final int abc_ic_menu_share_mtrl_alpha=0x7f070025;
  
  public static final int abc_ic_search_api_material=0x7f070026;
  
  public static final int abc_ic_voice_search_api_material=0x7f070027;
  
  public static final int abc_item_background_holo_dark=0x7f070028;
  
  public static final int abc_item_background_holo_light=0x7f070029;
  
  public static final int abc_list_divider_material=0x7f07002a;
  
  public static final int abc_list_divider_mtrl_alpha=0x7f07002b;
  
  public static final int abc_list_focused_holo=0x7f07002c;
  
  public static final int abc_list_longpressed_holo=0x7f07002d;
  
  public static final int abc_list_pressed_holo_dark=0x7f07002e;
  
  public static final int abc_list_pressed_holo_light=0x7f07002f;
  
  public static final int abc_list_selector_background_transition_holo_dark=0x7f070030;
  
  public static final int abc_list_selector_background_transition_holo_light=0x7f070031;
  
  public static final int abc_list_selector_disabled_holo_dark=0x7f070032;
  
  public static final int abc_list_selector_disabled_holo_light=0x7f070033;
  
  public static final int abc_list_selector_holo_dark=0x7f070034;
  
  public static final int abc_list_selector_holo_light=0x7f070035;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070036;
  
  public static final int abc_popup_background_mtrl_mult=0x7f070037;
  
  public static final int abc_ratingbar_indicator_material=0x7f070038;
  
  public static final int abc_ratingbar_material=0x7f070039;
  
  public static final int abc_ratingbar_small_material=0x7f07003a;
  
  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07003b;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07003c;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07003d;
  
  public static final int abc_scrubber_primary_mtrl_alpha=0x7f07003e;
  
  public static final int abc_scrubber_track_mtrl_alpha=0x7f07003f;
  
  public static final int abc_seekbar_thumb_material=0x7f070040;
  
  public static final int abc_seekbar_tick_mark_material=0x7f070041;
  
  public static final int abc_seekbar_track_material=0x7f070042;
  
  public static final int abc_spinner_mtrl_am_alpha=0x7f070043;
  
  public static final int abc_spinner_textfield_background_material=0x7f070044;
  
  public static final int abc_star_black_48dp=0x7f070045;
  
  public static final int abc_star_half_black_48dp=0x7f070046;
  
  public static final int abc_switch_thumb_material=0x7f070047;
  
  public static final int abc_switch_track_mtrl_alpha=0x7f070048;
  
  public static final int abc_tab_indicator_material=0x7f070049;
  
  public static final int abc_tab_indicator_mtrl_alpha=0x7f07004a;
  
  public static final int abc_text_cursor_material=0x7f07004b;
  
  public static final int abc_text_select_handle_left_mtrl=0x7f07004c;
  
  public static final int abc_text_select_handle_middle_mtrl=0x7f07004d;
  
  public static final int abc_text_select_handle_right_mtrl=0x7f07004e;
  
  public static final int abc_textfield_activated_mtrl_alpha=0x7f07004f;
  
  public static final int abc_textfield_default_mtrl_alpha=0x7f070050;
  
  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070051;
  
  public static final int abc_textfield_search_default_mtrl_alpha=0x7f070052;
  
  public static final int abc_textfield_search_material=0x7f070053;
  
  public static final int abc_vector_test=0x7f070054;
  
  /**
   * avd_hide_password and avd_show_password take the next two ids, 0x7f070055 and 0x7f070056,
   * directly after the last abc_ entry. They sit here only because "av" sorts after "ab". The
   * position reflects spelling, not any grouping by kind of drawable.
   */
  public static final int avd_hide_password=0x7f070055;
  
  public static final int avd_show_password=0x7f070056;
  
  /**
   * The bd_ names hold six ids, 0x7f070057 through 0x7f07005c. A field only names a resource. If
   * the packaged resource table has no drawable for a value, platform lookups such as
   * Resources.getDrawable throw Resources.NotFoundException instead of returning null. A caller
   * that can meet such a value must catch that exception.
   */
  public static final int bd_bg_blur_white=0x7f070057;
  
  public static final int bd_bg_round_corner_blue=0x7f070058;
  
  public static final int bd_bg_square_round_corner_blue=0x7f070059;
  
  public static final int bd_progress_bar_horizontal_blue=0x7f07005a;
  
  public static final int bd_rsp_big_red_heart=0x7f07005b;
  
  public static final int bd_rsp_small_red_heart=0x7f07005c;
  
  /**
   * The bg_ names span 45 ids, 0x7f07005d through 0x7f070089. Names compare character by
   * character, and digits sort before letters. That puts bg_026dff_half_circle, bg_0375ff_radius_4
   * and bg_5bd861_half_circle at 0x7f07005d to 0x7f07005f, with bg_btn_blue following at
   * 0x7f070060.
   */
  public static final int bg_026dff_half_circle=0x7f07005d;
  
  public static final int bg_0375ff_radius_4=0x7f07005e;
  
  public static final int bg_5bd861_half_circle=0x7f07005f;
  
  public static final int bg_btn_blue=0x7f070060;
  
  public static final int bg_btn_tcdl=0x7f070061;
  
  public static final int bg_btn_welfare=0x7f070062;
  
  public static final int bg_btn_zxzh=0x7f070063;
  
  public static final int bg_challenge_welfare=0x7f070064;
  
  public static final int bg_clear_cache=0x7f070065;
  
  public static final int bg_daily_challenge_task=0x7f070066;
  
  public static final int bg_daily_task=0x7f070067;
  
  public static final int bg_daily_task_lb=0x7f070068;
  
  public static final int bg_dialog_common=0x7f070069;
  
  public static final int bg_dialog_tx=0x7f07006a;
  
  public static final int bg_dialog_white=0x7f07006b;
  
  public static final int bg_fen=0x7f07006c;
  
  public static final int bg_gain_ad_reward=0x7f07006d;
  
  public static final int bg_head_img=0x7f07006e;
  
  public static final int bg_login=0x7f07006f;
  
  public static final int bg_login_main=0x7f070070;
  
  public static final int bg_permission_dialog=0x7f070071;
  
  public static final int bg_picture_top=0x7f070072;
  
  public static final int bg_red_main_df=0x7f070073;
  
  public static final int bg_red_main_jdt=0x7f070074;
  
  public static final int bg_red_main_jdt2=0x7f070075;
  
  public static final int bg_red_main_jdt3=0x7f070076;
  
  public static final int bg_red_main_sel=0x7f070077;
  
  public static final int bg_tixian_dialog_wx=0x7f070078;
  
  public static final int bg_tixian_lb=0x7f070079;
  
  public static final int bg_toast=0x7f07007a;
  
  public static final int bg_top_dog=0x7f07007b;
  
  public static final int bg_top_title=0x7f07007c;
  
  public static final int bg_tx_dialog_btn=0x7f07007d;
  
  public static final int bg_tx_dialog_btn_gray=0x7f07007e;
  
  public static final int bg_tx_dialog_btn_sure=0x7f07007f;
  
  public static final int bg_tx_list=0x7f070080;
  
  public static final int bg_tx_rat_n=0x7f070081;
  
  public static final int bg_tx_rat_y=0x7f070082;
  
  public static final int bg_tx_success=0x7f070083;
  
  public static final int bg_update=0x7f070084;
  
  public static final int bg_update_btn=0x7f070085;
  
  public static final int bg_update_dialog=0x7f070086;
  
  public static final int bg_user_center_text=0x7f070087;
  
  public static final int bg_white_radius_14=0x7f070088;
  
  public static final int bg_white_radius_6=0x7f070089;
  
  /**
   * The two brvah_ ids are 0x7f07008a and 0x7f07008b. Every field is a plain int, so the Java type
   * system does not stop one of these values being passed where a string id, a color id or an
   * ordinary count is expected. Such a mix-up compiles, and it shows only at run time, as a lookup
   * failure or a wrong resource.
   */
  public static final int brvah_sample_footer_loading=0x7f07008a;
  
  public static final int brvah_sample_footer_loading_progress=0x7f07008b;
  
  /**
   * The btn_ names hold 13 ids, 0x7f07008c through 0x7f070098. Each value in the class is
   * distinct, so a field can serve as a map key or a switch case label without two names
   * colliding. For example, case R$drawable.btn_jxz and case R$drawable.btn_ljlq compare as
   * 0x7f070091 and 0x7f070092.
   */
  public static final int btn_checkbox_checked_mtrl=0x7f07008c;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07008d;
  
  public static final int btn_checkbox_unchecked_mtrl=0x7f07008e;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07008f;
  
  public static final int btn_get_now_ad=0x7f070090;
  
  public static final int btn_jxz=0x7f070091;
  
  public static final int btn_ljlq=0x7f070092;
  
  public static final int btn_radio_off_mtrl=0x7f070093;
  
  public static final int btn_radio_off_to_on_mtrl_animation=0x7f070094;
  
  public static final int btn_radio_on_mtrl=0x7f070095;
  
  public static final int btn_radio_on_to_off_mtrl_animation=0x7f070096;
  
  public static final int btn_red_tx=0x7f070097;
  
  public static final int btn_red_txing=0x7f070098;
  
  /**
   * cocos_bg stands alone at 0x7f070099. A single name like this sits between groups purely by
   * spelling, so its neighbours say nothing about how it is used.
   */
  public static final int cocos_bg=0x7f070099;
  
  /**
   * The common_ names are 30 ids, 0x7f07009a through 0x7f0700b7. No value in the class is 0, which
   * the platform treats as "no resource" (Resources.ID_NULL). Code that stores 0 as an unset
   * marker for a drawable id can therefore tell it apart from every field here.
   */
  public static final int common_333333_circle=0x7f07009a;
  
  public static final int common_black_corner16_alpha50=0x7f07009b;
  
  public static final int common_check_normal=0x7f07009c;
  
  public static final int common_check_selected=0x7f07009d;
  
  public static final int common_close_circle=0x7f07009e;
  
  public static final int common_close_float=0x7f07009f;
  
  public static final int common_close_white=0x7f0700a0;
  
  public static final int common_dialog_close=0x7f0700a1;
  
  public static final int common_dialog_loading=0x7f0700a2;
  
  public static final int common_loading_dialog=0x7f0700a3;
  
  public static final int common_net_error=0x7f0700a4;
  
  public static final int common_notice_corner_mark=0x7f0700a5;
  
  public static final int common_notice_mark=0x7f0700a6;
  
  public static final int common_permission_bg=0x7f0700a7;
  
  public static final int common_permission_bg_float=0x7f0700a8;
  
  public static final int common_permission_top=0x7f0700a9;
  
  public static final int common_progress_bar=0x7f0700aa;
  
  public static final int common_selector_check_box=0x7f0700ab;
  
  public static final int common_single_btn=0x7f0700ac;
  
  public static final int common_white_bottom16=0x7f0700ad;
  
  public static final int common_white_circle=0x7f0700ae;
  
  public static final int common_white_circle_alpha8=0x7f0700af;
  
  public static final int common_white_circle_border=0x7f0700b0;
  
  public static final int common_white_corner12=0x7f0700b1;
  
  public static final int common_white_corner16=0x7f0700b2;
  
  public static final int common_white_corner50=0x7f0700b3;
  
  public static final int common_white_corner6=0x7f0700b4;
  
  public static final int common_white_corner8=0x7f0700b5;
  
  public static final int common_white_top10=0x7f0700b6;
  
  public static final int common_white_top12=0x7f0700b7;
  
  /**
   * cpu_drama_video takes 0x7f0700b8, and the five design_ names that follow take 0x7f0700b9
   * through 0x7f0700bd. Consecutive values do not mean related drawables. Adjacency comes only
   * from the name ordering shared by the whole class.
   */
  public static final int cpu_drama_video=0x7f0700b8;
  
  public static final int design_fab_background=0x7f0700b9;
  
  public static final int design_ic_visibility=0x7f0700ba;
  
  public static final int design_ic_visibility_off=0x7f0700bb;
  
  public static final int design_password_eye=0x7f0700bc;
  
  public static final int design_snackbar_background=0x7f0700bd;
  
  /**
   * The dialog_ names hold seven ids, 0x7f0700be through 0x7f0700c4. dialog_way_select_no and
   * dialog_way_select_yes are adjacent, at 0x7f0700c3 and 0x7f0700c4, because "no" sorts before
   * "yes". Code choosing between them should use the two fields, not an offset of one.
   */
  public static final int dialog_loading_img=0x7f0700be;
  
  public static final int dialog_reward_light=0x7f0700bf;
  
  public static final int dialog_reward_wx=0x7f0700c0;
  
  public static final int dialog_tx_red_hbtx=0x7f0700c1;
  
  public static final int dialog_tx_red_top=0x7f0700c2;
  
  public static final int dialog_way_select_no=0x7f0700c3;
  
  public static final int dialog_way_select_yes=0x7f0700c4;
  
  /**
   * dog_item_l, dog_item_m and dog_item_s take 0x7f0700c5 to 0x7f0700c7 in letter order, and
   * download follows at 0x7f0700c8. "dog" sorts before "dow", which places the single name after
   * the group.
   */
  public static final int dog_item_l=0x7f0700c5;
  
  public static final int dog_item_m=0x7f0700c6;
  
  public static final int dog_item_s=0x7f0700c7;
  
  public static final int download=0x7f0700c8;
  
  /**
   * The game_ names run through game_reward_max: 21 ids, 0x7f0700c9 through 0x7f0700dd. Names that
   * differ only by a trailing digit, such as game_play_btn and game_play_btn1, sort by that digit.
   * A bare name comes before its numbered forms, since a shorter prefix sorts first.
   */
  public static final int game_fail_img=0x7f0700c9;
  
  public static final int game_fail_title=0x7f0700ca;
  
  public static final int game_play_back=0x7f0700cb;
  
  public static final int game_play_bg=0x7f0700cc;
  
  public static final int game_play_bottom=0x7f0700cd;
  
  public static final int game_play_box=0x7f0700ce;
  
  public static final int game_play_btn=0x7f0700cf;
  
  public static final int game_play_btn1=0x7f0700d0;
  
  public static final int game_play_btn_ad=0x7f0700d1;
  
  public static final int game_play_btn_text=0x7f0700d2;
  
  public static final int game_play_btn_text1=0x7f0700d3;
  
  public static final int game_play_btn_text2=0x7f0700d4;
  
  public static final int game_play_btn_text3=0x7f0700d5;
  
  public static final int game_play_record=0x7f0700d6;
  
  public static final int game_play_reward=0x7f0700d7;
  
  public static final int game_play_rule=0x7f0700d8;
  
  public static final int game_play_title=0x7f0700d9;
  
  public static final int game_play_withdraw=0x7f0700da;
  
  public static final int game_play_withdraw_text=0x7f0700db;
  
  public static final int game_reward_ad=0x7f0700dc;
  
  public static final int game_reward_max=0x7f0700dd;
  
  /**
   * The two gdt_ ids are 0x7f0700de and 0x7f0700df. Every value stays below 0x80000000, so each
   * field is a positive int. Comparisons, differences and sorting of these ids therefore behave as
   * plain positive integers, with no sign surprises.
   */
  public static final int gdt_ic_express_pause=0x7f0700de;
  
  public static final int gdt_ic_express_play=0x7f0700df;
  
  /**
   * The gift_pack_ names hold 17 ids, 0x7f0700e0 through 0x7f0700f0. gift_pack_icon1 through
   * gift_pack_icon8 happen to be consecutive, 0x7f0700e4 through 0x7f0700eb, so icon n equals
   * 0x7f0700e3 + n. Code that relied on that sum would be bound to this exact numbering. An array
   * of the eight fields keeps the mapping by name instead.
   */
  public static final int gift_pack_bg1=0x7f0700e0;
  
  public static final int gift_pack_bg2=0x7f0700e1;
  
  public static final int gift_pack_bg_top=0x7f0700e2;
  
  public static final int gift_pack_btn_tip=0x7f0700e3;
  
  public static final int gift_pack_icon1=0x7f0700e4;
  
  public static final int gift_pack_icon2=0x7f0700e5;
  
  public static final int gift_pack_icon3=0x7f0700e6;
  
  public static final int gift_pack_icon4=0x7f0700e7;
  
  public static final int gift_pack_icon5=0x7f0700e8;
  
  public static final int gift_pack_icon6=0x7f0700e9;
  
  public static final int gift_pack_icon7=0x7f0700ea;
  
  public static final int gift_pack_icon8=0x7f0700eb;
  
  public static final int gift_pack_img=0x7f0700ec;
  
  public static final int gift_pack_red=0x7f0700ed;
  
  public static final int gift_pack_red_max=0x7f0700ee;
  
  public static final int gift_pack_tag=0x7f0700ef;
  
  public static final int gift_pack_tip_bg=0x7f0700f0;
  
  /**
   * guide_step_one and guide_step_two take 0x7f0700f1 and 0x7f0700f2. Their order comes from
   * spelling, since "one" sorts before "two", not from the step each name suggests.
   */
  public static final int guide_step_one=0x7f0700f1;
  
  public static final int guide_step_two=0x7f0700f2;
  
  /**
   * The ic_ names span 46 ids, 0x7f0700f3 through 0x7f070120. ic_face1 to ic_face3 take
   * 0x7f0700ff, 0x7f070100 and 0x7f070101. Their ids cross from 0xff to 0x100 in the low bits with
   * no effect, because a value is read only as a whole int.
   */
  public static final int ic_back_black=0x7f0700f3;
  
  public static final int ic_back_common=0x7f0700f4;
  
  public static final int ic_box_select=0x7f0700f5;
  
  public static final int ic_box_select_no=0x7f0700f6;
  
  public static final int ic_cancel=0x7f0700f7;
  
  public static final int ic_cg=0x7f0700f8;
  
  public static final int ic_check_normal=0x7f0700f9;
  
  public static final int ic_check_select=0x7f0700fa;
  
  public static final int ic_clock_black_24dp=0x7f0700fb;
  
  public static final int ic_dialog_jt=0x7f0700fc;
  
  public static final int ic_dialog_red_hb=0x7f0700fd;
  
  public static final int ic_edit_face=0x7f0700fe;
  
  public static final int ic_face1=0x7f0700ff;
  
  public static final int ic_face2=0x7f070100;
  
  public static final int ic_face3=0x7f070101;
  
  public static final int ic_head_default=0x7f070102;
  
  public static final int ic_jl=0x7f070103;
  
  public static final int ic_keyboard_black_24dp=0x7f070104;
  
  public static final int ic_launcher=0x7f070105;
  
  public static final int ic_launcher_background=0x7f070106;
  
  public static final int ic_lock=0x7f070107;
  
  public static final int ic_login_box_normal=0x7f070108;
  
  public static final int ic_login_box_select=0x7f070109;
  
  public static final int ic_m3_chip_check=0x7f07010a;
  
  public static final int ic_m3_chip_checked_circle=0x7f07010b;
  
  public static final int ic_m3_chip_close=0x7f07010c;
  
  public static final int ic_mine_follow=0x7f07010d;
  
  public static final int ic_mtrl_checked_circle=0x7f07010e;
  
  public static final int ic_mtrl_chip_checked_black=0x7f07010f;
  
  public static final int ic_mtrl_chip_checked_circle=0x7f070110;
  
  public static final int ic_mtrl_chip_close_circle=0x7f070111;
  
  public static final int ic_pet_add=0x7f070112;
  
  public static final int ic_pet_qs=0x7f070113;
  
  public static final int ic_pet_qw=0x7f070114;
  
  public static final int ic_pet_qx=0x7f070115;
  
  public static final int ic_pet_tj=0x7f070116;
  
  public static final int ic_rate_xhb=0x7f070117;
  
  public static final int ic_rate_xhb2=0x7f070118;
  
  public static final int ic_rm=0x7f070119;
  
  public static final int ic_rm2=0x7f07011a;
  
  public static final int ic_rm3=0x7f07011b;
  
  public static final int ic_stat_bd_notif_download=0x7f07011c;
  
  public static final int ic_tx_wx=0x7f07011d;
  
  public static final int ic_update_logo=0x7f07011e;
  
  public static final int ic_white_back=0x7f07011f;
  
  /**
   * ic_wx, at 0x7f070120, is the last ic_ name, and icon_ad_center_flow follows at 0x7f070121. All
   * ic_ names sort before every icon_ name because "_" (0x5F) compares lower than "o" (0x6F).
   */
  public static final int ic_wx=0x7f070120;
  
  /**
   * The icon_ names hold 48 ids, 0x7f070121 through 0x7f070150. A base name and the same name with
   * _un added sort next to each other, because nothing can fall between them. icon_tab_cwcl is
   * 0x7f070145 and icon_tab_cwcl_un is 0x7f070146.
   */
  public static final int icon_ad_center_flow=0x7f070121;
  
  public static final int icon_ad_top_flow=0x7f070122;
  
  public static final int icon_cash_coin=0x7f070123;
  
  public static final int icon_cash_wfsm=0x7f070124;
  
  public static final int icon_cxtz_g=0x7f070125;
  
  public static final int icon_cxtz_w=0x7f070126;
  
  public static final int icon_daily_challenge_task_cjrw_s=0x7f070127;
  
  public static final int icon_daily_challenge_task_cjrw_us=0x7f070128;
  
  public static final int icon_daily_challenge_task_dian=0x7f070129;
  
  public static final int icon_daily_challenge_task_lq=0x7f07012a;
  
  public static final int icon_daily_challenge_task_mao=0x7f07012b;
  
  public static final int icon_daily_challenge_task_mrrw_s=0x7f07012c;
  
  public static final int icon_daily_challenge_task_mrrw_us=0x7f07012d;
  
  public static final int icon_daily_challenge_task_nz=0x7f07012e;
  
  public static final int icon_daily_challenge_task_qwc=0x7f07012f;
  
  public static final int icon_daily_challenge_task_sj=0x7f070130;
  
  public static final int icon_daily_challenge_task_wxz=0x7f070131;
  
  public static final int icon_daily_challenge_task_xz=0x7f070132;
  
  public static final int icon_daily_challenge_task_ylq=0x7f070133;
  
  public static final int icon_dialog_title=0x7f070134;
  
  public static final int icon_login_close=0x7f070135;
  
  public static final int icon_login_kstx=0x7f070136;
  
  public static final int icon_login_wx=0x7f070137;
  
  public static final int icon_main_tab_mine_sl=0x7f070138;
  
  public static final int icon_main_tab_mine_un=0x7f070139;
  
  public static final int icon_main_tab_sl=0x7f07013a;
  
  public static final int icon_main_tab_un=0x7f07013b;
  
  public static final int icon_mine_notice=0x7f07013c;
  
  public static final int icon_mine_tui_jian=0x7f07013d;
  
  public static final int icon_mine_xy=0x7f07013e;
  
  public static final int icon_mine_ys=0x7f07013f;
  
  public static final int icon_notify=0x7f070140;
  
  public static final int icon_shortcut_hb=0x7f070141;
  
  public static final int icon_shortcut_qlhc=0x7f070142;
  
  public static final int icon_shortcut_sdxz=0x7f070143;
  
  public static final int icon_split_line=0x7f070144;
  
  public static final int icon_tab_cwcl=0x7f070145;
  
  public static final int icon_tab_cwcl_un=0x7f070146;
  
  public static final int icon_tab_wd=0x7f070147;
  
  public static final int icon_tab_wd_un=0x7f070148;
  
  public static final int icon_tab_xqjx=0x7f070149;
  
  public static final int icon_tab_xqjx_un=0x7f07014a;
  
  public static final int icon_task_hb=0x7f07014b;
  
  public static final int icon_tybjx=0x7f07014c;
  
  public static final int icon_verify_close=0x7f07014d;
  
  public static final int icon_ytx=0x7f07014e;
  
  public static final int icon_zs1=0x7f07014f;
  
  public static final int icon_zs2=0x7f070150;
  
  /**
   * improve_title_bg stands alone at 0x7f070151. A name lookup such as
   * Resources.getIdentifier("improve_title_bg", "drawable", packageName) searches the resource
   * table at run time and returns 0 when no drawable has that name. Reading the field here gives
   * its fixed number with no search.
   */
  public static final int improve_title_bg=0x7f070151;
  
  /**
   * The jpush_ names hold 14 ids, 0x7f070152 through 0x7f07015f. Several names near the end differ
   * only by a trailing 2, as with jpush_ic_action_close and jpush_ic_action_close2. They are
   * separate ids, 0x7f070159 and 0x7f07015a, with no link between them beyond spelling.
   */
  public static final int jpush_btn_bg_green_playable=0x7f070152;
  
  public static final int jpush_btn_blue_bg=0x7f070153;
  
  public static final int jpush_btn_grey_bg=0x7f070154;
  
  public static final int jpush_cancel_btn_bg=0x7f070155;
  
  public static final int jpush_close=0x7f070156;
  
  public static final int jpush_contain_bg=0x7f070157;
  
  public static final int jpush_ic_action_cancle=0x7f070158;
  
  public static final int jpush_ic_action_close=0x7f070159;
  
  public static final int jpush_ic_action_close2=0x7f07015a;
  
  public static final int jpush_ic_richpush_actionbar_back=0x7f07015b;
  
  public static final int jpush_ic_richpush_actionbar_divider=0x7f07015c;
  
  public static final int jpush_interstitial_bg=0x7f07015d;
  
  public static final int jpush_richpush_btn_selector=0x7f07015e;
  
  public static final int jpush_richpush_progressbar=0x7f07015f;
  
  /**
   * The ksad_ names are the largest block: 205 fields, ids 0x7f070160 through 0x7f07022c, more
   * than a fifth of the 893 in the class. The ids carry no sub-grouping beyond the shared prefix.
   * Runs such as ksad_interstitial_, ksad_reward_ and ksad_splash_ are contiguous only because
   * they sort together.
   */
  public static final int ksad_ad_dislike_bottom=0x7f070160;
  
  public static final int ksad_ad_dislike_gray=0x7f070161;
  
  public static final int ksad_ad_dislike_white=0x7f070162;
  
  public static final int ksad_ad_hand=0x7f070163;
  
  public static final int ksad_ad_live_end=0x7f070164;
  
  public static final int ksad_api_default_app_icon=0x7f070165;
  
  public static final int ksad_arrow_left=0x7f070166;
  
  public static final int ksad_author_icon_bg=0x7f070167;
  
  public static final int ksad_click_wave_bg=0x7f070168;
  
  public static final int ksad_compliance_view_bg=0x7f070169;
  
  public static final int ksad_compliance_white_bg=0x7f07016a;
  
  public static final int ksad_coupon_dialog_action_btn_bg=0x7f07016b;
  
  public static final int ksad_coupon_dialog_bg=0x7f07016c;
  
  public static final int ksad_default_app_icon=0x7f07016d;
  
  public static final int ksad_download_progress_mask_bg=0x7f07016e;
  
  public static final int ksad_draw_bottom_bg=0x7f07016f;
  
  public static final int ksad_draw_card_close=0x7f070170;
  
  public static final int ksad_draw_card_white_bg=0x7f070171;
  
  public static final int ksad_draw_concert_light_bg=0x7f070172;
  
  public static final int ksad_draw_convert_light_press=0x7f070173;
  
  public static final int ksad_draw_convert_light_unpress=0x7f070174;
  
  public static final int ksad_draw_convert_normal_bg=0x7f070175;
  
  public static final int ksad_draw_download_progress=0x7f070176;
  
  public static final int ksad_feed_app_download_before_bg=0x7f070177;
  
  public static final int ksad_feed_download_progress=0x7f070178;
  
  public static final int ksad_feed_immerse_image_bg=0x7f070179;
  
  public static final int ksad_feed_immerse_video_bg=0x7f07017a;
  
  public static final int ksad_feed_shake_bg=0x7f07017b;
  
  public static final int ksad_feed_webview_bg=0x7f07017c;
  
  public static final int ksad_ic_arrow_right=0x7f07017d;
  
  public static final int ksad_ic_arrow_right_main_color=0x7f07017e;
  
  public static final int ksad_ic_clock=0x7f07017f;
  
  public static final int ksad_ic_clock_grey=0x7f070180;
  
  public static final int ksad_ic_default_user_avatar=0x7f070181;
  
  public static final int ksad_ic_fire=0x7f070182;
  
  public static final int ksad_ic_reflux_recommend=0x7f070183;
  
  public static final int ksad_ic_rotate_line=0x7f070184;
  
  public static final int ksad_ic_rotate_phone=0x7f070185;
  
  public static final int ksad_ic_shake_hand=0x7f070186;
  
  public static final int ksad_ic_shake_phone=0x7f070187;
  
  public static final int ksad_icon_auto_close=0x7f070188;
  
  public static final int ksad_image_player_sweep1=0x7f070189;
  
  public static final int ksad_image_player_sweep2=0x7f07018a;
  
  public static final int ksad_install_dialog_bg=0x7f07018b;
  
  public static final int ksad_install_tips_bg=0x7f07018c;
  
  public static final int ksad_install_tips_bottom_bg=0x7f07018d;
  
  public static final int ksad_install_tips_btn_install_bg=0x7f07018e;
  
  public static final int ksad_install_tips_btn_install_bottom_bg=0x7f07018f;
  
  public static final int ksad_install_tips_ic_close=0x7f070190;
  
  /**
   * The ksad_interstitial_ run takes 16 consecutive ids, 0x7f070191 through 0x7f0701a0. Because
   * the run is contiguous, a range test on a value can tell whether it names one of these
   * drawables. The test holds only while the numbering stays exactly as listed here.
   */
  public static final int ksad_interstitial_actionbar_app_progress=0x7f070191;
  
  public static final int ksad_interstitial_btn_bg=0x7f070192;
  
  public static final int ksad_interstitial_btn_voice=0x7f070193;
  
  public static final int ksad_interstitial_btn_watch_continue_bg=0x7f070194;
  
  public static final int ksad_interstitial_close=0x7f070195;
  
  public static final int ksad_interstitial_intercept_dialog_bg=0x7f070196;
  
  public static final int ksad_interstitial_left_arrow=0x7f070197;
  
  public static final int ksad_interstitial_left_slide_bg=0x7f070198;
  
  public static final int ksad_interstitial_mute=0x7f070199;
  
  public static final int ksad_interstitial_playable_timer_bg=0x7f07019a;
  
  public static final int ksad_interstitial_right_arrow=0x7f07019b;
  
  public static final int ksad_interstitial_right_slide_bg=0x7f07019c;
  
  public static final int ksad_interstitial_toast_bg=0x7f07019d;
  
  public static final int ksad_interstitial_toast_logo=0x7f07019e;
  
  public static final int ksad_interstitial_unmute=0x7f07019f;
  
  public static final int ksad_interstitial_video_play=0x7f0701a0;
  
  public static final int ksad_jinniu_light_sweep=0x7f0701a1;
  
  public static final int ksad_ksad_reward_btn_blue_bg=0x7f0701a2;
  
  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7f0701a3;
  
  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7f0701a4;
  
  public static final int ksad_live_icon_corner_badge_bg=0x7f0701a5;
  
  public static final int ksad_live_top_back=0x7f0701a6;
  
  public static final int ksad_logo_bg_big_radius=0x7f0701a7;
  
  public static final int ksad_logo_gray=0x7f0701a8;
  
  public static final int ksad_logo_white=0x7f0701a9;
  
  public static final int ksad_main_color_card_bg=0x7f0701aa;
  
  public static final int ksad_message_toast_2_bg=0x7f0701ab;
  
  public static final int ksad_message_toast_bg=0x7f0701ac;
  
  public static final int ksad_native_video_duration_bg=0x7f0701ad;
  
  public static final int ksad_navi_back_selector=0x7f0701ae;
  
  public static final int ksad_navi_close_selector=0x7f0701af;
  
  public static final int ksad_navigation_back=0x7f0701b0;
  
  public static final int ksad_navigation_back_pressed=0x7f0701b1;
  
  public static final int ksad_navigation_close=0x7f0701b2;
  
  public static final int ksad_navigation_close_pressed=0x7f0701b3;
  
  public static final int ksad_notification_control_btn_bg_checked=0x7f0701b4;
  
  public static final int ksad_notification_control_btn_bg_unchecked=0x7f0701b5;
  
  public static final int ksad_notification_default_icon=0x7f0701b6;
  
  public static final int ksad_notification_install_bg=0x7f0701b7;
  
  public static final int ksad_notification_progress=0x7f0701b8;
  
  public static final int ksad_notification_small_icon=0x7f0701b9;
  
  public static final int ksad_page_close=0x7f0701ba;
  
  public static final int ksad_photo_video_play_icon_2=0x7f0701bb;
  
  public static final int ksad_play_again_dialog_img=0x7f0701bc;
  
  public static final int ksad_play_again_dialog_img_bg=0x7f0701bd;
  
  public static final int ksad_playable_pre_tips_bg=0x7f0701be;
  
  /**
   * The ksad_reward_ run is 35 ids, 0x7f0701bf through 0x7f0701e1, from
   * ksad_reward_apk_stars_divider to ksad_reward_task_dialog_bg. Names that merely contain
   * "reward", such as ksad_ksad_reward_btn_blue_bg at 0x7f0701a2, sort elsewhere, because
   * placement follows only the leading characters.
   */
  public static final int ksad_reward_apk_stars_divider=0x7f0701bf;
  
  public static final int ksad_reward_apk_tags_divider=0x7f0701c0;
  
  public static final int ksad_reward_call_bg=0x7f0701c1;
  
  public static final int ksad_reward_card_bg=0x7f0701c2;
  
  public static final int ksad_reward_card_close=0x7f0701c3;
  
  public static final int ksad_reward_card_tag_bg=0x7f0701c4;
  
  public static final int ksad_reward_card_tag_white_bg=0x7f0701c5;
  
  public static final int ksad_reward_deep_task_icon_bg=0x7f0701c6;
  
  public static final int ksad_reward_deep_task_view_bg=0x7f0701c7;
  
  public static final int ksad_reward_follow_add=0x7f0701c8;
  
  public static final int ksad_reward_follow_arrow_down=0x7f0701c9;
  
  public static final int ksad_reward_gift=0x7f0701ca;
  
  public static final int ksad_reward_install_btn_bg=0x7f0701cb;
  
  public static final int ksad_reward_jinniu_close=0x7f0701cc;
  
  public static final int ksad_reward_live_action_bottom_bg=0x7f0701cd;
  
  public static final int ksad_reward_live_app_download_bg=0x7f0701ce;
  
  public static final int ksad_reward_live_download_progress=0x7f0701cf;
  
  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7f0701d0;
  
  public static final int ksad_reward_live_end_bottom_bg=0x7f0701d1;
  
  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7f0701d2;
  
  public static final int ksad_reward_open_land_page_time_bg=0x7f0701d3;
  
  public static final int ksad_reward_order_card_coupon_divider=0x7f0701d4;
  
  public static final int ksad_reward_origrin_live_actionbar_bg=0x7f0701d5;
  
  public static final int ksad_reward_origrin_live_button_bg=0x7f0701d6;
  
  public static final int ksad_reward_preview_bottom_bg=0x7f0701d7;
  
  public static final int ksad_reward_preview_close=0x7f0701d8;
  
  public static final int ksad_reward_preview_top_gift=0x7f0701d9;
  
  public static final int ksad_reward_preview_topbar_progress=0x7f0701da;
  
  public static final int ksad_reward_red_right_arrow=0x7f0701db;
  
  public static final int ksad_reward_reflux_recommand=0x7f0701dc;
  
  public static final int ksad_reward_reflux_title_close=0x7f0701dd;
  
  public static final int ksad_reward_step_big_icon_forground=0x7f0701de;
  
  public static final int ksad_reward_step_icon_bg_unchecked=0x7f0701df;
  
  public static final int ksad_reward_step_icon_checked=0x7f0701e0;
  
  public static final int ksad_reward_task_dialog_bg=0x7f0701e1;
  
  public static final int ksad_sdk_logo=0x7f0701e2;
  
  public static final int ksad_seconed_confirm_bg=0x7f0701e3;
  
  public static final int ksad_seekbar_btn_slider=0x7f0701e4;
  
  public static final int ksad_seekbar_btn_slider_gray=0x7f0701e5;
  
  public static final int ksad_shake_center_bg=0x7f0701e6;
  
  public static final int ksad_shake_layout_bg=0x7f0701e7;
  
  public static final int ksad_shake_tips_bg=0x7f0701e8;
  
  public static final int ksad_shake_tips_icon_bg=0x7f0701e9;
  
  public static final int ksad_skip_view_bg=0x7f0701ea;
  
  public static final int ksad_slide_hand=0x7f0701eb;
  
  public static final int ksad_slide_hand_bg=0x7f0701ec;
  
  /**
   * The ksad_splash_ run covers 24 ids, 0x7f0701ed through 0x7f070204. The four ksad_splash_hand_
   * variants after ksad_splash_hand (0x7f0701f7) take 0x7f0701f8 to 0x7f0701fb in the letter order
   * lb, lt, rb, rt.
   */
  public static final int ksad_splash_actionbar_bg=0x7f0701ed;
  
  public static final int ksad_splash_bg_slide=0x7f0701ee;
  
  public static final int ksad_splash_default_bgimg=0x7f0701ef;
  
  public static final int ksad_splash_default_icon=0x7f0701f0;
  
  public static final int ksad_splash_endcard_btn_bg=0x7f0701f1;
  
  public static final int ksad_splash_endcard_close=0x7f0701f2;
  
  public static final int ksad_splash_endcard_close_bg=0x7f0701f3;
  
  public static final int ksad_splash_endcard_giftbox=0x7f0701f4;
  
  public static final int ksad_splash_endcard_title=0x7f0701f5;
  
  public static final int ksad_splash_float_white_bg=0x7f0701f6;
  
  public static final int ksad_splash_hand=0x7f0701f7;
  
  public static final int ksad_splash_hand_lb=0x7f0701f8;
  
  public static final int ksad_splash_hand_lt=0x7f0701f9;
  
  public static final int ksad_splash_hand_rb=0x7f0701fa;
  
  public static final int ksad_splash_hand_rt=0x7f0701fb;
  
  public static final int ksad_splash_logo=0x7f0701fc;
  
  public static final int ksad_splash_logo_bg=0x7f0701fd;
  
  public static final int ksad_splash_mute=0x7f0701fe;
  
  public static final int ksad_splash_mute_pressed=0x7f0701ff;
  
  public static final int ksad_splash_side_bg=0x7f070200;
  
  public static final int ksad_splash_sound_selector=0x7f070201;
  
  public static final int ksad_splash_unmute=0x7f070202;
  
  public static final int ksad_splash_unmute_pressed=0x7f070203;
  
  public static final int ksad_splash_vplus_close=0x7f070204;
  
  public static final int ksad_split_mini_video_close_btn=0x7f070205;
  
  public static final int ksad_star_checked=0x7f070206;
  
  public static final int ksad_star_half=0x7f070207;
  
  public static final int ksad_star_unchecked=0x7f070208;
  
  public static final int ksad_tips_card_bg=0x7f070209;
  
  public static final int ksad_toast_corner_bg=0x7f07020a;
  
  public static final int ksad_toast_text=0x7f07020b;
  
  /**
   * The ksad_video_ run holds 27 ids, 0x7f07020c through 0x7f070226. ksad_video_app_12_bg, _16_bg
   * and _20_bg take 0x7f070211 to 0x7f070213. Here string order and numeric order agree, because
   * each number has two digits.
   */
  public static final int ksad_video_actionbar_app_progress=0x7f07020c;
  
  public static final int ksad_video_actionbar_cover_bg=0x7f07020d;
  
  public static final int ksad_video_actionbar_cover_normal=0x7f07020e;
  
  public static final int ksad_video_actionbar_cover_pressed=0x7f07020f;
  
  public static final int ksad_video_actionbar_h5_bg=0x7f070210;
  
  public static final int ksad_video_app_12_bg=0x7f070211;
  
  public static final int ksad_video_app_16_bg=0x7f070212;
  
  public static final int ksad_video_app_20_bg=0x7f070213;
  
  public static final int ksad_video_btn_bg=0x7f070214;
  
  public static final int ksad_video_closedialog_bg=0x7f070215;
  
  public static final int ksad_video_install_bg=0x7f070216;
  
  public static final int ksad_video_play_165=0x7f070217;
  
  public static final int ksad_video_play_176=0x7f070218;
  
  public static final int ksad_video_player_back_btn=0x7f070219;
  
  public static final int ksad_video_player_exit_fullscreen_btn=0x7f07021a;
  
  public static final int ksad_video_player_fullscreen_btn=0x7f07021b;
  
  public static final int ksad_video_player_pause_btn=0x7f07021c;
  
  public static final int ksad_video_player_pause_center=0x7f07021d;
  
  public static final int ksad_video_player_play_btn=0x7f07021e;
  
  public static final int ksad_video_progress=0x7f07021f;
  
  public static final int ksad_video_progress_normal=0x7f070220;
  
  public static final int ksad_video_reward_deep_task_icon=0x7f070221;
  
  public static final int ksad_video_reward_icon=0x7f070222;
  
  public static final int ksad_video_skip_icon=0x7f070223;
  
  public static final int ksad_video_sound_close=0x7f070224;
  
  public static final int ksad_video_sound_open=0x7f070225;
  
  public static final int ksad_video_sound_selector=0x7f070226;
  
  public static final int ksad_web_exit_intercept_dialog_bg=0x7f070227;
  
  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7f070228;
  
  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7f070229;
  
  public static final int ksad_web_reward_task_img=0x7f07022a;
  
  public static final int ksad_web_reward_task_text_bg=0x7f07022b;
  
  public static final int ksad_web_tip_bar_close_button=0x7f07022c;
  
  /**
   * ksw_md_thumb at 0x7f07022d and lb_zg at 0x7f07022e are single names between the ksad_ block
   * and the level_ names. Only spelling places them.
   */
  public static final int ksw_md_thumb=0x7f07022d;
  
  public static final int lb_zg=0x7f07022e;
  
  /**
   * The level_ names hold 14 ids, 0x7f07022f through 0x7f07023c. level_10 comes first, ahead of
   * level_bg at 0x7f070230, because the digit 1 sorts before the letter b.
   */
  public static final int level_10=0x7f07022f;
  
  public static final int level_bg=0x7f070230;
  
  public static final int level_btn1=0x7f070231;
  
  public static final int level_btn2=0x7f070232;
  
  public static final int level_btn3=0x7f070233;
  
  public static final int level_icon_wx=0x7f070234;
  
  public static final int level_item_bg=0x7f070235;
  
  public static final int level_money_bg=0x7f070236;
  
  public static final int level_top_bg=0x7f070237;
  
  public static final int level_top_bg2=0x7f070238;
  
  public static final int level_top_title=0x7f070239;
  
  public static final int level_up_img=0x7f07023a;
  
  public static final int level_up_title=0x7f07023b;
  
  public static final int level_up_wx=0x7f07023c;
  
  /**
   * line2 and line3 take 0x7f07023d and 0x7f07023e, and the two live_loading_ names follow at
   * 0x7f07023f and 0x7f070240. "lin" sorts before "liv", which keeps the single names ahead.
   */
  public static final int line2=0x7f07023d;
  
  public static final int line3=0x7f07023e;
  
  public static final int live_loading_anim=0x7f07023f;
  
  public static final int live_loading_background=0x7f070240;
  
  /**
   * The four login_ names take 0x7f070241 through 0x7f070244. Each field's value can be checked by
   * position: login_top_title is the 576th field, so its id is 0x7f070006 + 575 = 0x7f070244.
   */
  public static final int login_bottom_dw=0x7f070241;
  
  public static final int login_for_ground=0x7f070242;
  
  public static final int login_slts=0x7f070243;
  
  public static final int login_top_title=0x7f070244;
  
  /**
   * The m3_ names hold eight ids, 0x7f070245 through 0x7f07024c. They come before material_
   * because the digit 3 sorts before the letter a, even though both prefixes start with m.
   */
  public static final int m3_appbar_background=0x7f070245;
  
  public static final int m3_popupmenu_background_overlay=0x7f070246;
  
  public static final int m3_radiobutton_ripple=0x7f070247;
  
  public static final int m3_selection_control_ripple=0x7f070248;
  
  public static final int m3_tabs_background=0x7f070249;
  
  public static final int m3_tabs_line_indicator=0x7f07024a;
  
  public static final int m3_tabs_rounded_line_indicator=0x7f07024b;
  
  public static final int m3_tabs_transparent_background=0x7f07024c;
  
  /**
   * The material_ names take ten ids, 0x7f07024d through 0x7f070256. Arrow names differing only in
   * direction, such as material_ic_keyboard_arrow_left_black_24dp and
   * material_ic_keyboard_arrow_right_black_24dp, are separate values and need separate fields.
   */
  public static final int material_cursor_drawable=0x7f07024d;
  
  public static final int material_ic_calendar_black_24dp=0x7f07024e;
  
  public static final int material_ic_clear_black_24dp=0x7f07024f;
  
  public static final int material_ic_edit_black_24dp=0x7f070250;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f070251;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f070252;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f070253;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070254;
  
  public static final int material_ic_menu_arrow_down_black_24dp=0x7f070255;
  
  public static final int material_ic_menu_arrow_up_black_24dp=0x7f070256;
  
  /**
   * The five measure_ names take 0x7f070257 to 0x7f07025b, and the three mine_ names follow at
   * 0x7f07025c to 0x7f07025e. As elsewhere, the order is by spelling: bn, bs, gn, gs, then top_bg.
   */
  public static final int measure_bn=0x7f070257;
  
  public static final int measure_bs=0x7f070258;
  
  public static final int measure_gn=0x7f070259;
  
  public static final int measure_gs=0x7f07025a;
  
  public static final int measure_top_bg=0x7f07025b;
  
  public static final int mine_feedback=0x7f07025c;
  
  public static final int mine_header=0x7f07025d;
  
  public static final int mine_top_bg=0x7f07025e;
  
  /**
   * The mtrl_ names hold ten ids, 0x7f07025f through 0x7f070268. They differ from the m3_ and
   * material_ names only by prefix, so each is a separate drawable. A value from one set cannot
   * stand in for another by name similarity.
   */
  public static final int mtrl_dialog_background=0x7f07025f;
  
  public static final int mtrl_dropdown_arrow=0x7f070260;
  
  public static final int mtrl_ic_arrow_drop_down=0x7f070261;
  
  public static final int mtrl_ic_arrow_drop_up=0x7f070262;
  
  public static final int mtrl_ic_cancel=0x7f070263;
  
  public static final int mtrl_ic_error=0x7f070264;
  
  public static final int mtrl_navigation_bar_item_background=0x7f070265;
  
  public static final int mtrl_popupmenu_background=0x7f070266;
  
  public static final int mtrl_popupmenu_background_overlay=0x7f070267;
  
  public static final int mtrl_tabs_default_indicator=0x7f070268;
  
  /**
   * navigation_empty_icon is 0x7f070269, and the 12 notification_ names that follow take
   * 0x7f07026a through 0x7f070275. notify_panel_notification_icon_bg comes after them, at
   * 0x7f070276, because "notifi" sorts before "notify".
   */
  public static final int navigation_empty_icon=0x7f070269;
  
  public static final int notification_action_background=0x7f07026a;
  
  public static final int notification_bg=0x7f07026b;
  
  public static final int notification_bg_low=0x7f07026c;
  
  public static final int notification_bg_low_normal=0x7f07026d;
  
  public static final int notification_bg_low_pressed=0x7f07026e;
  
  public static final int notification_bg_normal=0x7f07026f;
  
  public static final int notification_bg_normal_pressed=0x7f070270;
  
  public static final int notification_icon_background=0x7f070271;
  
  public static final int notification_img=0x7f070272;
  
  public static final int notification_template_icon_bg=0x7f070273;
  
  public static final int notification_template_icon_low_bg=0x7f070274;
  
  public static final int notification_tile_bg=0x7f070275;
  
  public static final int notify_panel_notification_icon_bg=0x7f070276;
  
  /**
   * The three pay_ names take 0x7f070277 to 0x7f070279, ahead of the three payment_ names at
   * 0x7f07027a to 0x7f07027c. The underscore after "pay" compares lower than the "m" in "payment".
   */
  public static final int pay_border_btn_cancle=0x7f070277;
  
  public static final int pay_border_btn_sure=0x7f070278;
  
  public static final int pay_white_corner_16=0x7f070279;
  
  public static final int payment_btn_bg=0x7f07027a;
  
  public static final int payment_btn_text=0x7f07027b;
  
  public static final int payment_info_sure=0x7f07027c;
  
  /**
   * The five permissionx_ names take 0x7f07027d through 0x7f070281, and the five pic_ names follow
   * at 0x7f070282 through 0x7f070286. The ids are exactly one apart across the boundary, so no
   * value separates one prefix from the next.
   */
  public static final int permissionx_default_dialog_bg=0x7f07027d;
  
  public static final int permissionx_ic_alert=0x7f07027e;
  
  public static final int permissionx_ic_install=0x7f07027f;
  
  public static final int permissionx_ic_notification=0x7f070280;
  
  public static final int permissionx_ic_setting=0x7f070281;
  
  public static final int pic_gth=0x7f070282;
  
  public static final int pic_jindutiao2=0x7f070283;
  
  public static final int pic_jindutiao_bg2=0x7f070284;
  
  public static final int pic_new_app=0x7f070285;
  
  public static final int pic_xj_per=0x7f070286;
  
  /**
   * progress, progress_bg, progress_v and progress_v_bg take 0x7f070287 to 0x7f07028a. Each longer
   * name follows the shorter one it extends, because a prefix sorts before any longer string that
   * begins with it.
   */
  public static final int progress=0x7f070287;
  
  public static final int progress_bg=0x7f070288;
  
  public static final int progress_v=0x7f070289;
  
  public static final int progress_v_bg=0x7f07028a;
  
  /**
   * The ten prop_ names span 0x7f07028b through 0x7f070294. Pairs such as prop_refresh_car and
   * prop_refresh_car_img sit side by side, at 0x7f07028f and 0x7f070290, because the _img name
   * extends the shorter one.
   */
  public static final int prop_btn_icon=0x7f07028b;
  
  public static final int prop_none_box=0x7f07028c;
  
  public static final int prop_num_bg=0x7f07028d;
  
  public static final int prop_red_pack=0x7f07028e;
  
  public static final int prop_refresh_car=0x7f07028f;
  
  public static final int prop_refresh_car_img=0x7f070290;
  
  public static final int prop_reset=0x7f070291;
  
  public static final int prop_reset_img=0x7f070292;
  
  public static final int prop_super_car=0x7f070293;
  
  public static final int prop_super_car_img=0x7f070294;
  
  /**
   * radio16_ffffff at 0x7f070295 precedes the three radius names at 0x7f070296 to 0x7f070298.
   * "radio" sorts before "radius" because o sorts before u, so spelling alone sets the order.
   */
  public static final int radio16_ffffff=0x7f070295;
  
  public static final int radius16_ffffff=0x7f070296;
  
  public static final int radius4_blue=0x7f070297;
  
  public static final int radius4_small_gray=0x7f070298;
  
  /**
   * The raw_ names take 0x7f070299 to 0x7f07029d in the order 01, 100, 15, 30, 60. That is string
   * order, not numeric order: raw_100 sorts before raw_15 because 0 sorts before 5 at the second
   * digit.
   */
  public static final int raw_01=0x7f070299;
  
  public static final int raw_100=0x7f07029a;
  
  public static final int raw_15=0x7f07029b;
  
  public static final int raw_30=0x7f07029c;
  
  public static final int raw_60=0x7f07029d;
  
  public static final int reward_dialog_hb2=0x7f07029e;
  
  /**
   * The seven selector_ names take 0x7f07029f through 0x7f0702a5. reward_dialog_hb2 just before
   * them (0x7f07029e) and setting_switch_back_color just after (0x7f0702a6) are single names
   * placed only by spelling.
   */
  public static final int selector_dialog_check_box=0x7f07029f;
  
  public static final int selector_dialog_check_box2=0x7f0702a0;
  
  public static final int selector_dog_name=0x7f0702a1;
  
  public static final int selector_ffffff_bg=0x7f0702a2;
  
  public static final int selector_ffffff_bottom_radius_bg=0x7f0702a3;
  
  public static final int selector_ffffff_top_radius_bg=0x7f0702a4;
  
  public static final int selector_login_check_box=0x7f0702a5;
  
  public static final int setting_switch_back_color=0x7f0702a6;
  
  /**
   * The shape_ names form the second-largest block: 90 ids, 0x7f0702a7 through 0x7f070300. Names
   * starting with digits after the prefix come first. Lettered names such as shape_bg_clear_cache
   * follow from 0x7f0702b4.
   */
  public static final int shape_000000_16_a50=0x7f0702a7;
  
  public static final int shape_000000_16_a80=0x7f0702a8;
  
  public static final int shape_000000_22_a25=0x7f0702a9;
  
  public static final int shape_000000_22_a30=0x7f0702aa;
  
  public static final int shape_000000_22_a40=0x7f0702ab;
  
  public static final int shape_000000_6_a85=0x7f0702ac;
  
  public static final int shape_000000_8_a80=0x7f0702ad;
  
  public static final int shape_469ceb_4=0x7f0702ae;
  
  public static final int shape_50b62f_top24=0x7f0702af;
  
  public static final int shape_7b2803_18_a46=0x7f0702b0;
  
  public static final int shape_893c3c_50=0x7f0702b1;
  
  public static final int shape_8db9ff_8=0x7f0702b2;
  
  public static final int shape_b65f29_18=0x7f0702b3;
  
  public static final int shape_bg_clear_cache=0x7f0702b4;
  
  public static final int shape_btn_pet_red=0x7f0702b5;
  
  public static final int shape_btn_privacy=0x7f0702b6;
  
  public static final int shape_btn_tx_zfb=0x7f0702b7;
  
  public static final int shape_circle_999999=0x7f0702b8;
  
  public static final int shape_circle_progress_gold=0x7f0702b9;
  
  public static final int shape_contact_bg=0x7f0702ba;
  
  public static final int shape_f2f2f2_4=0x7f0702bb;
  
  public static final int shape_f3f3f3_24=0x7f0702bc;
  
  public static final int shape_f5f5f5_8=0x7f0702bd;
  
  public static final int shape_f5f7fa_16=0x7f0702be;
  
  public static final int shape_f8f9fb_8=0x7f0702bf;
  
  public static final int shape_f8fcff_8=0x7f0702c0;
  
  public static final int shape_f9e8d6_6=0x7f0702c1;
  
  public static final int shape_fce6b8_18=0x7f0702c2;
  
  public static final int shape_fceecd_18=0x7f0702c3;
  
  public static final int shape_fddfad_18_a73=0x7f0702c4;
  
  public static final int shape_fec140_c13=0x7f0702c5;
  
  public static final int shape_feeff1_4=0x7f0702c6;
  
  public static final int shape_ff5127_26=0x7f0702c7;
  
  public static final int shape_ff5800_5=0x7f0702c8;
  
  public static final int shape_ff6cbe_12=0x7f0702c9;
  
  public static final int shape_ff8dc2_8=0x7f0702ca;
  
  public static final int shape_ff9c4c_ff984e_4=0x7f0702cb;
  
  public static final int shape_ffa327_bottom_6=0x7f0702cc;
  
  public static final int shape_ffebeb_16=0x7f0702cd;
  
  public static final int shape_ffeece_16=0x7f0702ce;
  
  public static final int shape_ffeeea_10=0x7f0702cf;
  
  public static final int shape_fff0f0_12=0x7f0702d0;
  
  public static final int shape_fff5f7_16=0x7f0702d1;
  
  public static final int shape_fff6f4_8=0x7f0702d2;
  
  public static final int shape_fff8f8_15=0x7f0702d3;
  
  public static final int shape_fff9eb_2=0x7f0702d4;
  
  public static final int shape_fff9f9_8=0x7f0702d5;
  
  public static final int shape_fffbea_24=0x7f0702d6;
  
  public static final int shape_ffffff_12_a70=0x7f0702d7;
  
  public static final int shape_game_info=0x7f0702d8;
  
  public static final int shape_game_play_bottom=0x7f0702d9;
  
  public static final int shape_game_play_num=0x7f0702da;
  
  public static final int shape_game_play_time=0x7f0702db;
  
  public static final int shape_guide_step_sl=0x7f0702dc;
  
  public static final int shape_guide_step_un=0x7f0702dd;
  
  public static final int shape_item_hd=0x7f0702de;
  
  public static final int shape_level_enable2=0x7f0702df;
  
  public static final int shape_level_up_info=0x7f0702e0;
  
  public static final int shape_loading_dialog_bg=0x7f0702e1;
  
  public static final int shape_notification_bg=0x7f0702e2;
  
  public static final int shape_payment_info=0x7f0702e3;
  
  public static final int shape_pet_img_add=0x7f0702e4;
  
  public static final int shape_stroke_white_8=0x7f0702e5;
  
  public static final int shape_sure_btn_bg=0x7f0702e6;
  
  public static final int shape_theme_10=0x7f0702e7;
  
  public static final int shape_tx_success_bg=0x7f0702e8;
  
  public static final int shape_tx_way_select=0x7f0702e9;
  
  public static final int shape_tx_way_select_no=0x7f0702ea;
  
  public static final int shape_user_dash_line=0x7f0702eb;
  
  /**
   * The shape_white_ numbered names sort as strings: 10, 12, 15, 16, 19, 2, 21, 24, 3, 4, 44, 5,
   * 50, 6, 8. So shape_white_2 is 0x7f0702f1, five places after shape_white_10 at 0x7f0702ec, and
   * shape_white_8 ends the run at 0x7f0702fa.
   */
  public static final int shape_white_10=0x7f0702ec;
  
  public static final int shape_white_12=0x7f0702ed;
  
  public static final int shape_white_15=0x7f0702ee;
  
  public static final int shape_white_16=0x7f0702ef;
  
  public static final int shape_white_19=0x7f0702f0;
  
  public static final int shape_white_2=0x7f0702f1;
  
  public static final int shape_white_21=0x7f0702f2;
  
  public static final int shape_white_24=0x7f0702f3;
  
  public static final int shape_white_3=0x7f0702f4;
  
  public static final int shape_white_4=0x7f0702f5;
  
  public static final int shape_white_44=0x7f0702f6;
  
  public static final int shape_white_5=0x7f0702f7;
  
  public static final int shape_white_50=0x7f0702f8;
  
  public static final int shape_white_6=0x7f0702f9;
  
  public static final int shape_white_8=0x7f0702fa;
  
  public static final int shape_white_bottom_12=0x7f0702fb;
  
  public static final int shape_white_c16=0x7f0702fc;
  
  /**
   * shape_white_top12 and shape_white_top_12 are distinct fields with distinct ids, 0x7f0702fd and
   * 0x7f0702fe. Names differing by one underscore do not share a value, and the digit 1 sorts
   * before the underscore.
   */
  public static final int shape_white_top12=0x7f0702fd;
  
  public static final int shape_white_top_12=0x7f0702fe;
  
  public static final int shape_withdraw_pay_info=0x7f0702ff;
  
  public static final int shape_withdraw_tag_money=0x7f070300;
  
  /**
   * share_weixin and share_weixin_circle take 0x7f070301 and 0x7f070302. The three splash_ names
   * take 0x7f070303 to 0x7f070305 and the two test_ names take 0x7f070306 and 0x7f070307. The
   * short runs sit back to back with no gaps.
   */
  public static final int share_weixin=0x7f070301;
  
  public static final int share_weixin_circle=0x7f070302;
  
  public static final int splash_bg=0x7f070303;
  
  public static final int splash_logo=0x7f070304;
  
  public static final int splash_top=0x7f070305;
  
  public static final int test_custom_background=0x7f070306;
  
  public static final int test_level_drawable=0x7f070307;
  
  /**
   * The text_ names hold 43 ids, 0x7f070308 through 0x7f070332. text_qd at 0x7f07031c and
   * text_qd_green at 0x7f07031d are adjacent, because the second name only extends the first.
   */
  public static final int text_cxtz=0x7f070308;
  
  public static final int text_djqd=0x7f070309;
  
  public static final int text_djqr=0x7f07030a;
  
  public static final int text_fblq=0x7f07030b;
  
  public static final int text_fq=0x7f07030c;
  
  public static final int text_game_wzdl=0x7f07030d;
  
  public static final int text_game_zdlq=0x7f07030e;
  
  public static final int text_grzx=0x7f07030f;
  
  public static final int text_hdzy=0x7f070310;
  
  public static final int text_htyx=0x7f070311;
  
  public static final int text_jxcg=0x7f070312;
  
  public static final int text_jxzq=0x7f070313;
  
  public static final int text_kq=0x7f070314;
  
  public static final int text_kstx=0x7f070315;
  
  public static final int text_kxsx=0x7f070316;
  
  public static final int text_ljgx=0x7f070317;
  
  public static final int text_ljtz=0x7f070318;
  
  public static final int text_mstx=0x7f070319;
  
  public static final int text_ptlq=0x7f07031a;
  
  public static final int text_qcg=0x7f07031b;
  
  public static final int text_qd=0x7f07031c;
  
  public static final int text_qd_green=0x7f07031d;
  
  public static final int text_qlq=0x7f07031e;
  
  public static final int text_qsz=0x7f07031f;
  
  public static final int text_qx=0x7f070320;
  
  public static final int text_qzq=0x7f070321;
  
  public static final int text_sl=0x7f070322;
  
  public static final int text_sphd=0x7f070323;
  
  public static final int text_sqzx=0x7f070324;
  
  public static final int text_sy=0x7f070325;
  
  public static final int text_tcapp=0x7f070326;
  
  public static final int text_tcdl=0x7f070327;
  
  public static final int text_tips_fh=0x7f070328;
  
  public static final int text_tips_jxcg=0x7f070329;
  
  public static final int text_tips_jxtz=0x7f07032a;
  
  public static final int text_tips_kstz=0x7f07032b;
  
  public static final int text_title_csjl=0x7f07032c;
  
  public static final int text_title_hdgz=0x7f07032d;
  
  public static final int text_tx=0x7f07032e;
  
  public static final int text_welfare_ljcy=0x7f07032f;
  
  public static final int text_xwfjs=0x7f070330;
  
  public static final int text_xyg=0x7f070331;
  
  public static final int text_zxzh=0x7f070332;
  
  /**
   * The six theme_btn_ names take 0x7f070333 through 0x7f070338. Similar names under xtheme_, such
   * as xtheme_btn_cancel at 0x7f070375 against theme_btn_cancel at 0x7f070335, are separate fields
   * with separate values 64 apart.
   */
  public static final int theme_btn_border_cancel=0x7f070333;
  
  public static final int theme_btn_border_sure=0x7f070334;
  
  public static final int theme_btn_cancel=0x7f070335;
  
  public static final int theme_btn_sure=0x7f070336;
  
  public static final int theme_btn_sure_gradient=0x7f070337;
  
  public static final int theme_btn_sure_gradient2=0x7f070338;
  
  /**
   * tooltip_frame_dark and tooltip_frame_light take 0x7f070339 and 0x7f07033a, and top_ttlhb
   * follows at 0x7f07033b. "too" sorts before "top" because o sorts before p.
   */
  public static final int tooltip_frame_dark=0x7f070339;
  
  public static final int tooltip_frame_light=0x7f07033a;
  
  public static final int top_ttlhb=0x7f07033b;
  
  /**
   * The seven tt_appdownloader_ names take 0x7f07033c through 0x7f070342. They come before the
   * ttdownloader_ names because the underscore after "tt" compares lower than "d".
   */
  public static final int tt_appdownloader_action_bg=0x7f07033c;
  
  public static final int tt_appdownloader_action_new_bg=0x7f07033d;
  
  public static final int tt_appdownloader_ad_detail_download_progress=0x7f07033e;
  
  public static final int tt_appdownloader_detail_download_success_bg=0x7f07033f;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7f070340;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7f070341;
  
  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7f070342;
  
  /**
   * The 11 ttdownloader_ names take 0x7f070343 through 0x7f07034d, and ttdp_draw_thumb_normal
   * follows at 0x7f07034e. "ttdo" sorts before "ttdp", so the single name closes this part of the
   * list.
   */
  public static final int ttdownloader_bg_appinfo_btn=0x7f070343;
  
  public static final int ttdownloader_bg_appinfo_dialog=0x7f070344;
  
  public static final int ttdownloader_bg_button_blue_corner=0x7f070345;
  
  public static final int ttdownloader_bg_kllk_btn1=0x7f070346;
  
  public static final int ttdownloader_bg_kllk_btn2=0x7f070347;
  
  public static final int ttdownloader_bg_transparent=0x7f070348;
  
  public static final int ttdownloader_bg_white_corner=0x7f070349;
  
  public static final int ttdownloader_dash_line=0x7f07034a;
  
  public static final int ttdownloader_icon_back_arrow=0x7f07034b;
  
  public static final int ttdownloader_icon_download=0x7f07034c;
  
  public static final int ttdownloader_icon_yes=0x7f07034d;
  
  public static final int ttdp_draw_thumb_normal=0x7f07034e;
  
  /**
   * The 14 umeng_socialize_ names take 0x7f07034f through 0x7f07035c. As with every field here,
   * the value is fixed at declaration. Nothing in the class changes or computes it at run time.
   */
  public static final int umeng_socialize_back_icon=0x7f07034f;
  
  public static final int umeng_socialize_btn_bg=0x7f070350;
  
  public static final int umeng_socialize_copy=0x7f070351;
  
  public static final int umeng_socialize_copyurl=0x7f070352;
  
  public static final int umeng_socialize_delete=0x7f070353;
  
  public static final int umeng_socialize_edit_bg=0x7f070354;
  
  public static final int umeng_socialize_fav=0x7f070355;
  
  public static final int umeng_socialize_menu_default=0x7f070356;
  
  public static final int umeng_socialize_more=0x7f070357;
  
  public static final int umeng_socialize_share_music=0x7f070358;
  
  public static final int umeng_socialize_share_video=0x7f070359;
  
  public static final int umeng_socialize_share_web=0x7f07035a;
  
  public static final int umeng_socialize_wechat=0x7f07035b;
  
  public static final int umeng_socialize_wxcircle=0x7f07035c;
  
  /**
   * The withdraw_ names hold 22 ids, 0x7f07035d through 0x7f070372. Runs such as withdraw_rmb_ and
   * withdraw_tag_ are contiguous only through spelling. withdraw_rmb_btn and withdraw_rmb_btn_wx
   * sit together at 0x7f070364 and 0x7f070365.
   */
  public static final int withdraw_info_arrow=0x7f07035d;
  
  public static final int withdraw_pay_bg=0x7f07035e;
  
  public static final int withdraw_pay_fail=0x7f07035f;
  
  public static final int withdraw_pay_line=0x7f070360;
  
  public static final int withdraw_pay_success=0x7f070361;
  
  public static final int withdraw_pay_wx=0x7f070362;
  
  public static final int withdraw_rmb_bg=0x7f070363;
  
  public static final int withdraw_rmb_btn=0x7f070364;
  
  public static final int withdraw_rmb_btn_wx=0x7f070365;
  
  public static final int withdraw_rmb_item_bg=0x7f070366;
  
  public static final int withdraw_rmb_item_bg2=0x7f070367;
  
  public static final int withdraw_rmb_money_bg=0x7f070368;
  
  public static final int withdraw_rmb_status=0x7f070369;
  
  public static final int withdraw_rmb_status_btn=0x7f07036a;
  
  public static final int withdraw_rmb_tag1=0x7f07036b;
  
  public static final int withdraw_rmb_tag2=0x7f07036c;
  
  public static final int withdraw_rmb_title=0x7f07036d;
  
  public static final int withdraw_tag_bg=0x7f07036e;
  
  public static final int withdraw_tag_btn=0x7f07036f;
  
  public static final int withdraw_tag_title2=0x7f070370;
  
  public static final int withdraw_tag_title_bg=0x7f070371;
  
  public static final int withdraw_tag_wx=0x7f070372;
  
  /**
   * wxts at 0x7f070373 and xframework_nav_back at 0x7f070374 are single names between the
   * withdraw_ and xtheme_ blocks, placed by spelling alone.
   */
  public static final int wxts=0x7f070373;
  
  public static final int xframework_nav_back=0x7f070374;
  
  /**
   * The 14 xtheme_ names close the list, with ids 0x7f070375 through 0x7f070382. The last value is
   * the highest in the class: 0x7f070382 is 2131166082 in decimal, 892 above the first field,
   * which matches 893 consecutive fields.
   */
  public static final int xtheme_btn_cancel=0x7f070375;
  
  public static final int xtheme_btn_sure_gradient2=0x7f070376;
  
  public static final int xtheme_button_cancel_bg=0x7f070377;
  
  public static final int xtheme_button_sure_bg=0x7f070378;
  
  public static final int xtheme_corner_mark=0x7f070379;
  
  public static final int xtheme_corner_mark_text=0x7f07037a;
  
  public static final int xtheme_empty_data=0x7f07037b;
  
  public static final int xtheme_float_view_close=0x7f07037c;
  
  public static final int xtheme_loading_dialog_bg=0x7f07037d;
  
  public static final int xtheme_nav_back=0x7f07037e;
  
  public static final int xtheme_splash_bg=0x7f07037f;
  
  public static final int xtheme_splash_slogan=0x7f070380;
  
  public static final int xtheme_splash_top=0x7f070381;
  
  public static final int xtheme_transparent=0x7f070382;
  
  /**
   * The private constructor blocks instantiation from other classes, and nothing in the class
   * calls it. Together with the final modifier on the class, it keeps the class a pure holder of
   * static constants.
   */
  private R$drawable() {}
}
