/*
 * j is volatile, so a value set on one thread is seen by readers on another; c() has an empty
 * body.
 */
package androidx.emoji2.text;

// Library internal (EmojiCompat) as InitTask kind 2 calls it: j holds the configured instance, a()
// returns it and c() loads its emoji data. This app configures none, so j stays null.
public final class i_2 {
    public static volatile i_2 j;

    public static i_2 a() {
        return j;
    }

    public final void c() {
    }
}
