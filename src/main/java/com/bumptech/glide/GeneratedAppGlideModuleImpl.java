/*
 * Forwards every Glide hook to a single AudioCoverModule, so Glide sees that class's settings. It
 * excludes no modules and creates every request manager through the ArtworkRequestManager
 * constructor.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.fenraren.tvremoteroku.adapters.glide.AudioCoverModule;

import java.util.Collections;
import java.util.Set;

import app.albumart.ArtworkRequestManager;

/**
 * What Glide's annotation processor writes for the app's @GlideModule: Glide looks this class up
 * by name when it starts, takes its components from AudioCoverModule and builds the app's request
 * managers (ArtworkRequestManager, with its ArtworkRequestBuilder and ArtworkRequestOptions).
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final AudioCoverModule appGlideModule = new AudioCoverModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // AudioCoverModule returns false, so Glide does not scan the manifest for modules.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        return Collections.emptySet();
    }

    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // The constructor reference serves as the factory, so every request manager Glide creates
        // is an ArtworkRequestManager.
        return ArtworkRequestManager::new;
    }
}
