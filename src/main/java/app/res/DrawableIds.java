/*
 * Holds named int values, one per drawable name, as public static fields of one abstract class, so
 * any code can read them as DrawableIds.name without creating an object. Each value is set when
 * the class is initialized on first use. The values rise strictly in declaration order, so no two
 * fields share a number. Runs of numbered names, such as the collapse, expand, connected and
 * connecting frame sets, get consecutive or evenly spaced values. The fields are not final, so any
 * caller can reassign one, and the new value is then seen by every other reader in the program.
 */
package app.res;

/**
 * Being abstract, the class cannot be created with new, though a subclass could still be written.
 * Its fields are static, so they belong to the class and are reached through it rather than
 * through an instance. Because they are not final, Java does not treat them as compile-time
 * constants: they cannot serve as case labels in a switch, and each read fetches the current field
 * value instead of a number copied into the caller.
 */
public abstract class DrawableIds {
  /**
   * This first value is also the smallest in the class, and later fields only grow from here. The
   * largest value, at the end of the class, is 2131231304, which is 16252343 below
   * Integer.MAX_VALUE (2147483647). Adding a small frame offset to any field here therefore stays
   * within int range without overflowing.
   */
  public static int abc_ab_share_pack_mtrl_alpha = 2131230727;
  
  public static int abc_action_bar_item_background_material = 2131230728;
  
  public static int abc_btn_borderless_material = 2131230729;
  
  public static int abc_btn_check_material = 2131230730;
  
  /**
   * The _anim entry sits right after the plain check entry and just before its two numbered
   * frames, so the three check names hold the values 2131230730 to 2131230732 with no gap.
   */
  public static int abc_btn_check_material_anim = 2131230731;
  
  /**
   * The frame suffixes 000 and 015 are not offsets. The two fields differ by exactly 1 (2131230732
   * and 2131230733), so a frame's value cannot be worked out from the digits in its name.
   */
  public static int abc_btn_check_to_on_mtrl_000 = 2131230732;
  
  public static int abc_btn_check_to_on_mtrl_015 = 2131230733;
  
  public static int abc_btn_colored_material = 2131230734;
  
  public static int abc_btn_default_mtrl_shape = 2131230735;
  
  public static int abc_btn_radio_material = 2131230736;
  
  public static int abc_btn_radio_material_anim = 2131230737;
  
  public static int abc_btn_radio_to_on_mtrl_000 = 2131230738;
  
  public static int abc_btn_radio_to_on_mtrl_015 = 2131230739;
  
  /**
   * These two switch frames are also adjacent numbers (2131230740 and 2131230741), although their
   * suffixes are 00001 and 00012. Any lookup must go through the field names, not through the
   * suffix digits.
   */
  public static int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
  
  public static int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
  
  public static int abc_cab_background_internal_bg = 2131230742;
  
  public static int abc_cab_background_top_material = 2131230743;
  
  public static int abc_cab_background_top_mtrl_alpha = 2131230744;
  
  public static int abc_control_background_material = 2131230745;
  
  public static int abc_dialog_material_background = 2131230746;
  
  public static int abc_edit_text_material = 2131230747;
  
  public static int abc_ic_ab_back_material = 2131230748;
  
  public static int abc_ic_arrow_drop_right_black_24dp = 2131230749;
  
  public static int abc_ic_clear_material = 2131230750;
  
  public static int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
  
  public static int abc_ic_go_search_api_material = 2131230752;
  
  public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
  
  public static int abc_ic_menu_cut_mtrl_alpha = 2131230754;
  
  public static int abc_ic_menu_overflow_material = 2131230755;
  
  public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
  
  public static int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
  
  public static int abc_ic_menu_share_mtrl_alpha = 2131230758;
  
  public static int abc_ic_search_api_material = 2131230759;
  
  public static int abc_ic_voice_search_api_material = 2131230760;
  
  public static int abc_item_background_holo_dark = 2131230761;
  
  public static int abc_item_background_holo_light = 2131230762;
  
  public static int abc_list_divider_material = 2131230763;
  
  public static int abc_list_divider_mtrl_alpha = 2131230764;
  
  public static int abc_list_focused_holo = 2131230765;
  
  public static int abc_list_longpressed_holo = 2131230766;
  
