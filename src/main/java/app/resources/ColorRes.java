/*
 * Copies every colour resource id the app uses out of the generated R.color class into static int
 * fields of ColorRes, so other code can refer to them through app.resources. Each field gets its
 * value once, when ColorRes is first initialized. The fields are not final, so they are not
 * compile-time constants: they cannot be used as switch case labels, and any assignment made
 * elsewhere changes what every later reader gets.
 */
package app.resources;

import com.fenraren.tvremoteroku.R;

/**
 * Being abstract, the class cannot be instantiated directly; it is only a holder for static ids.
 */
public abstract class ColorRes {
    /**
     * The plain black and white ids sit at opposite ends of the alphabetical listing that the
     * fields follow.
     */
    public static int black = R.color.black;
    public static int black_overlay = R.color.black_overlay;
    public static int filter_chip_state_list = R.color.filter_chip_state_list;
    /**
     * Label colours come as a _dark and _light pair, so a caller picks one of the two ids for the
     * current appearance.
     */
    public static int ios_labelColor_dark = R.color.ios_labelColor_dark;
    public static int ios_labelColor_light = R.color.ios_labelColor_light;
    /**
     * Each background family comes in an unsuffixed form and a _light form, not a _dark/_light
     * pair, so code that builds or matches names by suffix has to allow for both patterns.
     */
    public static int ios_secondarySystemBackground = R.color.ios_secondarySystemBackground;
    public static int ios_secondarySystemBackground_light = R.color.ios_secondarySystemBackground_light;
    public static int ios_secondarySystemGroupedBackground = R.color.ios_secondarySystemGroupedBackground;
    public static int ios_secondarySystemGroupedBackground_light = R.color.ios_secondarySystemGroupedBackground_light;
    public static int ios_systemBackground = R.color.ios_systemBackground;
    public static int ios_systemBackground_light = R.color.ios_systemBackground_light;
    public static int ios_systemGroupedBackground = R.color.ios_systemGroupedBackground;
    public static int ios_systemGroupedBackground_light = R.color.ios_systemGroupedBackground_light;
    /**
     * The named system colours, blue through yellow, each come as a _dark and _light pair listed
     * next to each other.
     */
    public static int ios_system_blue_dark = R.color.ios_system_blue_dark;
    public static int ios_system_blue_light = R.color.ios_system_blue_light;
    public static int ios_system_brown_dark = R.color.ios_system_brown_dark;
    public static int ios_system_brown_light = R.color.ios_system_brown_light;
    public static int ios_system_cyan_dark = R.color.ios_system_cyan_dark;
    public static int ios_system_cyan_light = R.color.ios_system_cyan_light;
    /**
     * ios_system_dark_gray and ios_system_gray have no light or dark suffix, unlike the numbered
     * grays below.
     */
    public static int ios_system_dark_gray = R.color.ios_system_dark_gray;
    public static int ios_system_gray = R.color.ios_system_gray;
    /**
     * The numbered grays 2 to 6 each come as a _dark and _light pair.
     */
    public static int ios_system_gray_2_dark = R.color.ios_system_gray_2_dark;
    public static int ios_system_gray_2_light = R.color.ios_system_gray_2_light;
    public static int ios_system_gray_3_dark = R.color.ios_system_gray_3_dark;
    public static int ios_system_gray_3_light = R.color.ios_system_gray_3_light;
    public static int ios_system_gray_4_dark = R.color.ios_system_gray_4_dark;
    public static int ios_system_gray_4_light = R.color.ios_system_gray_4_light;
    public static int ios_system_gray_5_dark = R.color.ios_system_gray_5_dark;
    public static int ios_system_gray_5_light = R.color.ios_system_gray_5_light;
    public static int ios_system_gray_6_dark = R.color.ios_system_gray_6_dark;
    public static int ios_system_gray_6_light = R.color.ios_system_gray_6_light;
    /**
     * These two gray ids are spelled dark2 and ligh2 and must be referred to exactly as written
     * here.
     */
    public static int ios_system_gray_dark2 = R.color.ios_system_gray_dark2;
    public static int ios_system_gray_ligh2 = R.color.ios_system_gray_ligh2;
    public static int ios_system_green_dark = R.color.ios_system_green_dark;
    public static int ios_system_green_light = R.color.ios_system_green_light;
    public static int ios_system_indigo_dark = R.color.ios_system_indigo_dark;
    public static int ios_system_indigo_light = R.color.ios_system_indigo_light;
    public static int ios_system_mint_dark = R.color.ios_system_mint_dark;
    public static int ios_system_mint_light = R.color.ios_system_mint_light;
    public static int ios_system_orange_dark = R.color.ios_system_orange_dark;
    public static int ios_system_orange_light = R.color.ios_system_orange_light;
    public static int ios_system_pink_dark = R.color.ios_system_pink_dark;
    public static int ios_system_pink_light = R.color.ios_system_pink_light;
    public static int ios_system_purple_dark = R.color.ios_system_purple_dark;
    public static int ios_system_purple_light = R.color.ios_system_purple_light;
    public static int ios_system_red_dark = R.color.ios_system_red_dark;
    public static int ios_system_red_light = R.color.ios_system_red_light;
    public static int ios_system_teal_dark = R.color.ios_system_teal_dark;
    public static int ios_system_teal_light = R.color.ios_system_teal_light;
    public static int ios_system_yellow_dark = R.color.ios_system_yellow_dark;
    public static int ios_system_yellow_light = R.color.ios_system_yellow_light;
    public static int ios_tertiarySystemBackground = R.color.ios_tertiarySystemBackground;
    public static int ios_tertiarySystemBackground_light = R.color.ios_tertiarySystemBackground_light;
    public static int ios_tertiarySystemGroupedBackground = R.color.ios_tertiarySystemGroupedBackground;
    public static int ios_tertiarySystemGroupedBackground_light = R.color.ios_tertiarySystemGroupedBackground_light;
    /**
     * ios_transparent is the only colour in the list that carries no shade or appearance suffix
     * apart from black, white and the remote and roku ones.
     */
    public static int ios_transparent = R.color.ios_transparent;
    /**
     * The light_blue, purple and teal ids carry numeric shade suffixes instead of light and dark
     * variants.
     */
    public static int light_blue_600 = R.color.light_blue_600;
    public static int light_blue_900 = R.color.light_blue_900;
    public static int light_blue_A200 = R.color.light_blue_A200;
    public static int light_blue_A400 = R.color.light_blue_A400;
    public static int purple_200 = R.color.purple_200;
    public static int purple_500 = R.color.purple_500;
    public static int purple_700 = R.color.purple_700;
    /**
     * The remote_ ids include a button background pair, where the unsuffixed id has a _light
     * counterpart, plus four single accent colours.
     */
    public static int remote_blue = R.color.remote_blue;
    public static int remote_button_background = R.color.remote_button_background;
    public static int remote_button_background_light = R.color.remote_button_background_light;
    public static int remote_green = R.color.remote_green;
    public static int remote_red = R.color.remote_red;
    public static int remote_yellow = R.color.remote_yellow;
    public static int roku_purple = R.color.roku_purple;
    public static int teal_200 = R.color.teal_200;
    public static int teal_700 = R.color.teal_700;
    /**
     * Both selector ids, and filter_chip_state_list above, are read from R.color like the plain
     * colours, so they are stored the same way as ints.
     */
    public static int toggle_button_selector = R.color.toggle_button_selector;
    public static int toggle_button_text_selector = R.color.toggle_button_text_selector;
    public static int white = R.color.white;
}
