/*
 * Given the asset manager and a path, returns a Glide DataFetcher for that one asset.
 */
package app.loader;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * Builds a fetcher for an asset path.
 */
public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assetManager, String path);
}
