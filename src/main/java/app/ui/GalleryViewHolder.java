/*
 * Cell for one item in the media picker grid. A tap toggles that item in a copy of the adapter's
 * selection and hands the new list to the picker fragment's view model. The adapter's own selected
 * list is not changed here.
 */
package app.ui;

import app.resources.ViewIds;

import app.fragments.GalleryPickerFragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import app.media.MediaAsset;

import recycler.RecyclerHolder;

public final class GalleryViewHolder extends RecyclerHolder implements View.OnClickListener {
    public final MediaGalleryAdapter adapter;

    public final ImageView thumbnail;

    public final View selectedOverlay;

    public final TextView durationView;

    public final TextView nameView;

    public final TextView numberView;

    public final TextView formatView;

    public GalleryViewHolder(MediaGalleryAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.thumbnail = itemView.findViewById(ViewIds.gallery_image);
        this.selectedOverlay = itemView.findViewById(ViewIds.selected_overlay);
        this.durationView = itemView.findViewById(ViewIds.video_duration);
        this.nameView = itemView.findViewById(ViewIds.video_name);
        this.numberView = itemView.findViewById(ViewIds.gallery_image_number);
        this.formatView = itemView.findViewById(ViewIds.format_text_view);
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // A position of -1 means the holder is not bound to an adapter position, so the tap is
        // ignored.
        int pos = this.getPosition();
        if (pos != -1) {
            GalleryPickerFragment fragment = this.adapter.selectionListener;
            // Without a selection listener a tap does nothing.
            if (fragment != null) {
                Object item = this.adapter.items.get(pos);

                // Toggle the clicked item in a copy of the current selection
                ArrayList<MediaAsset> mediaList = new ArrayList<>(this.adapter.selected);

                if (mediaList.contains((MediaAsset) item)) {
                    mediaList.remove((MediaAsset) item);
                } else {
                    mediaList.add((MediaAsset) item);
                }

                // New picks go to the end, so list order is pick order: from [A, B], tapping A
                // gives [B] and tapping C gives [A, B, C].
                fragment.galleryViewModel.setSelectedMedias(mediaList);
            }
        }
    }
}
