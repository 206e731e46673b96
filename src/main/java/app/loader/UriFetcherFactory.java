/*
 * Maps one Uri to the Glide DataFetcher that reads it.
 */
package app.loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Builds a fetcher for a content URI.
 */
public interface UriFetcherFactory {
    DataFetcher createUriFetcher(Uri uri);
}
