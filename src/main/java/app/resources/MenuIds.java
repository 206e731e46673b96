/*
 * Holds four menu ids as mutable static ints, rising by one from 0x7f0d0000 in name order.
 */
package app.resources;

public abstract class MenuIds {
  public static int activity_main_drawer = 0x7f0d0000; // R.menu.activity_main_drawer;
  public static int navigation = 0x7f0d0001; // R.menu.navigation;
  public static int top_app_bar = 0x7f0d0002; // R.menu.top_app_bar;
  public static int users_bar = 0x7f0d0003; // R.menu.users_bar;
}