  public static int abc_list_pressed_holo_dark = 2131230767;
  
  public static int abc_list_pressed_holo_light = 2131230768;
  
  public static int abc_list_selector_background_transition_holo_dark = 2131230769;
  
  public static int abc_list_selector_background_transition_holo_light = 2131230770;
  
  public static int abc_list_selector_disabled_holo_dark = 2131230771;
  
  public static int abc_list_selector_disabled_holo_light = 2131230772;
  
  public static int abc_list_selector_holo_dark = 2131230773;
  
  public static int abc_list_selector_holo_light = 2131230774;
  
  public static int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
  
  public static int abc_popup_background_mtrl_mult = 2131230776;
  
  public static int abc_ratingbar_indicator_material = 2131230777;
  
  public static int abc_ratingbar_material = 2131230778;
  
  public static int abc_ratingbar_small_material = 2131230779;
  
  public static int abc_scrubber_control_off_mtrl_alpha = 2131230780;
  
  public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
  
  public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
  
  public static int abc_scrubber_primary_mtrl_alpha = 2131230783;
  
  public static int abc_scrubber_track_mtrl_alpha = 2131230784;
  
  public static int abc_seekbar_thumb_material = 2131230785;
  
  public static int abc_seekbar_tick_mark_material = 2131230786;
  
  public static int abc_seekbar_track_material = 2131230787;
  
  public static int abc_spinner_mtrl_am_alpha = 2131230788;
  
  public static int abc_spinner_textfield_background_material = 2131230789;
  
  /**
   * The sequence skips here: the previous field holds 2131230789 and this one 2131230792, so two
   * numbers in between belong to no field in this class. Arithmetic that steps from one field to
   * the next by adding 1 breaks at this point.
   */
  public static int abc_switch_thumb_material = 2131230792;
  
  public static int abc_switch_track_mtrl_alpha = 2131230793;
  
  public static int abc_tab_indicator_material = 2131230794;
  
  public static int abc_tab_indicator_mtrl_alpha = 2131230795;
  
  public static int abc_text_cursor_material = 2131230796;
  
  /**
   * Another skip: abc_text_cursor_material holds 2131230796 and this field 2131230800, a jump of
   * 4, so neighbouring names are not always one apart.
   */
  public static int abc_textfield_activated_mtrl_alpha = 2131230800;
  
  public static int abc_textfield_default_mtrl_alpha = 2131230801;
  
  public static int abc_textfield_search_activated_mtrl_alpha = 2131230802;
  
  public static int abc_textfield_search_default_mtrl_alpha = 2131230803;
  
  public static int abc_textfield_search_material = 2131230804;
  
  public static int abc_vector_test = 2131230805;
  
  /**
   * The btn_ group begins after a jump from 2131230805 to 2131230815. Its eight fields then run
   * without gaps up to 2131230822.
   */
  public static int btn_checkbox_checked_mtrl = 2131230815;
  
  public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230816;
  
  public static int btn_checkbox_unchecked_mtrl = 2131230817;
  
  public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230818;
  
  public static int btn_radio_off_mtrl = 2131230819;
  
  public static int btn_radio_off_to_on_mtrl_animation = 2131230820;
  
  public static int btn_radio_on_mtrl = 2131230821;
  
  public static int btn_radio_on_to_off_mtrl_animation = 2131230822;
  
  /**
   * A large jump, from 2131230822 to 2131230913, separates the btn_ fields from the ic_ fields.
   * Only the ordering stays reliable across such gaps.
   */
  public static int ic_audiotrack_dark = 2131230913;
  
  public static int ic_audiotrack_light = 2131230914;
  
  public static int ic_checked_checkbox = 2131230919;
  
  public static int ic_dialog_close_dark = 2131230925;
  
  public static int ic_dialog_close_light = 2131230926;
  
  /**
   * The sixteen collapse frames take consecutive values, so frame n equals ic_group_collapse_00 +
   * n for n from 0 to 15. For example, 2131230930 + 7 = 2131230937, the value of
   * ic_group_collapse_07. This only holds while none of these mutable fields has been reassigned.
   */
  public static int ic_group_collapse_00 = 2131230930;
  
  public static int ic_group_collapse_01 = 2131230931;
  
  public static int ic_group_collapse_02 = 2131230932;
  
