/*
 * A provider font's URI, with the weight and italic flag used to match a requested style.
 */
package provider;

import android.net.Uri;

/**
 * Library-internal shape that AppHelper's typeface role uses: only the members it reads.
 */
public final class FontResult {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontResult(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
