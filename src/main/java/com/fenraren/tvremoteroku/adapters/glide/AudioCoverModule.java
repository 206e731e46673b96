package com.fenraren.tvremoteroku.adapters.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

import app.albumart.ArtworkKey;
import app.albumart.ArtworkLoader;

/**
 * The app's Glide module: an ArtworkKey loads through ArtworkLoader, the track's embedded picture
 * or the cover file beside it.
 */
@GlideModule
public final class AudioCoverModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(ArtworkKey.class, InputStream.class, new ModelLoaderFactory<ArtworkKey, InputStream>() {
            @Override
            public ModelLoader<ArtworkKey, InputStream> build(MultiModelLoaderFactory multiFactory) {
                return new ArtworkLoader();
            }

            @Override
            public void teardown() {
            }
        });
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