  public static int ic_group_collapse_03 = 2131230933;
  
  public static int ic_group_collapse_04 = 2131230934;
  
  public static int ic_group_collapse_05 = 2131230935;
  
  public static int ic_group_collapse_06 = 2131230936;
  
  public static int ic_group_collapse_07 = 2131230937;
  
  public static int ic_group_collapse_08 = 2131230938;
  
  public static int ic_group_collapse_09 = 2131230939;
  
  public static int ic_group_collapse_10 = 2131230940;
  
  public static int ic_group_collapse_11 = 2131230941;
  
  public static int ic_group_collapse_12 = 2131230942;
  
  public static int ic_group_collapse_13 = 2131230943;
  
  public static int ic_group_collapse_14 = 2131230944;
  
  public static int ic_group_collapse_15 = 2131230945;
  
  /**
   * The expand frames start one past ic_group_collapse_15 (2131230945 + 1 = 2131230946) and also
   * run consecutively. Frame n is 2131230946 + n, so frame 15 is 2131230961, the last one below.
   */
  public static int ic_group_expand_00 = 2131230946;
  
  public static int ic_group_expand_01 = 2131230947;
  
  public static int ic_group_expand_02 = 2131230948;
  
  public static int ic_group_expand_03 = 2131230949;
  
  public static int ic_group_expand_04 = 2131230950;
  
  public static int ic_group_expand_05 = 2131230951;
  
  public static int ic_group_expand_06 = 2131230952;
  
  public static int ic_group_expand_07 = 2131230953;
  
  public static int ic_group_expand_08 = 2131230954;
  
  public static int ic_group_expand_09 = 2131230955;
  
  public static int ic_group_expand_10 = 2131230956;
  
  public static int ic_group_expand_11 = 2131230957;
  
  public static int ic_group_expand_12 = 2131230958;
  
  public static int ic_group_expand_13 = 2131230959;
  
  public static int ic_group_expand_14 = 2131230960;
  
  public static int ic_group_expand_15 = 2131230961;
  
  /**
   * The media pairs alternate dark and light on neighbouring values. For each action, the light
   * value is the dark value plus 1, for example pause 2131230969 and 2131230970.
   */
  public static int ic_media_pause_dark = 2131230969;
  
  public static int ic_media_pause_light = 2131230970;
  
  public static int ic_media_play_dark = 2131230971;
  
  public static int ic_media_play_light = 2131230972;
  
  public static int ic_media_stop_dark = 2131230973;
  
  public static int ic_media_stop_light = 2131230974;
  
  /**
   * The connected frames interleave dark and light. For frame n, the dark value is 2131230975 + 2n
   * and the light value is that plus 1. Checking n = 30 gives 2131230975 + 60 = 2131231035, which
   * matches ic_mr_button_connected_30_dark, with the light value at 2131231036.
   */
  public static int ic_mr_button_connected_00_dark = 2131230975;
  
  public static int ic_mr_button_connected_00_light = 2131230976;
  
  public static int ic_mr_button_connected_01_dark = 2131230977;
  
  public static int ic_mr_button_connected_01_light = 2131230978;
  
  public static int ic_mr_button_connected_02_dark = 2131230979;
  
  public static int ic_mr_button_connected_02_light = 2131230980;
  
  public static int ic_mr_button_connected_03_dark = 2131230981;
  
  public static int ic_mr_button_connected_03_light = 2131230982;
  
  public static int ic_mr_button_connected_04_dark = 2131230983;
  
  public static int ic_mr_button_connected_04_light = 2131230984;
  
  public static int ic_mr_button_connected_05_dark = 2131230985;
  
  public static int ic_mr_button_connected_05_light = 2131230986;
  
  public static int ic_mr_button_connected_06_dark = 2131230987;
  
  public static int ic_mr_button_connected_06_light = 2131230988;
  
  public static int ic_mr_button_connected_07_dark = 2131230989;
  
  public static int ic_mr_button_connected_07_light = 2131230990;
  
  public static int ic_mr_button_connected_08_dark = 2131230991;
  
  public static int ic_mr_button_connected_08_light = 2131230992;
  
  public static int ic_mr_button_connected_09_dark = 2131230993;
  
  public static int ic_mr_button_connected_09_light = 2131230994;
  
