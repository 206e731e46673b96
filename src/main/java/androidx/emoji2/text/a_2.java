/*
 * Every thread it makes gets the same name, and inherits priority and daemon status from the
 * creating thread, as Thread's constructor does.
 */
package androidx.emoji2.text;

import java.util.concurrent.ThreadFactory;

// Library internal (EmojiCompat's loader thread factory): threads carry the given name.
public final class a_2 implements ThreadFactory {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name);
    }
}
