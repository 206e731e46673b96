/*
 * Holds a small shared typeface cache and builds the keys its entries are stored under.
 */
package graphics;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.LruCache;

import app.helpers.AppHelper;

/**
 * Library-internal shape that AppHelper's typeface role uses: only the members it reads.
 */
public final class TypefaceCache {
    public static final AppHelper helper = new AppHelper(2);
    /**
     * Holds at most 16 typefaces; adding one more evicts the least recently used.
     */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    /**
     * Joins package, file, cookie, id and style with hyphens. For example, package app, file
     * a.ttf, cookie 0, id 5 and style 1 give app-a.ttf-0-5-1.
     */
    public static String createResourceUid(Resources resources, int id, String fileName, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + fileName + '-' + cookie + '-' + id + '-' + style;
    }
}