  public static int ic_mr_button_connected_10_dark = 2131230995;
  
  public static int ic_mr_button_connected_10_light = 2131230996;
  
  public static int ic_mr_button_connected_11_dark = 2131230997;
  
  public static int ic_mr_button_connected_11_light = 2131230998;
  
  public static int ic_mr_button_connected_12_dark = 2131230999;
  
  public static int ic_mr_button_connected_12_light = 2131231000;
  
  public static int ic_mr_button_connected_13_dark = 2131231001;
  
  public static int ic_mr_button_connected_13_light = 2131231002;
  
  public static int ic_mr_button_connected_14_dark = 2131231003;
  
  public static int ic_mr_button_connected_14_light = 2131231004;
  
  public static int ic_mr_button_connected_15_dark = 2131231005;
  
  public static int ic_mr_button_connected_15_light = 2131231006;
  
  public static int ic_mr_button_connected_16_dark = 2131231007;
  
  public static int ic_mr_button_connected_16_light = 2131231008;
  
  public static int ic_mr_button_connected_17_dark = 2131231009;
  
  public static int ic_mr_button_connected_17_light = 2131231010;
  
  public static int ic_mr_button_connected_18_dark = 2131231011;
  
  public static int ic_mr_button_connected_18_light = 2131231012;
  
  public static int ic_mr_button_connected_19_dark = 2131231013;
  
  public static int ic_mr_button_connected_19_light = 2131231014;
  
  public static int ic_mr_button_connected_20_dark = 2131231015;
  
  public static int ic_mr_button_connected_20_light = 2131231016;
  
  public static int ic_mr_button_connected_21_dark = 2131231017;
  
  public static int ic_mr_button_connected_21_light = 2131231018;
  
  public static int ic_mr_button_connected_22_dark = 2131231019;
  
  public static int ic_mr_button_connected_22_light = 2131231020;
  
  public static int ic_mr_button_connected_23_dark = 2131231021;
  
  public static int ic_mr_button_connected_23_light = 2131231022;
  
  public static int ic_mr_button_connected_24_dark = 2131231023;
  
  public static int ic_mr_button_connected_24_light = 2131231024;
  
  public static int ic_mr_button_connected_25_dark = 2131231025;
  
  public static int ic_mr_button_connected_25_light = 2131231026;
  
  public static int ic_mr_button_connected_26_dark = 2131231027;
  
  public static int ic_mr_button_connected_26_light = 2131231028;
  
  public static int ic_mr_button_connected_27_dark = 2131231029;
  
  public static int ic_mr_button_connected_27_light = 2131231030;
  
  public static int ic_mr_button_connected_28_dark = 2131231031;
  
  public static int ic_mr_button_connected_28_light = 2131231032;
  
  public static int ic_mr_button_connected_29_dark = 2131231033;
  
  public static int ic_mr_button_connected_29_light = 2131231034;
  
  public static int ic_mr_button_connected_30_dark = 2131231035;
  
  public static int ic_mr_button_connected_30_light = 2131231036;
  
  /**
   * The connecting frames continue right after the connected set (2131231036 + 1 = 2131231037) and
   * use the same interleaving. Dark frame n is 2131231037 + 2n, so n = 30 gives 2131231097, as
   * declared for ic_mr_button_connecting_30_dark below.
   */
  public static int ic_mr_button_connecting_00_dark = 2131231037;
  
  public static int ic_mr_button_connecting_00_light = 2131231038;
  
  public static int ic_mr_button_connecting_01_dark = 2131231039;
  
  public static int ic_mr_button_connecting_01_light = 2131231040;
  
  public static int ic_mr_button_connecting_02_dark = 2131231041;
  
  public static int ic_mr_button_connecting_02_light = 2131231042;
  
  public static int ic_mr_button_connecting_03_dark = 2131231043;
  
  public static int ic_mr_button_connecting_03_light = 2131231044;
  
  public static int ic_mr_button_connecting_04_dark = 2131231045;
  
  public static int ic_mr_button_connecting_04_light = 2131231046;
  
  public static int ic_mr_button_connecting_05_dark = 2131231047;
  
  public static int ic_mr_button_connecting_05_light = 2131231048;
  
  public static int ic_mr_button_connecting_06_dark = 2131231049;
  
  public static int ic_mr_button_connecting_06_light = 2131231050;
  
