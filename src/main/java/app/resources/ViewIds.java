/*
 * Gives each view id name a fixed int id as a public static, non-final field in an abstract class,
 * with the R.id name written beside it; every value starts with 0x7f09, so none equals a layout,
 * menu, raw, string or style id in this document. Fields are sorted by ASCII name, which puts
 * every capitalised name before the lowercase ones, and values rise with that order from
 * 0x7f090001 to 0x7f090363 but skip many numbers, so no id can be worked out from its neighbours.
 * Several names recur in other id classes with other values, so the class qualifier and exact
 * spelling decide which id is used. The fields are not constant expressions: they cannot be switch
 * case labels, and an assignment changes the value for every later reader.
 */
package app.resources;

public abstract class ViewIds {
  /**
   * Audio holds the smallest value here, 0x7f090001; Back follows at 0x7f090004, so 0x7f090002 and
   * 0x7f090003 are not used by this class.
   */
  public static int Audio = 0x7f090001; // R.id.Audio;
  public static int Back = 0x7f090004; // R.id.Back;
  public static int Blue = 0x7f090005; // R.id.Blue;
  /**
   * CC precedes CastView because uppercase 'C' (0x43) sorts before lowercase 'a' (0x61), and its
   * value 0x7f090006 is the smaller of the two.
   */
  public static int CC = 0x7f090006; // R.id.CC;
  public static int CastView = 0x7f090008; // R.id.CastView;
  public static int ChannelDown = 0x7f090009; // R.id.ChannelDown;
  public static int ChannelUp = 0x7f09000a; // R.id.ChannelUp;
  /**
   * Confirm is 0x7f09000b and Display 0x7f090010, so the four values between them are unused.
   */
  public static int Confirm = 0x7f09000b; // R.id.Confirm;
  public static int Display = 0x7f090010; // R.id.Display;
  public static int Down = 0x7f090011; // R.id.Down;
  /**
   * DownX, LeftX, RightX and UpX each sit one above Down, Left, Right and Up (Down 0x7f090011,
   * DownX 0x7f090012) only because a name sorts right after its own prefix.
   */
  public static int DownX = 0x7f090012; // R.id.DownX;
  public static int FlashMinus = 0x7f090014; // R.id.FlashMinus;
  public static int FlashPlus = 0x7f090015; // R.id.FlashPlus;
  public static int Green = 0x7f090016; // R.id.Green;
  /**
   * Help (0x7f090017) and help (0x7f090171) are different fields because Java names are
   * case-sensitive, and StringIds.help (0x7f1100a5) is a third, separate id.
   */
  public static int Help = 0x7f090017; // R.id.Help;
  public static int Home = 0x7f090018; // R.id.Home;
  public static int Input = 0x7f090019; // R.id.Input;
  public static int Left = 0x7f09001a; // R.id.Left;
  public static int LeftX = 0x7f09001b; // R.id.LeftX;
  public static int Mute = 0x7f09001d; // R.id.Mute;
  public static int Next = 0x7f09001f; // R.id.Next;
  public static int Options = 0x7f090020; // R.id.Options;
  public static int Pause = 0x7f090021; // R.id.Pause;
  public static int Play = 0x7f090022; // R.id.Play;
  public static int Power = 0x7f090023; // R.id.Power;
  public static int Prev = 0x7f090024; // R.id.Prev;
  public static int Red = 0x7f090025; // R.id.Red;
  public static int Right = 0x7f090026; // R.id.Right;
  public static int RightX = 0x7f090027; // R.id.RightX;
  public static int Stop = 0x7f090031; // R.id.Stop;
  public static int SyncMenu = 0x7f090032; // R.id.SyncMenu;
  public static int Up = 0x7f090035; // R.id.Up;
  public static int UpX = 0x7f090036; // R.id.UpX;
  public static int VolumeDown = 0x7f090037; // R.id.VolumeDown;
  public static int VolumeUp = 0x7f090038; // R.id.VolumeUp;
  /**
   * Yellow, the last capitalised name, is 0x7f090039 and about, the first lowercase one, is
   * 0x7f09003a, so the case split leaves no gap in the values.
   */
  public static int Yellow = 0x7f090039; // R.id.Yellow;
  /**
   * ViewIds.about (0x7f09003a) and StringIds.about (0x7f11001b) are distinct ids and cannot stand
   * in for each other.
   */
  public static int about = 0x7f09003a; // R.id.about;
  /**
   * action_settings jumps to 0x7f090071, leaving the 54 values from 0x7f09003b to 0x7f090070
   * unused.
   */
  public static int action_settings = 0x7f090071; // R.id.action_settings;
  public static int ad_view_container = 0x7f090076; // R.id.ad_view_container;
  public static int add_new_device = 0x7f090078; // R.id.add_new_device;
  public static int all_apps_button = 0x7f09007f; // R.id.all_apps_button;
  public static int appCompatImageView = 0x7f090086; // R.id.appCompatImageView;
  public static int app_menu = 0x7f090087; // R.id.app_menu;
  public static int apps = 0x7f090088; // R.id.apps;
  public static int apps_linear_layout = 0x7f090089; // R.id.apps_linear_layout;
  public static int apps_recycler_view = 0x7f09008a; // R.id.apps_recycler_view;
  public static int arrowImageView = 0x7f09008c; // R.id.arrowImageView;
  public static int arrows_constraint_layout = 0x7f09008d; // R.id.arrows_constraint_layout;
  public static int arrows_container_view = 0x7f09008e; // R.id.arrows_container_view;
  public static int arrows_to_numbers_button = 0x7f09008f; // R.id.arrows_to_numbers_button;
  public static int artworkImageView = 0x7f090090; // R.id.artworkImageView;
  public static int artworkTextView = 0x7f090091; // R.id.artworkTextView;
  public static int background_image_view = 0x7f09009b; // R.id.background_image_view;
  public static int buttons_container = 0x7f0900b5; // R.id.buttons_container;
  public static int cancel_button = 0x7f0900b9; // R.id.cancel_button;
  public static int cancel_search_button = 0x7f0900ba; // R.id.cancel_search_button;
  public static int channels_linear_layout = 0x7f0900d1; // R.id.channels_linear_layout;
  public static int chip = 0x7f0900d4; // R.id.chip;
  public static int chip_group = 0x7f0900d8; // R.id.chip_group;
  public static int chip_group_container = 0x7f0900d9; // R.id.chip_group_container;
  public static int circularProgressIndicator = 0x7f0900dc; // R.id.circularProgressIndicator;
  public static int close_button = 0x7f0900e1; // R.id.close_button;
  public static int colorsLinearLayout = 0x7f0900e4; // R.id.colorsLinearLayout;
  public static int comfortable_view_item = 0x7f0900e5; // R.id.comfortable_view_item;
  public static int connect_device_button = 0x7f0900e8; // R.id.connect_device_button;
  public static int connect_ip_setup_button = 0x7f0900e9; // R.id.connect_ip_setup_button;
  /**
   * connect_device_button through connection_api take 0x7f0900e8 to 0x7f0900ec in a row; 'E' sorts
   * before '_', which puts connectionErrorTextView ahead of connection_api.
   */
  public static int connected_device_main = 0x7f0900ea; // R.id.connected_device_main;
  public static int connectionErrorTextView = 0x7f0900eb; // R.id.connectionErrorTextView;
  public static int connection_api = 0x7f0900ec; // R.id.connection_api;
  public static int connection_api_item = 0x7f0900ed; // R.id.connection_api_item;
  public static int connection_type = 0x7f0900ee; // R.id.connection_type;
  public static int constraintLayout2 = 0x7f0900f0; // R.id.constraintLayout2;
  public static int controlers_container = 0x7f0900f8; // R.id.controlers_container;
  public static int current_device = 0x7f0900ff; // R.id.current_device;
  public static int current_device_group = 0x7f090100; // R.id.current_device_group;
  public static int dark_mode_view_item = 0x7f090105; // R.id.dark_mode_view_item;
  public static int dark_nav_mode_view_item = 0x7f090106; // R.id.dark_nav_mode_view_item;
  public static int desc_text_view = 0x7f09010e; // R.id.desc_text_view;
  public static int device_apps = 0x7f090114; // R.id.device_apps;
  public static int device_info_card_view = 0x7f090115; // R.id.device_info_card_view;
  public static int device_info_text_view = 0x7f090116; // R.id.device_info_text_view;
  public static int device_ip = 0x7f090117; // R.id.device_ip;
  public static int device_mirror = 0x7f090118; // R.id.device_mirror;
  /**
   * ViewIds.device_name (0x7f090119) and StringIds.device_name (0x7f110080) share a name only; the
   * class qualifier picks which id is passed.
   */
  public static int device_name = 0x7f090119; // R.id.device_name;
  public static int device_send_text = 0x7f09011a; // R.id.device_send_text;
  public static int dislike_less_button = 0x7f090123; // R.id.dislike_less_button;
  public static int dislike_much_button = 0x7f090124; // R.id.dislike_much_button;
  public static int do_not_show_button = 0x7f090125; // R.id.do_not_show_button;
  public static int drawer_layout = 0x7f09012e; // R.id.drawer_layout;
  public static int duration_text_view = 0x7f090132; // R.id.duration_text_view;
  public static int email_us = 0x7f09013b; // R.id.email_us;
  public static int explore_apps_button = 0x7f090145; // R.id.explore_apps_button;
  public static int explore_apps_recycler_view = 0x7f090146; // R.id.explore_apps_recycler_view;
  public static int favorite_apps_recycler_view = 0x7f090148; // R.id.favorite_apps_recycler_view;
  public static int favorites_apps_button = 0x7f090149; // R.id.favorites_apps_button;
  public static int favotite_button = 0x7f09014a; // R.id.favotite_button;
  public static int features = 0x7f09014b; // R.id.features;
  public static int fix_device = 0x7f090155; // R.id.fix_device;
  public static int format_text_view = 0x7f09015a; // R.id.format_text_view;
  public static int fragment_gallery_progressBar = 0x7f09015c; // R.id.fragment_gallery_progressBar;
  public static int galleryTabLayout = 0x7f09015f; // R.id.galleryTabLayout;
  public static int galleryViewPager = 0x7f090160; // R.id.galleryViewPager;
  /**
   * ViewIds.gallery_image (0x7f090161) differs from LayoutIds.gallery_image (0x7f0c004b), so the
   * two are not interchangeable.
   */
  public static int gallery_image = 0x7f090161; // R.id.gallery_image;
  public static int gallery_image_number = 0x7f090162; // R.id.gallery_image_number;
  public static int gallery_recycler_view = 0x7f090163; // R.id.gallery_recycler_view;
  public static int gestures_cardview = 0x7f090164; // R.id.gestures_cardview;
  public static int help = 0x7f090171; // R.id.help;
  public static int help_button = 0x7f090172; // R.id.help_button;
  public static int help_linear_layout = 0x7f090173; // R.id.help_linear_layout;
  public static int help_textView = 0x7f090174; // R.id.help_textView;
  public static int help_webView = 0x7f090175; // R.id.help_webView;
  public static int homelinearLayout = 0x7f090179; // R.id.homelinearLayout;
  public static int iconImageView = 0x7f09017d; // R.id.iconImageView;
  public static int imageView = 0x7f090186; // R.id.imageView;
  public static int imageView6 = 0x7f090187; // R.id.imageView6;
  public static int image_container = 0x7f090188; // R.id.image_container;
  public static int image_view = 0x7f090189; // R.id.image_view;
  public static int ip_setup_edit_text = 0x7f09018f; // R.id.ip_setup_edit_text;
  public static int ip_setup_item = 0x7f090190; // R.id.ip_setup_item;
  public static int ir_connection_item = 0x7f090191; // R.id.ir_connection_item;
  public static int issues = 0x7f090192; // R.id.issues;
  public static int keyboard_button = 0x7f090197; // R.id.keyboard_button;
  public static int lg_remote_app = 0x7f09019d; // R.id.lg_remote_app;
  public static int light_mode_view_item = 0x7f09019f; // R.id.light_mode_view_item;
  public static int light_nav_mode_view_item = 0x7f0901a0; // R.id.light_nav_mode_view_item;
  /**
   * linearLayout and linearLayout2 to linearLayout4 take 0x7f0901a4 to 0x7f0901a7 in a row, and
   * linear_progress follows at 0x7f0901a8 because digits sort before '_'.
   */
  public static int linearLayout = 0x7f0901a4; // R.id.linearLayout;
  public static int linearLayout2 = 0x7f0901a5; // R.id.linearLayout2;
  public static int linearLayout3 = 0x7f0901a6; // R.id.linearLayout3;
  public static int linearLayout4 = 0x7f0901a7; // R.id.linearLayout4;
  public static int linear_progress = 0x7f0901a8; // R.id.linear_progress;
  public static int listen = 0x7f0901ab; // R.id.listen;
  public static int logoImageView = 0x7f0901ae; // R.id.logoImageView;
  public static int lost_setting = 0x7f0901af; // R.id.lost_setting;
  public static int love_less_button = 0x7f0901b0; // R.id.love_less_button;
  public static int love_much_button = 0x7f0901b1; // R.id.love_much_button;
  public static int mainRecyclerView = 0x7f0901b3; // R.id.mainRecyclerView;
  public static int main_frame = 0x7f0901b5; // R.id.main_frame;
  public static int main_frame_container = 0x7f0901b6; // R.id.main_frame_container;
  public static int manual_setup = 0x7f0901b7; // R.id.manual_setup;
  public static int materialCardView = 0x7f0901bb; // R.id.materialCardView;
  public static int materialCardView2 = 0x7f0901bc; // R.id.materialCardView2;
  public static int media_linear_layout = 0x7f0901d3; // R.id.media_linear_layout;
  public static int more = 0x7f0901de; // R.id.more;
  public static int more_apps = 0x7f0901df; // R.id.more_apps;
  public static int motionLayout = 0x7f0901e0; // R.id.motionLayout;
  /**
   * motionLayout is 0x7f0901e0 and nameTextView 0x7f09022e, so 77 values go unused between them;
   * nameTextView and name_text_view are distinct fields, 0x7f09022e and 0x7f09022f, ordered
   * because 'T' sorts before '_'.
   */
  public static int nameTextView = 0x7f09022e; // R.id.nameTextView;
  public static int name_text_view = 0x7f09022f; // R.id.name_text_view;
  public static int native_template = 0x7f090231; // R.id.native_template;
  public static int nav_view = 0x7f090234; // R.id.nav_view;
  public static int no_button = 0x7f090241; // R.id.no_button;
  public static int open_ip_setup = 0x7f09024b; // R.id.open_ip_setup;
  public static int permission_button = 0x7f09025a; // R.id.permission_button;
  public static int permission_card_view = 0x7f09025b; // R.id.permission_card_view;
  public static int permission_text_view = 0x7f09025c; // R.id.permission_text_view;
  public static int pick_media = 0x7f09025d; // R.id.pick_media;
  public static int pin_code_edit_text = 0x7f09025f; // R.id.pin_code_edit_text;
  public static int playback_linear_layout = 0x7f090260; // R.id.playback_linear_layout;
  /**
   * powerModeTextView (0x7f090263) comes before power_card_view (0x7f090264) because 'M' sorts
   * before '_'.
   */
  public static int powerModeTextView = 0x7f090263; // R.id.powerModeTextView;
  public static int power_card_view = 0x7f090264; // R.id.power_card_view;
  public static int power_on_off = 0x7f090265; // R.id.power_on_off;
  public static int power_tab_layout = 0x7f090266; // R.id.power_tab_layout;
  public static int privacyTextView = 0x7f09026b; // R.id.privacyTextView;
  public static int privacy_terms = 0x7f09026c; // R.id.privacy_terms;
  public static int private_listening = 0x7f09026d; // R.id.private_listening;
  public static int progressBar = 0x7f09026e; // R.id.progressBar;
  public static int rate_app = 0x7f090272; // R.id.rate_app;
  public static int recycler_devices = 0x7f090276; // R.id.recycler_devices;
  public static int refresh = 0x7f090278; // R.id.refresh;
  public static int relativeLayout2 = 0x7f090279; // R.id.relativeLayout2;
  public static int reload_button = 0x7f09027a; // R.id.reload_button;
  public static int reload_media = 0x7f09027b; // R.id.reload_media;
  public static int remote_style = 0x7f09027c; // R.id.remote_style;
  /**
   * remove_ads, remove_ads_button, remove_ads_group and remove_ads_main take 0x7f09027d to
   * 0x7f090280 in a row; StringIds.remove_ads (0x7f11015a) is a different id.
   */
  public static int remove_ads = 0x7f09027d; // R.id.remove_ads;
  public static int remove_ads_button = 0x7f09027e; // R.id.remove_ads_button;
  public static int remove_ads_group = 0x7f09027f; // R.id.remove_ads_group;
  public static int remove_ads_main = 0x7f090280; // R.id.remove_ads_main;
  public static int reset_shortcuts = 0x7f090281; // R.id.reset_shortcuts;
  public static int roku_view_item = 0x7f090287; // R.id.roku_view_item;
  public static int root_card_view = 0x7f090288; // R.id.root_card_view;
  public static int root_constraint_layout = 0x7f090289; // R.id.root_constraint_layout;
  public static int root_linear_layout = 0x7f09028a; // R.id.root_linear_layout;
  public static int screen_mirroring = 0x7f090294; // R.id.screen_mirroring;
  public static int search = 0x7f09029a; // R.id.search;
  /**
   * search (0x7f09029a), searchView (0x7f09029b) and searchViewContainer (0x7f09029c) come before
   * search_status (0x7f0902a6) because 'V' sorts before '_'.
   */
  public static int searchView = 0x7f09029b; // R.id.searchView;
  public static int searchViewContainer = 0x7f09029c; // R.id.searchViewContainer;
  public static int search_status = 0x7f0902a6; // R.id.search_status;
  public static int selected_overlay = 0x7f0902af; // R.id.selected_overlay;
  public static int send_button = 0x7f0902b1; // R.id.send_button;
  public static int settings = 0x7f0902b2; // R.id.settings;
  public static int setup_shortcuts_item = 0x7f0902b3; // R.id.setup_shortcuts_item;
  public static int side_menu = 0x7f0902ba; // R.id.side_menu;
  public static int skip_button = 0x7f0902bd; // R.id.skip_button;
  public static int sony_remote_app = 0x7f0902c6; // R.id.sony_remote_app;
  public static int sound_switch_item = 0x7f0902c7; // R.id.sound_switch_item;
  public static int status_bar = 0x7f0902dd; // R.id.status_bar;
  public static int status_bar_item = 0x7f0902de; // R.id.status_bar_item;
  public static int stop_media = 0x7f0902e2; // R.id.stop_media;
  public static int submit_pin_button = 0x7f0902e6; // R.id.submit_pin_button;
  public static int swipe_direction = 0x7f0902e9; // R.id.swipe_direction;
  public static int swipe_direction_item = 0x7f0902ea; // R.id.swipe_direction_item;
  public static int textField = 0x7f090302; // R.id.textField;
  /**
   * Names compare character by character, not as numbers, so textView (0x7f090308), textView15 and
   * textView16 come before textView2 (0x7f09030b), and textViewD2 and textViewX7 follow the
   * numbered ones at 0x7f090315 and 0x7f090316.
   */
  public static int textView = 0x7f090308; // R.id.textView;
  public static int textView15 = 0x7f090309; // R.id.textView15;
  public static int textView16 = 0x7f09030a; // R.id.textView16;
  public static int textView2 = 0x7f09030b; // R.id.textView2;
  public static int textView23 = 0x7f09030c; // R.id.textView23;
  public static int textView24 = 0x7f09030d; // R.id.textView24;
  public static int textView25 = 0x7f09030e; // R.id.textView25;
  public static int textView26 = 0x7f09030f; // R.id.textView26;
  public static int textView3 = 0x7f090310; // R.id.textView3;
  public static int textView4 = 0x7f090311; // R.id.textView4;
  public static int textView5 = 0x7f090312; // R.id.textView5;
  public static int textView6 = 0x7f090313; // R.id.textView6;
  public static int textView7 = 0x7f090314; // R.id.textView7;
  public static int textViewD2 = 0x7f090315; // R.id.textViewD2;
  public static int textViewX7 = 0x7f090316; // R.id.textViewX7;
  public static int text_input_edit_text = 0x7f090318; // R.id.text_input_edit_text;
  public static int title_bar = 0x7f090326; // R.id.title_bar;
  public static int toggle_button_group = 0x7f09032a; // R.id.toggle_button_group;
  public static int toolbar = 0x7f09032b; // R.id.toolbar;
  public static int topAppBar = 0x7f09032d; // R.id.topAppBar;
  public static int top_bar = 0x7f09032f; // R.id.top_bar;
  public static int top_linearLayout = 0x7f090330; // R.id.top_linearLayout;
  public static int try_again_button = 0x7f09033a; // R.id.try_again_button;
  public static int version_item = 0x7f090340; // R.id.version_item;
  public static int vibrate_switch_item = 0x7f090342; // R.id.vibrate_switch_item;
  public static int video_duration = 0x7f090343; // R.id.video_duration;
  public static int video_name = 0x7f090344; // R.id.video_name;
  public static int view = 0x7f090345; // R.id.view;
  /**
   * volumeDownModeTextView (0x7f09034d) and volumeUpModeTextView (0x7f09034e) precede
   * volume_down_card_view (0x7f09034f) because 'D' and 'U' sort before '_'; volume_linear_layout
   * at 0x7f090352 then skips 0x7f090351.
   */
  public static int volumeDownModeTextView = 0x7f09034d; // R.id.volumeDownModeTextView;
  public static int volumeUpModeTextView = 0x7f09034e; // R.id.volumeUpModeTextView;
  public static int volume_down_card_view = 0x7f09034f; // R.id.volume_down_card_view;
  public static int volume_down_tab_layout = 0x7f090350; // R.id.volume_down_tab_layout;
  public static int volume_linear_layout = 0x7f090352; // R.id.volume_linear_layout;
  public static int volume_up_card_view = 0x7f090353; // R.id.volume_up_card_view;
  public static int volume_up_tab_layout = 0x7f090354; // R.id.volume_up_tab_layout;
  public static int webView = 0x7f090355; // R.id.webView;
  public static int wifi_connection_item = 0x7f090358; // R.id.wifi_connection_item;
  public static int wifi_image_container = 0x7f090359; // R.id.wifi_image_container;
  public static int wifi_image_view = 0x7f09035a; // R.id.wifi_image_view;
  /**
   * wifi_image_view is 0x7f09035a and xxxx 0x7f090362, leaving seven values unused between them.
   */
  public static int xxxx = 0x7f090362; // R.id.xxxx;
  /**
   * yes_button holds the largest value here, 0x7f090363, so no view id in this class lies above
   * it.
   */
  public static int yes_button = 0x7f090363; // R.id.yes_button;
}
