/*
 * Collects the drawable resource ids the app uses into static int fields of DrawableRes, so code
 * outside the generated R class can reach them through app.resources. Every value is copied from
 * R.drawable when DrawableRes is first initialized. The fields are not final, so they cannot
 * appear as switch case labels, and a reassignment anywhere changes the id every later reader
 * sees. The fields are in alphabetical order, so numbered families such as the animating bars and
 * the wifi bars are not listed in numeric order.
 */
package app.resources;

import com.fenraren.tvremoteroku.R;

/**
 * Abstract and used only for its static fields.
 */
public abstract class DrawableRes {
    /**
     * The two animated_ ids come first only because of the alphabetical order, not because they
     * belong with the background ids that follow.
     */
    public static int animated_listen = R.drawable.animated_listen;
    public static int animated_wifi = R.drawable.animated_wifi;
    public static int banner_small = R.drawable.banner_small;
    /**
     * Icon ids ending in _48px or _48 and ids ending in _24 or _24dp come from size-suffixed
     * resource names, and those sizes are only part of the names.
     */
    public static int block_48px = R.drawable.block_48px;
    /**
     * The arrow background ids are spread through the list: bottom here, left and right and up
     * further down, so a lookup by direction must name each one.
     */
    public static int bottom_arrow_background = R.drawable.bottom_arrow_background;
    public static int button_group_background = R.drawable.button_group_background;
    public static int cell_background = R.drawable.cell_background;
    /**
     * control_circle and control_circle_inner are separate ids, so a view that needs both must
     * load each one.
     */
    public static int control_circle = R.drawable.control_circle;
    public static int control_circle_inner = R.drawable.control_circle_inner;
    public static int dialog_background = R.drawable.dialog_background;
    /**
     * favorite_48 and favorite_filled_48 are an outline and filled pair kept side by side.
     */
    public static int favorite_48 = R.drawable.favorite_48;
    public static int favorite_filled_48 = R.drawable.favorite_filled_48;
    public static int headphones_48px = R.drawable.headphones_48px;
    /**
     * The animating bar ids are listed as five, four, one, six, three, two. Code that picks a
     * frame by number has to map the numbers 1 to 6 to these names itself and cannot rely on field
     * order.
     */
    public static int ic_animating_bars_five = R.drawable.ic_animating_bars_five;
    public static int ic_animating_bars_four = R.drawable.ic_animating_bars_four;
    public static int ic_animating_bars_one = R.drawable.ic_animating_bars_one;
    public static int ic_animating_bars_six = R.drawable.ic_animating_bars_six;
    public static int ic_animating_bars_three = R.drawable.ic_animating_bars_three;
    public static int ic_animating_bars_two = R.drawable.ic_animating_bars_two;
    public static int ic_asterisk = R.drawable.ic_asterisk;
    public static int ic_baseline_invert_colors_24 = R.drawable.ic_baseline_invert_colors_24;
    public static int ic_baseline_settings_remote_24 = R.drawable.ic_baseline_settings_remote_24;
    public static int ic_build_24 = R.drawable.ic_build_24;
    public static int ic_check_circle_48px = R.drawable.ic_check_circle_48px;
    /**
     * The chevron and expand ids form left/right and less/more pairs.
     */
    public static int ic_chevron_left_48px = R.drawable.ic_chevron_left_48px;
    public static int ic_chevron_right_48px = R.drawable.ic_chevron_right_48px;
    public static int ic_control_camera_24px = R.drawable.ic_control_camera_24px;
    public static int ic_delete_48px = R.drawable.ic_delete_48px;
    public static int ic_expand_less_48px = R.drawable.ic_expand_less_48px;
    public static int ic_expand_more_48px = R.drawable.ic_expand_more_48px;
    public static int ic_fast_48px = R.drawable.ic_fast_48px;
    /**
     * The launcher background and foreground ids are separate resources listed next to each other.
     */
    public static int ic_launcher_background = R.drawable.ic_launcher_background;
    public static int ic_launcher_foreground = R.drawable.ic_launcher_foreground;
    public static int ic_outline_image_24 = R.drawable.ic_outline_image_24;
    /**
     * The ic_round_ family runs alphabetically from here to zoom_out_map, so related media, volume
     * and navigation icons are split up by name, not grouped by role.
     */
    public static int ic_round_add_circle_outline_24 = R.drawable.ic_round_add_circle_outline_24;
    public static int ic_round_add_tv_24 = R.drawable.ic_round_add_tv_24;
    public static int ic_round_app_shortcut_24 = R.drawable.ic_round_app_shortcut_24;
    public static int ic_round_apps_24 = R.drawable.ic_round_apps_24;
    public static int ic_round_arrow_back_24 = R.drawable.ic_round_arrow_back_24;
    public static int ic_round_arrow_back_long = R.drawable.ic_round_arrow_back_long;
    public static int ic_round_audiotrack_24 = R.drawable.ic_round_audiotrack_24;
    public static int ic_round_backspace_24 = R.drawable.ic_round_backspace_24;
    public static int ic_round_battery_unknown_24 = R.drawable.ic_round_battery_unknown_24;
    public static int ic_round_cached_24 = R.drawable.ic_round_cached_24;
    public static int ic_round_cancel_24 = R.drawable.ic_round_cancel_24;
    public static int ic_round_cast_24 = R.drawable.ic_round_cast_24;
    public static int ic_round_check_circle_outline_24 = R.drawable.ic_round_check_circle_outline_24;
    /**
     * Dark mode and light mode icons are separate ids, with light_mode further down under l.
     */
    public static int ic_round_dark_mode_24 = R.drawable.ic_round_dark_mode_24;
    public static int ic_round_dialpad_24 = R.drawable.ic_round_dialpad_24;
    public static int ic_round_done_24 = R.drawable.ic_round_done_24;
    /**
     * Fast forward and fast rewind sit together here, while play, pause and stop are further down
     * and the skip pair is later still.
     */
    public static int ic_round_fast_forward_24 = R.drawable.ic_round_fast_forward_24;
    public static int ic_round_fast_rewind_24 = R.drawable.ic_round_fast_rewind_24;
    public static int ic_round_front_hand_24 = R.drawable.ic_round_front_hand_24;
    public static int ic_round_fullscreen_24 = R.drawable.ic_round_fullscreen_24;
    public static int ic_round_help_outline_24 = R.drawable.ic_round_help_outline_24;
    public static int ic_round_home_24 = R.drawable.ic_round_home_24;
    public static int ic_round_input_24 = R.drawable.ic_round_input_24;
    public static int ic_round_invert_colors_off_24 = R.drawable.ic_round_invert_colors_off_24;
    public static int ic_round_keyboard_24 = R.drawable.ic_round_keyboard_24;
    public static int ic_round_keyboard_arrow_down_24 = R.drawable.ic_round_keyboard_arrow_down_24;
    public static int ic_round_keyboard_arrow_up_24 = R.drawable.ic_round_keyboard_arrow_up_24;
    public static int ic_round_light_mode_24 = R.drawable.ic_round_light_mode_24;
    public static int ic_round_mail_outline_24 = R.drawable.ic_round_mail_outline_24;
    public static int ic_round_menu_24 = R.drawable.ic_round_menu_24;
    public static int ic_round_pause_24 = R.drawable.ic_round_pause_24;
    public static int ic_round_phone_android_24 = R.drawable.ic_round_phone_android_24;
    public static int ic_round_play_arrow_24 = R.drawable.ic_round_play_arrow_24;
    /**
     * ic_round_power_24 and ic_round_power_red_24 are two separate ids for the power icon.
     */
    public static int ic_round_power_24 = R.drawable.ic_round_power_24;
    public static int ic_round_power_red_24 = R.drawable.ic_round_power_red_24;
    public static int ic_round_refresh_24 = R.drawable.ic_round_refresh_24;
    public static int ic_round_remove_circle_outline_24 = R.drawable.ic_round_remove_circle_outline_24;
    public static int ic_round_replay_24 = R.drawable.ic_round_replay_24;
    public static int ic_round_save_24 = R.drawable.ic_round_save_24;
    public static int ic_round_search_24 = R.drawable.ic_round_search_24;
    public static int ic_round_send_24 = R.drawable.ic_round_send_24;
    public static int ic_round_skip_next_24 = R.drawable.ic_round_skip_next_24;
    public static int ic_round_skip_previous_24 = R.drawable.ic_round_skip_previous_24;
    public static int ic_round_smile_satisfied_24 = R.drawable.ic_round_smile_satisfied_24;
    public static int ic_round_star_rate_24 = R.drawable.ic_round_star_rate_24;
    public static int ic_round_stop_24 = R.drawable.ic_round_stop_24;
    public static int ic_round_subtitles_24 = R.drawable.ic_round_subtitles_24;
    public static int ic_round_swipe_24 = R.drawable.ic_round_swipe_24;
    public static int ic_round_tv_24 = R.drawable.ic_round_tv_24;
    public static int ic_round_vibration_24 = R.drawable.ic_round_vibration_24;
    /**
     * The volume ids are listed down, mute, up, which is alphabetical and not a volume order.
     */
    public static int ic_round_volume_down_24 = R.drawable.ic_round_volume_down_24;
    public static int ic_round_volume_mute_24 = R.drawable.ic_round_volume_mute_24;
    public static int ic_round_volume_up_24 = R.drawable.ic_round_volume_up_24;
    /**
     * The wifi ids are listed as 1_bar, plain, 2_bar, 3_bar, so a signal level cannot be found by
     * position in the list.
     */
    public static int ic_round_wifi_1_bar_24 = R.drawable.ic_round_wifi_1_bar_24;
    public static int ic_round_wifi_24 = R.drawable.ic_round_wifi_24;
    public static int ic_round_wifi_2_bar_24 = R.drawable.ic_round_wifi_2_bar_24;
    public static int ic_round_wifi_3_bar_24 = R.drawable.ic_round_wifi_3_bar_24;
    /**
     * zoom_in, zoom_out and zoom_out_map are three distinct ids.
     */
    public static int ic_round_zoom_in_24 = R.drawable.ic_round_zoom_in_24;
    public static int ic_round_zoom_out_24 = R.drawable.ic_round_zoom_out_24;
    public static int ic_round_zoom_out_map_24 = R.drawable.ic_round_zoom_out_map_24;
    public static int ic_settings_grey_24dp = R.drawable.ic_settings_grey_24dp;
    /**
     * The remaining ids are backgrounds, logos and single icons, still in alphabetical order.
     */
    public static int info_48px = R.drawable.info_48px;
    public static int left_arrow_background = R.drawable.left_arrow_background;
    public static int listen_background_one = R.drawable.listen_background_one;
    public static int logo_round = R.drawable.logo_round;
    public static int mobile_screen_share_24px = R.drawable.mobile_screen_share_24px;
    public static int nav_header_background = R.drawable.nav_header_background;
    public static int numbers_pad_background = R.drawable.numbers_pad_background;
    public static int remote_ok = R.drawable.remote_ok;
    public static int right_arrow_background = R.drawable.right_arrow_background;
    public static int simple_background = R.drawable.simple_background;
    public static int tv_gen_thin_48px = R.drawable.tv_gen_thin_48px;
    public static int up_arrow_background = R.drawable.up_arrow_background;
}