  public static int ic_mr_button_connecting_07_dark = 2131231051;
  
  public static int ic_mr_button_connecting_07_light = 2131231052;
  
  public static int ic_mr_button_connecting_08_dark = 2131231053;
  
  public static int ic_mr_button_connecting_08_light = 2131231054;
  
  public static int ic_mr_button_connecting_09_dark = 2131231055;
  
  public static int ic_mr_button_connecting_09_light = 2131231056;
  
  public static int ic_mr_button_connecting_10_dark = 2131231057;
  
  public static int ic_mr_button_connecting_10_light = 2131231058;
  
  public static int ic_mr_button_connecting_11_dark = 2131231059;
  
  public static int ic_mr_button_connecting_11_light = 2131231060;
  
  public static int ic_mr_button_connecting_12_dark = 2131231061;
  
  public static int ic_mr_button_connecting_12_light = 2131231062;
  
  public static int ic_mr_button_connecting_13_dark = 2131231063;
  
  public static int ic_mr_button_connecting_13_light = 2131231064;
  
  public static int ic_mr_button_connecting_14_dark = 2131231065;
  
  public static int ic_mr_button_connecting_14_light = 2131231066;
  
  public static int ic_mr_button_connecting_15_dark = 2131231067;
  
  public static int ic_mr_button_connecting_15_light = 2131231068;
  
  public static int ic_mr_button_connecting_16_dark = 2131231069;
  
  public static int ic_mr_button_connecting_16_light = 2131231070;
  
  public static int ic_mr_button_connecting_17_dark = 2131231071;
  
  public static int ic_mr_button_connecting_17_light = 2131231072;
  
  public static int ic_mr_button_connecting_18_dark = 2131231073;
  
  public static int ic_mr_button_connecting_18_light = 2131231074;
  
  public static int ic_mr_button_connecting_19_dark = 2131231075;
  
  public static int ic_mr_button_connecting_19_light = 2131231076;
  
  public static int ic_mr_button_connecting_20_dark = 2131231077;
  
  public static int ic_mr_button_connecting_20_light = 2131231078;
  
  public static int ic_mr_button_connecting_21_dark = 2131231079;
  
  public static int ic_mr_button_connecting_21_light = 2131231080;
  
  public static int ic_mr_button_connecting_22_dark = 2131231081;
  
  public static int ic_mr_button_connecting_22_light = 2131231082;
  
  public static int ic_mr_button_connecting_23_dark = 2131231083;
  
  public static int ic_mr_button_connecting_23_light = 2131231084;
  
  public static int ic_mr_button_connecting_24_dark = 2131231085;
  
  public static int ic_mr_button_connecting_24_light = 2131231086;
  
  public static int ic_mr_button_connecting_25_dark = 2131231087;
  
  public static int ic_mr_button_connecting_25_light = 2131231088;
  
  public static int ic_mr_button_connecting_26_dark = 2131231089;
  
  public static int ic_mr_button_connecting_26_light = 2131231090;
  
  public static int ic_mr_button_connecting_27_dark = 2131231091;
  
  public static int ic_mr_button_connecting_27_light = 2131231092;
  
  public static int ic_mr_button_connecting_28_dark = 2131231093;
  
  public static int ic_mr_button_connecting_28_light = 2131231094;
  
  public static int ic_mr_button_connecting_29_dark = 2131231095;
  
  public static int ic_mr_button_connecting_29_light = 2131231096;
  
  public static int ic_mr_button_connecting_30_dark = 2131231097;
  
  public static int ic_mr_button_connecting_30_light = 2131231098;
  
  /**
   * The disabled and disconnected pairs follow directly after the last connecting frame
   * (2131231098 + 1 = 2131231099), with light again one above dark.
   */
  public static int ic_mr_button_disabled_dark = 2131231099;
  
  public static int ic_mr_button_disabled_light = 2131231100;
  
  public static int ic_mr_button_disconnected_dark = 2131231101;
  
  public static int ic_mr_button_disconnected_light = 2131231102;
  
  /**
   * ic_mr_button_grey has no dark or light twin. It closes this run at 2131231103, and the next
   * field jumps to 2131231170.
   */
  public static int ic_mr_button_grey = 2131231103;
  
