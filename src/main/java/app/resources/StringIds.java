/*
 * Gives each string name a fixed int id as a public static, non-final field in an abstract class,
 * with the R.string name written beside it. A field holds only the number, never the text, so the
 * text for a name such as app_name has to be looked up through that number. All values share the
 * prefix 0x7f11, which keeps them apart from the layout, menu, raw, style and view ids in this
 * document. Because the fields are not final, they are not constant expressions: they cannot be
 * switch case labels, and any assignment is seen by every later reader.
 */
package app.resources;

public abstract class StringIds {
  /**
   * Fields are listed in ASCII name order and the values rise with it, starting at 0x7f11001b for
   * about; an underscore sorts before a lowercase letter, so ad_free_long (0x7f11001c) comes
   * before add_media (0x7f11001d).
   */
  public static int about = 0x7f11001b; // R.string.about;
  public static int ad_free_long = 0x7f11001c; // R.string.ad_free_long;
  public static int add_media = 0x7f11001d; // R.string.add_media;
  public static int all = 0x7f11001e; // R.string.all;
  /**
   * The run is not contiguous: all is 0x7f11001e and app_name 0x7f110020, leaving 0x7f11001f
   * unused in this class, and apps then jumps to 0x7f110023.
   */
  public static int app_name = 0x7f110020; // R.string.app_name;
  /**
   * Like banner_ad_unit and the other fields ending in _ad_unit, this is only an int id such as
   * 0x7f110021; the unit text itself is not stored in this class.
   */
  public static int app_open_ad_unit = 0x7f110021; // R.string.app_open_ad_unit;
  public static int apps = 0x7f110023; // R.string.apps;
  public static int apps_error_message = 0x7f110024; // R.string.apps_error_message;
  public static int audios = 0x7f110025; // R.string.audios;
  public static int back = 0x7f110026; // R.string.back;
  public static int banner_ad_unit = 0x7f110027; // R.string.banner_ad_unit;
  public static int buy_premium = 0x7f11002a; // R.string.buy_premium;
  public static int can_you_rate_us = 0x7f11002b; // R.string.can_you_rate_us;
  public static int cancel = 0x7f11002c; // R.string.cancel;
  public static int cast_media = 0x7f110039; // R.string.cast_media;
  /**
   * From cast_media (0x7f110039) to casting (0x7f110052) the 24 values 0x3a to 0x51 go unused, so
   * every id has to be read from its field and never computed.
   */
  public static int casting = 0x7f110052; // R.string.casting;
  public static int ch = 0x7f110053; // R.string.ch;
  /**
   * channel_down and channel_up sit on the adjacent values 0x7f110054 and 0x7f110055 because their
   * names sort together; the code enforces no pairing between them.
   */
  public static int channel_down = 0x7f110054; // R.string.channel_down;
  public static int channel_up = 0x7f110055; // R.string.channel_up;
  public static int check_wifi = 0x7f110059; // R.string.check_wifi;
  public static int check_wifi_side_menu = 0x7f11005a; // R.string.check_wifi_side_menu;
  public static int chose_media = 0x7f11005c; // R.string.chose_media;
  public static int com_crashlytics_android_build_id = 0x7f11005e; // R.string.com_crashlytics_android_build_id;
  /**
   * The field before this one is 0x7f11005e and confirm is 0x7f110071, leaving the 18 values from
   * 0x5f to 0x70 unused.
   */
  public static int confirm = 0x7f110071; // R.string.confirm;
  public static int confirm_button = 0x7f110072; // R.string.confirm_button;
  public static int connect_to_wifi_and_try_again = 0x7f110078; // R.string.connect_to_wifi_and_try_again;
  public static int connect_tv_or_device = 0x7f110079; // R.string.connect_tv_or_device;
  public static int connecting_to_space = 0x7f11007a; // R.string.connecting_to_space;
  /**
   * StringIds.connection_api (0x7f11007b) and ViewIds.connection_api (0x7f0900ec) share a name but
   * not a value; the same holds for apps, device_name, help, about and others, so the class
   * qualifier decides which id a call gets.
   */
  public static int connection_api = 0x7f11007b; // R.string.connection_api;
  public static int control_using_physical_buttons = 0x7f11007c; // R.string.control_using_physical_buttons;
  /**
   * default_web_client_id, like project_id further down, holds an int id (0x7f11007f), not the
   * identifier text.
   */
  public static int default_web_client_id = 0x7f11007f; // R.string.default_web_client_id;
  public static int device_name = 0x7f110080; // R.string.device_name;
  public static int device_picker_help_desc = 0x7f110081; // R.string.device_picker_help_desc;
  /**
   * device_picker_help_desc and device_picker_help_descYY are separate fields, 0x7f110081 and
   * 0x7f110082; the shorter name sorts first because a string precedes any longer string it is a
   * prefix of.
   */
  public static int device_picker_help_descYY = 0x7f110082; // R.string.device_picker_help_descYY;
  public static int device_picker_short_help = 0x7f110083; // R.string.device_picker_short_help;
  public static int device_search_failde = 0x7f110084; // R.string.device_search_failde;
  public static int discovery_banner_ad_unit = 0x7f110085; // R.string.discovery_banner_ad_unit;
  public static int discovery_native_ad_unit = 0x7f110086; // R.string.discovery_native_ad_unit;
  public static int do_not_show_again = 0x7f110087; // R.string.do_not_show_again;
  public static int do_you_like_this_app = 0x7f110088; // R.string.do_you_like_this_app;
  public static int dummy_button = 0x7f110089; // R.string.dummy_button;
  public static int dummy_content = 0x7f11008a; // R.string.dummy_content;
  public static int email_body_string = 0x7f11008b; // R.string.email_body_string;
  public static int enjoy_app_desc = 0x7f11008c; // R.string.enjoy_app_desc;
  public static int enjoy_the_app = 0x7f11008d; // R.string.enjoy_the_app;
  public static int enter = 0x7f11008e; // R.string.enter;
  public static int fast_forward = 0x7f110097; // R.string.fast_forward;
  public static int features = 0x7f110098; // R.string.features;
  public static int file_name = 0x7f110099; // R.string.file_name;
  public static int find_line_remote = 0x7f11009a; // R.string.find_line_remote;
  public static int find_remote = 0x7f11009b; // R.string.find_remote;
  public static int fix = 0x7f11009c; // R.string.fix;
  public static int flash_minus = 0x7f11009d; // R.string.flash_minus;
  public static int gcm_defaultSenderId = 0x7f11009e; // R.string.gcm_defaultSenderId;
  public static int go_back = 0x7f11009f; // R.string.go_back;
  public static int google_api_key = 0x7f1100a0; // R.string.google_api_key;
  public static int google_app_id = 0x7f1100a1; // R.string.google_app_id;
  public static int google_crash_reporting_api_key = 0x7f1100a2; // R.string.google_crash_reporting_api_key;
  public static int google_storage_bucket = 0x7f1100a3; // R.string.google_storage_bucket;
  public static int hello_blank_fragment = 0x7f1100a4; // R.string.hello_blank_fragment;
  public static int help = 0x7f1100a5; // R.string.help;
  public static int help_and_guide = 0x7f1100a6; // R.string.help_and_guide;
  public static int hide = 0x7f1100a7; // R.string.hide;
  public static int home = 0x7f1100a9; // R.string.home;
  public static int image_not_available = 0x7f1100ab; // R.string.image_not_available;
  public static int info = 0x7f1100ac; // R.string.info;
  public static int input = 0x7f1100ad; // R.string.input;
  public static int interstitial_ad_unit = 0x7f1100ae; // R.string.interstitial_ad_unit;
  public static int ip_setup_description = 0x7f1100af; // R.string.ip_setup_description;
  public static int ip_setup_path = 0x7f1100b0; // R.string.ip_setup_path;
  public static int item_click_support = 0x7f1100b1; // R.string.item_click_support;
  public static int keyboard = 0x7f1100b4; // R.string.keyboard;
  public static int make_sure_both_are_connected_same_wifi = 0x7f1100c5; // R.string.make_sure_both_are_connected_same_wifi;
  public static int make_sure_tv_typing = 0x7f1100c6; // R.string.make_sure_tv_typing;
  public static int media = 0x7f1100db; // R.string.media;
  public static int media_casting = 0x7f1100dc; // R.string.media_casting;
  public static int mp3_caps = 0x7f1100dd; // R.string.mp3_caps;
  /**
   * mp3_caps is 0x7f1100dd and mute 0x7f11011b: the low 16 bits pass 0xff here and the 61 values
   * between go unused, yet every value still carries the 0x7f11 prefix.
   */
  public static int mute = 0x7f11011b; // R.string.mute;
  /**
   * The four navigate_ fields take 0x7f110121 to 0x7f110124 in a row, ordered down, left, right,
   * up by name rather than by direction.
   */
  public static int navigate_down = 0x7f110121; // R.string.navigate_down;
  public static int navigate_left = 0x7f110122; // R.string.navigate_left;
  public static int navigate_right = 0x7f110123; // R.string.navigate_right;
  public static int navigate_up = 0x7f110124; // R.string.navigate_up;
  public static int no = 0x7f110125; // R.string.no;
  public static int no_audio_access_please_grant = 0x7f110126; // R.string.no_audio_access_please_grant;
  public static int no_device_found = 0x7f110127; // R.string.no_device_found;
  public static int no_ir_feature_desc = 0x7f110128; // R.string.no_ir_feature_desc;
  public static int no_media_selected_to_show = 0x7f110129; // R.string.no_media_selected_to_show;
  public static int no_photo_access_please_grant = 0x7f11012a; // R.string.no_photo_access_please_grant;
  public static int no_response_from_tv = 0x7f11012b; // R.string.no_response_from_tv;
  public static int no_response_make_sure_device_same_wifi = 0x7f11012c; // R.string.no_response_make_sure_device_same_wifi;
  public static int no_storage_read_permission_please_grant = 0x7f11012d; // R.string.no_storage_read_permission_please_grant;
  public static int no_video_access_please_grant = 0x7f11012e; // R.string.no_video_access_please_grant;
  public static int not_authorized = 0x7f11012f; // R.string.not_authorized;
  public static int not_now = 0x7f110130; // R.string.not_now;
  /**
   * not_now is 0x7f110130 and ok_api_disabled 0x7f110141, so 16 values are skipped;
   * ok_api_disabled, ok_api_enabled and ok_capital then follow one apart.
   */
  public static int ok_api_disabled = 0x7f110141; // R.string.ok_api_disabled;
  public static int ok_api_enabled = 0x7f110142; // R.string.ok_api_enabled;
  public static int ok_capital = 0x7f110143; // R.string.ok_capital;
  public static int open_keyboard = 0x7f110144; // R.string.open_keyboard;
  public static int open_settings_to_allow_permission = 0x7f110145; // R.string.open_settings_to_allow_permission;
  public static int open_wifi = 0x7f110146; // R.string.open_wifi;
  public static int photos = 0x7f11014c; // R.string.photos;
  public static int play_or_pause = 0x7f11014d; // R.string.play_or_pause;
  public static int please_connect_tv_and_then_can_use_feature = 0x7f11014e; // R.string.please_connect_tv_and_then_can_use_feature;
  public static int please_tray_again = 0x7f11014f; // R.string.please_tray_again;
  public static int pre_shared_key_description = 0x7f110150; // R.string.pre_shared_key_description;
  public static int private_listening = 0x7f110152; // R.string.private_listening;
  public static int project_id = 0x7f110153; // R.string.project_id;
  public static int rate_app_desc = 0x7f110154; // R.string.rate_app_desc;
  public static int rate_title = 0x7f110155; // R.string.rate_title;
  public static int recent_channels = 0x7f110156; // R.string.recent_channels;
  public static int registration_completed = 0x7f110157; // R.string.registration_completed;
  public static int reload = 0x7f110158; // R.string.reload;
  public static int reload_media = 0x7f110159; // R.string.reload_media;
  public static int remove_ads = 0x7f11015a; // R.string.remove_ads;
  public static int remove_ads_for_life = 0x7f11015b; // R.string.remove_ads_for_life;
  public static int remove_text = 0x7f11015c; // R.string.remove_text;
  public static int reply = 0x7f11015d; // R.string.reply;
  public static int report_a_problem = 0x7f11015e; // R.string.report_a_problem;
  public static int reversed_swipe_direction = 0x7f11015f; // R.string.reversed_swipe_direction;
  /**
   * reversed_swipe_off (0x7f110160) sorts before reversed_swipe_on (0x7f110161) because 'f' comes
   * before 'n', so the _off id is the smaller of the pair.
   */
  public static int reversed_swipe_off = 0x7f110160; // R.string.reversed_swipe_off;
  public static int reversed_swipe_on = 0x7f110161; // R.string.reversed_swipe_on;
  /**
   * reversed_swipe_on is 0x7f110161 and screen_mirroring 0x7f110169, leaving seven values unused
   * between them.
   */
  public static int screen_mirroring = 0x7f110169; // R.string.screen_mirroring;
  public static int sdsdsds = 0x7f11016a; // R.string.sdsdsds;
  public static int search_view_hint = 0x7f11016c; // R.string.search_view_hint;
  public static int searching_for_device_dots = 0x7f11016d; // R.string.searching_for_device_dots;
  public static int send_text = 0x7f11016e; // R.string.send_text;
  public static int send_text_to_tv = 0x7f11016f; // R.string.send_text_to_tv;
  public static int shortcuts_help = 0x7f110170; // R.string.shortcuts_help;
  public static int sometimes_tv_device_may_be_busy_try_later = 0x7f110171; // R.string.sometimes_tv_device_may_be_busy_try_later;
  public static int sotty_feature_not_available_on_device = 0x7f110172; // R.string.sotty_feature_not_available_on_device;
  /**
   * sound_feedback_disabled and sound_feedback_enabled take 0x7f110173 and 0x7f110174, the same
   * disabled-first order as vibration_is_disabled and vibration_is_enabled at 0x7f110188 and
   * 0x7f110189.
   */
  public static int sound_feedback_disabled = 0x7f110173; // R.string.sound_feedback_disabled;
  public static int sound_feedback_enabled = 0x7f110174; // R.string.sound_feedback_enabled;
  public static int stop = 0x7f110176; // R.string.stop;
  public static int stop_media = 0x7f110177; // R.string.stop_media;
  public static int support = 0x7f110179; // R.string.support;
  public static int swipe_direction = 0x7f11017a; // R.string.swipe_direction;
  public static int switch_to_navigation_view = 0x7f11017b; // R.string.switch_to_navigation_view;
  public static int sync_line_menu = 0x7f11017c; // R.string.sync_line_menu;
  public static int tap_or_swipe_to_control = 0x7f11017d; // R.string.tap_or_swipe_to_control;
  public static int title_activity_playback = 0x7f11017e; // R.string.title_activity_playback;
  public static int try_again = 0x7f11017f; // R.string.try_again;
  public static int tv_apps = 0x7f110180; // R.string.tv_apps;
  public static int tv_device_apps = 0x7f110181; // R.string.tv_device_apps;
  public static int type_slowly = 0x7f110182; // R.string.type_slowly;
  public static int unknown_error = 0x7f110183; // R.string.unknown_error;
  public static int use_enhanced_connection_api = 0x7f110184; // R.string.use_enhanced_connection_api;
  /**
   * use_enhanced_connection_api is 0x7f110184 and version_complete 0x7f110187, so 0x7f110185 and
   * 0x7f110186 are not used by this class.
   */
  public static int version_complete = 0x7f110187; // R.string.version_complete;
  public static int vibration_is_disabled = 0x7f110188; // R.string.vibration_is_disabled;
  public static int vibration_is_enabled = 0x7f110189; // R.string.vibration_is_enabled;
  public static int videos = 0x7f11018a; // R.string.videos;
  public static int vol_minus = 0x7f11018b; // R.string.vol_minus;
  public static int vol_plus = 0x7f11018c; // R.string.vol_plus;
  public static int volume_down = 0x7f11018d; // R.string.volume_down;
  public static int volume_up = 0x7f11018e; // R.string.volume_up;
  /**
   * volume_up is 0x7f11018e and yes_exclamation 0x7f110190, skipping 0x7f11018f.
   */
  public static int yes_exclamation = 0x7f110190; // R.string.yes_exclamation;
  public static int yes_rate = 0x7f110191; // R.string.yes_rate;
  public static int you_are_connecting_to_space = 0x7f110192; // R.string.you_are_connecting_to_space;
  public static int you_are_not_connected_go_to_menu = 0x7f110193; // R.string.you_are_not_connected_go_to_menu;
  public static int you_are_not_connected_yet = 0x7f110194; // R.string.you_are_not_connected_yet;
  /**
   * you_connected_to_device_name holds the largest value here, 0x7f110195, so no string id in this
   * class lies above it.
   */
  public static int you_connected_to_device_name = 0x7f110195; // R.string.you_connected_to_device_name;
}
