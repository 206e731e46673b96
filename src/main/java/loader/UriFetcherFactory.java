/*
 * Turns a URI into a data fetcher that loads that URI's content.
 */
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Library-internal shape that AppHelper's loader role uses: only the members it reads.
 */
public interface UriFetcherFactory {
    DataFetcher createDataFetcher(Uri uri);
}
