/*
 * Holds the asset manager, the fetcher factory and a kind, all final and set once at construction;
 * it adds no methods beyond the DataLoader marker.
 */
package app.loader;

import android.content.res.AssetManager;

/**
 * Loads file:///android_asset/ URIs with the fetchers of its factory.
 */
public class AssetLoader implements DataLoader {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;
    public final int kind;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory, int kind) {
        this.assetManager = assetManager;
        this.factory = factory;
        this.kind = kind;
    }
}
