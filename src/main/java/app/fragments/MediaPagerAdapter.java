/*
 * Supplies GalleryFragment's three tabs, videos, photos and audio. Each tab is a
 * GalleryPickerFragment built from the fragment's matching list as it stands when the page is
 * created.
 */
package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.media.MediaType;
import app.resources.StringIds;

public final class MediaPagerAdapter extends FragmentPagerAdapter {
    public final GalleryFragment fragment;
    public final String[] titles;

    public MediaPagerAdapter(GalleryFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
        // The title order must match getItem's positions: 0 videos, 1 photos (images), 2 audio.
        // getCount returns the title count, which is 3.
        this.titles = new String[]{fragment.getString(StringIds.videos), fragment.getString(StringIds.photos), fragment.getString(StringIds.audios)};
    }

    @Override
    public final Fragment getItem(int position) {
        switch (position) {
            case 0:
                return GalleryPickerFragment.newInstance(fragment.videos, MediaType.VIDEO);
            case 1:
                return GalleryPickerFragment.newInstance(fragment.images, MediaType.IMAGE);
            // Any position other than 0 or 1 gives the audio page.
            default:
                return GalleryPickerFragment.newInstance(fragment.audios, MediaType.AUDIO);
        }
    }

    @Override
    public final int getCount() {
        return titles.length;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
