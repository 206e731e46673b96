/*
 * Holds a flat table of named int values, one public static field per name, with no methods or
 * logic. Code elsewhere reads them as ColorIds.name; nothing here links one field to another
 * except their order. Down the list, names run in text order and values strictly increase, so
 * every value is distinct.
 */
package app.res;

/**
 * Being abstract, the class cannot be instantiated and only groups the static fields. The fields
 * are not final, so they are not compile-time constants. Readers get whatever value a field holds
 * at run time rather than a value copied into their own code at compile time. An assignment
 * anywhere in the program changes what every later reader sees.
 */
public abstract class ColorIds {
	/**
	 * Each dark entry sits right before its light twin, and the two differ by one, as with
	 * 2131099648 here and 2131099649 on the next line.
	 */
	public static int abc_background_cache_hint_selector_material_dark = 2131099648;
	public static int abc_background_cache_hint_selector_material_light = 2131099649;
	public static int abc_btn_colored_borderless_text_material = 2131099650;
	public static int abc_btn_colored_text_material = 2131099651;
	public static int abc_color_highlight_material = 2131099652;
	/**
	 * Values are not contiguous. The previous field holds 2131099652 and this one jumps to
	 * 2131099655, so a value cannot be derived from its neighbour by adding a fixed step.
	 */
	public static int abc_hint_foreground_material_dark = 2131099655;
	public static int abc_hint_foreground_material_light = 2131099656;
	public static int abc_primary_text_disable_only_material_dark = 2131099657;
	public static int abc_primary_text_disable_only_material_light = 2131099658;
	public static int abc_primary_text_material_dark = 2131099659;
	public static int abc_primary_text_material_light = 2131099660;
	public static int abc_search_url_text = 2131099661;
	public static int abc_search_url_text_normal = 2131099662;
	public static int abc_search_url_text_pressed = 2131099663;
	public static int abc_search_url_text_selected = 2131099664;
	public static int abc_secondary_text_material_dark = 2131099665;
	public static int abc_secondary_text_material_light = 2131099666;
	public static int abc_tint_btn_checkable = 2131099667;
	public static int abc_tint_default = 2131099668;
	public static int abc_tint_edittext = 2131099669;
	public static int abc_tint_seek_thumb = 2131099670;
	public static int abc_tint_spinner = 2131099671;
	public static int abc_tint_switch_track = 2131099672;
	public static int accent_material_dark = 2131099673;
	public static int accent_material_light = 2131099674;
	public static int androidx_core_ripple_material_light = 2131099675;
	public static int androidx_core_secondary_text_default_material_light = 2131099676;
	public static int background_floating_material_dark = 2131099677;
	public static int background_floating_material_light = 2131099678;
	public static int background_material_dark = 2131099679;
	public static int background_material_light = 2131099680;
	/**
	 * Another gap, from 2131099680 to 2131099683, separates the background and bright_foreground
	 * groups. Larger jumps further down, such as 2131099694 to 2131099757 before dim_foreground,
	 * keep the same sorted but sparse pattern.
	 */
	public static int bright_foreground_disabled_material_dark = 2131099683;
	public static int bright_foreground_disabled_material_light = 2131099684;
	public static int bright_foreground_inverse_material_dark = 2131099685;
	public static int bright_foreground_inverse_material_light = 2131099686;
	public static int bright_foreground_material_dark = 2131099687;
	public static int bright_foreground_material_light = 2131099688;
	public static int button_material_dark = 2131099693;
	public static int button_material_light = 2131099694;
	public static int dim_foreground_disabled_material_dark = 2131099757;
	public static int dim_foreground_disabled_material_light = 2131099758;
	public static int dim_foreground_material_dark = 2131099759;
	public static int dim_foreground_material_light = 2131099760;
	public static int error_color_material_dark = 2131099761;
	public static int error_color_material_light = 2131099762;
	public static int foreground_material_dark = 2131099764;
	public static int foreground_material_light = 2131099765;
	public static int highlighted_text_material_dark = 2131099816;
	public static int highlighted_text_material_light = 2131099817;
	public static int material_blue_grey_800 = 2131100193;
	public static int material_blue_grey_900 = 2131100194;
	public static int material_blue_grey_950 = 2131100195;
	public static int material_deep_teal_200 = 2131100197;
	public static int material_deep_teal_500 = 2131100198;
	public static int material_grey_100 = 2131100265;
	public static int material_grey_300 = 2131100266;
	/**
	 * Names sort as text, not by their numeric suffix. So material_grey_50 comes after
	 * material_grey_300 and holds the next value, 2131100267, one above 2131100266.
	 */
	public static int material_grey_50 = 2131100267;
	public static int material_grey_600 = 2131100268;
	public static int material_grey_800 = 2131100269;
	public static int material_grey_850 = 2131100270;
	public static int material_grey_900 = 2131100271;
	/**
	 * The mr_cast and mr_dynamic_dialog entries form one unbroken run from 2131100297 to
	 * 2131100313, seventeen consecutive values.
	 */
	public static int mr_cast_meta_black_scrim = 2131100297;
	public static int mr_cast_meta_default_background = 2131100298;
	public static int mr_cast_meta_default_text_color = 2131100299;
	public static int mr_cast_progressbar_background_dark = 2131100300;
	public static int mr_cast_progressbar_background_light = 2131100301;
	public static int mr_cast_progressbar_progress_and_thumb_dark = 2131100302;
	public static int mr_cast_progressbar_progress_and_thumb_light = 2131100303;
	public static int mr_cast_route_divider_dark = 2131100304;
	public static int mr_cast_route_divider_light = 2131100305;
	public static int mr_dynamic_dialog_background_dark = 2131100306;
	public static int mr_dynamic_dialog_background_light = 2131100307;
	public static int mr_dynamic_dialog_header_text_color_dark = 2131100308;
	public static int mr_dynamic_dialog_header_text_color_light = 2131100309;
	public static int mr_dynamic_dialog_icon_dark = 2131100310;
	public static int mr_dynamic_dialog_icon_light = 2131100311;
	public static int mr_dynamic_dialog_route_text_color_dark = 2131100312;
	public static int mr_dynamic_dialog_route_text_color_light = 2131100313;
	/**
	 * The three notification fields hold 2131100365 through 2131100367. The primary group then
	 * resumes at 2131100369, skipping one value.
	 */
	public static int notification_action_color_filter = 2131100365;
	public static int notification_icon_bg_color = 2131100366;
	public static int notification_material_background_media_default_color = 2131100367;
	public static int primary_dark_material_dark = 2131100369;
	public static int primary_dark_material_light = 2131100370;
	public static int primary_material_dark = 2131100371;
	public static int primary_material_light = 2131100372;
	public static int primary_text_default_material_dark = 2131100373;
	public static int primary_text_default_material_light = 2131100374;
	public static int primary_text_disabled_material_dark = 2131100375;
	public static int primary_text_disabled_material_light = 2131100376;
	public static int ripple_material_dark = 2131100387;
	public static int ripple_material_light = 2131100388;
	public static int secondary_text_default_material_dark = 2131100390;
	public static int secondary_text_default_material_light = 2131100391;
	public static int secondary_text_disabled_material_dark = 2131100392;
	public static int secondary_text_disabled_material_light = 2131100393;
	/**
	 * The switch_thumb fields continue the secondary_text run without a gap, from 2131100394 to
	 * 2131100399, as three dark and light pairs.
	 */
	public static int switch_thumb_disabled_material_dark = 2131100394;
	public static int switch_thumb_disabled_material_light = 2131100395;
	public static int switch_thumb_material_dark = 2131100396;
	public static int switch_thumb_material_light = 2131100397;
	public static int switch_thumb_normal_material_dark = 2131100398;
	public static int switch_thumb_normal_material_light = 2131100399;
	/**
	 * The tooltip pair closes the table with the largest values, 2131100407 and 2131100408. To
	 * keep the list ascending, a field added after it would need a value above 2131100408.
	 */
	public static int tooltip_background_dark = 2131100407;
	public static int tooltip_background_light = 2131100408;
}
