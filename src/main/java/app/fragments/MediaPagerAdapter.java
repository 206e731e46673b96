package app.fragments;

import androidx.fragment.app.Q_2;
import androidx.fragment.app.W_2;

import app.resources.StringIds;

public final class MediaPagerAdapter extends W_2 {
    public final GalleryFragment fragment;
    public final String[] titles;

    public MediaPagerAdapter(GalleryFragment fragment, Q_2 fragmentManager) {
        super(fragmentManager);
        this.fragment = fragment;
        // Tab titles in page order: videos, photos, then audios.
        this.titles = new String[]{fragment.getString(StringIds.videos), fragment.getString(StringIds.photos), fragment.getString(StringIds.audios)};
    }
}
