/*
 * Implementers receive a RepoLoadCallback with the call; nothing here fixes when that callback is
 * invoked.
 */
package androidx.emoji2.text;

import emoji.RepoLoadCallback;

// Library internal (EmojiCompat's metadata loader) as AppHelper implements it: a() starts the load.
public interface h_2 {
    void a(RepoLoadCallback callback);
}