  /**
   * The checkbox and volume fields run consecutively from 2131231170 to 2131231178. The two
   * checkbox names are not next to each other in value: ic_checked_checkbox is far earlier, at
   * 2131230919.
   */
  public static int ic_unchecked_checkbox = 2131231170;
  
  public static int ic_vol_mute = 2131231171;
  
  public static int ic_vol_type_speaker_dark = 2131231172;
  
  public static int ic_vol_type_speaker_group_dark = 2131231173;
  
  public static int ic_vol_type_speaker_group_light = 2131231174;
  
  public static int ic_vol_type_speaker_light = 2131231175;
  
  public static int ic_vol_type_tv_dark = 2131231176;
  
  public static int ic_vol_type_tv_light = 2131231177;
  
  public static int ic_vol_unmute = 2131231178;
  
  /**
   * The mr_button fields hold consecutive values from 2131231204 to 2131231211. Each dark entry is
   * directly followed by its light entry, and the _static variants sit beside their base name.
   */
  public static int mr_button_connected_dark = 2131231204;
  
  public static int mr_button_connected_light = 2131231205;
  
  public static int mr_button_connecting_dark = 2131231206;
  
  public static int mr_button_connecting_light = 2131231207;
  
  public static int mr_button_dark = 2131231208;
  
  public static int mr_button_dark_static = 2131231209;
  
  public static int mr_button_light = 2131231210;
  
  public static int mr_button_light_static = 2131231211;
  
  /**
   * The mr_cast entries continue the same consecutive run, 2131231212 to 2131231217, without a gap
   * after the mr_button group.
   */
  public static int mr_cast_checkbox = 2131231212;
  
  public static int mr_cast_group_seekbar_track = 2131231213;
  
  public static int mr_cast_mute_button = 2131231214;
  
  public static int mr_cast_route_seekbar_track = 2131231215;
  
  public static int mr_cast_stop = 2131231216;
  
  public static int mr_cast_thumb = 2131231217;
  
  public static int mr_dialog_close_dark = 2131231218;
  
  public static int mr_dialog_close_light = 2131231219;
  
  public static int mr_dialog_material_background_dark = 2131231220;
  
  public static int mr_dialog_material_background_light = 2131231221;
  
  /**
   * Unlike the sixteen numbered ic_group_collapse_ and ic_group_expand_ frames above, these two
   * mr_group names are single fields with adjacent values, 2131231222 and 2131231223.
   */
  public static int mr_group_collapse = 2131231222;
  
  public static int mr_group_expand = 2131231223;
  
  public static int mr_media_pause_dark = 2131231224;
  
  public static int mr_media_pause_light = 2131231225;
  
  public static int mr_media_play_dark = 2131231226;
  
  public static int mr_media_play_light = 2131231227;
  
  public static int mr_media_stop_dark = 2131231228;
  
  public static int mr_media_stop_light = 2131231229;
  
  public static int mr_vol_type_audiotrack_dark = 2131231230;
  
  public static int mr_vol_type_audiotrack_light = 2131231231;
  
  /**
   * After a jump from 2131231231 to 2131231244, the notification fields run consecutively up to
   * 2131231255, one value per name in declaration order.
   */
  public static int notification_action_background = 2131231244;
  
  public static int notification_bg = 2131231245;
  
  public static int notification_bg_low = 2131231246;
  
  public static int notification_bg_low_normal = 2131231247;
  
  public static int notification_bg_low_pressed = 2131231248;
  
  public static int notification_bg_normal = 2131231249;
  
  public static int notification_bg_normal_pressed = 2131231250;
  
  public static int notification_icon_background = 2131231251;
  
  public static int notification_template_icon_bg = 2131231252;
  
  public static int notification_template_icon_low_bg = 2131231253;
  
  public static int notification_tile_bg = 2131231254;
  
  public static int notify_panel_notification_icon_bg = 2131231255;
  
  /**
   * The last gap, from 2131231255 to 2131231303, comes before the tooltip pair, which again places
   * dark directly before light.
   */
  public static int tooltip_frame_dark = 2131231303;
  
  /**
   * This last field holds the largest value in the class, 2131231304, as the strictly rising order
   * implies. A new field placed after it would keep that order only if given a larger number.
   */
  public static int tooltip_frame_light = 2131231304;
}
