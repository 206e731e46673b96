/*
 * Registers one model loader with Glide and turns off manifest module parsing. Its remaining
 * overrides are empty, so the callbacks it inherits from AppHelper do nothing here.
 */
package com.fenraren.tvremoteroku.adapters.glide;

import android.content.Context;
import android.graphics.Typeface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import app.albumart.ArtworkKey;
import app.albumart.ArtworkLoader;
import app.roku.util.AppHelper;
import loading.LoadResult;

/**
 * The app's Glide module: an ArtworkKey loads through ArtworkLoader, the track's embedded picture
 * or the cover file beside it. Its base AppHelper is Glide's AppGlideModule merged with other
 * callbacks, which this module does not take.
 */
@GlideModule
public final class AudioCoverModule extends AppHelper {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // prepend places this loader ahead of any loader already registered for ArtworkKey to
        // InputStream, so Glide tries it first.
        registry.prepend(ArtworkKey.class, InputStream.class, new ModelLoaderFactory<ArtworkKey, InputStream>() {
            @Override
            public ModelLoader<ArtworkKey, InputStream> build(MultiModelLoaderFactory multiFactory) {
                // Each build call returns a new ArtworkLoader, and teardown has nothing to
                // release.
                return new ArtworkLoader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // With false, Glide relies on the annotated module alone and does not read module entries
        // from the manifest.
        return false;
    }

    @Override
    public void onException(Throwable throwable) {
    }

    @Override
    public void onStatusCode(int code) {
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void onTypefaceResult(Typeface typeface, boolean flag) {
    }

    @Override
    public void onResult(LoadResult result) {
    }
}
