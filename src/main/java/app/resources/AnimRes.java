/*
 * Exposes the app's generated animation resource ids as static int fields, so code in other
 * packages can refer to them through app.resources rather than through the generated R class.
 */
package app.resources;

import com.fenraren.tvremoteroku.R;

public abstract class AnimRes {
    public static int center_to_right = R.anim.center_to_right;
    public static int fade_out = R.anim.fade_out;
    public static int left_to_right = R.anim.left_to_right;
    public static int scale_in = R.anim.scale_in;
    public static int slide_down = R.anim.slide_down;
    public static int slide_in_left = R.anim.slide_in_left;
    public static int slide_out_right = R.anim.slide_out_right;
    public static int slide_up = R.anim.slide_up;
}
