/*
 * Gives each layout name a fixed int id as a public static field, with the R.layout name written
 * beside it. The class is abstract and has no methods, so callers only read fields such as
 * LayoutIds.tv_item and pass the number on. The fields are not final, so they are not constant
 * expressions: they cannot be switch case labels, and an assignment anywhere changes the value
 * every later reader sees.
 */
package app.resources;

public abstract class LayoutIds {
  /**
   * Every value here starts with 0x7f0c, while the other id classes in this document use 0x7f09,
   * 0x7f0d, 0x7f10, 0x7f11 and 0x7f12, so a layout id never equals one of theirs.
   */
  public static int activity_admanager = 0x7f0c001c; // R.layout.activity_admanager;
  public static int activity_device_picker = 0x7f0c001d; // R.layout.activity_device_picker;
  public static int activity_main = 0x7f0c001e; // R.layout.activity_main;
  public static int activity_splash = 0x7f0c001f; // R.layout.activity_splash;
  /**
   * Values rise with the names but skip numbers: activity_splash is 0x7f0c001f and audio_cell
   * 0x7f0c0021, and the 24 values from 0x22 to 0x39 lie unused before device_cell, so no id can be
   * derived from a neighbour.
   */
  public static int audio_cell = 0x7f0c0021; // R.layout.audio_cell;
  public static int device_cell = 0x7f0c003a; // R.layout.device_cell;
  public static int device_item_row = 0x7f0c003b; // R.layout.device_item_row;
  public static int device_picker_dialog = 0x7f0c003c; // R.layout.device_picker_dialog;
  public static int fragment_apps = 0x7f0c003e; // R.layout.fragment_apps;
  public static int fragment_gallery = 0x7f0c003f; // R.layout.fragment_gallery;
  public static int fragment_gallery_picker = 0x7f0c0040; // R.layout.fragment_gallery_picker;
  public static int fragment_information = 0x7f0c0041; // R.layout.fragment_information;
  public static int fragment_keyboard = 0x7f0c0042; // R.layout.fragment_keyboard;
  public static int fragment_main = 0x7f0c0043; // R.layout.fragment_main;
  public static int fragment_main2 = 0x7f0c0044; // R.layout.fragment_main2;
  public static int fragment_main_nav_dark = 0x7f0c0045; // R.layout.fragment_main_nav_dark;
  public static int fragment_main_nav_light = 0x7f0c0046; // R.layout.fragment_main_nav_light;
  public static int fragment_main_new_dark = 0x7f0c0047; // R.layout.fragment_main_new_dark;
  public static int fragment_main_new_light = 0x7f0c0048; // R.layout.fragment_main_new_light;
  public static int fragment_playback = 0x7f0c0049; // R.layout.fragment_playback;
  public static int fragment_roku = 0x7f0c004a; // R.layout.fragment_roku;
  /**
   * LayoutIds.gallery_image (0x7f0c004b) and ViewIds.gallery_image (0x7f090161) share a name but
   * not a value, so the class qualifier decides which id is passed.
   */
  public static int gallery_image = 0x7f0c004b; // R.layout.gallery_image;
  public static int help_dialog = 0x7f0c004e; // R.layout.help_dialog;
  public static int ipsetup_dialog = 0x7f0c0050; // R.layout.ipsetup_dialog;
  public static int keyboard_text_dialog = 0x7f0c0051; // R.layout.keyboard_text_dialog;
  public static int like_app_dialog = 0x7f0c0052; // R.layout.like_app_dialog;
  public static int nav_header_main = 0x7f0c0092; // R.layout.nav_header_main;
  public static int pincode_dialog = 0x7f0c00a2; // R.layout.pincode_dialog;
  public static int rate_dialog = 0x7f0c00b3; // R.layout.rate_dialog;
  public static int row_chip_view = 0x7f0c00b4; // R.layout.row_chip_view;
  public static int setup_shortcuts_dialog = 0x7f0c00b8; // R.layout.setup_shortcuts_dialog;
  public static int tv_cell = 0x7f0c00ca; // R.layout.tv_cell;
  public static int tv_cell_main_fragment = 0x7f0c00cb; // R.layout.tv_cell_main_fragment;
  public static int tv_item = 0x7f0c00cc; // R.layout.tv_item;
}
