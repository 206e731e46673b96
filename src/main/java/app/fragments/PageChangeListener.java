/*
 * Receives GalleryFragment's ViewPager page events and ignores all of them, since the
 * scroll-state, selection and scroll callbacks have empty bodies.
 */
package app.fragments;

import androidx.viewpager.widget.ViewPager;

public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final GalleryFragment fragment;

    public PageChangeListener(GalleryFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
