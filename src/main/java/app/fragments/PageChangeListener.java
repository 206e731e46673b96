package app.fragments;

import N0.g;

/**
 * Page change callbacks with empty bodies, so changing pages triggers nothing here.
 */
public final class PageChangeListener implements g {
    public final GalleryFragment fragment;

    public PageChangeListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void a(int state) {
    }

    @Override
    public final void b(int position) {
    }

    @Override
    public final void c(int position, float positionOffset) {
    }
}
