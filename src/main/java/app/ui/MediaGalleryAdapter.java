/*
 * Grid adapter for the media picker, binding each MediaAsset in items into a GalleryViewHolder.
 * Binding loads a thumbnail: album art through an ArtworkKey for audio, and the stored thumbnail
 * path for anything else. It then shows the selection number, the duration for non-images, the
 * name without its extension for audio and video, and the uppercased extension. The selected list
 * sets the numbers, and selectionListener receives taps through the holders.
 */
package app.ui;

import app.resources.LayoutIds;

import app.fragments.GalleryPickerFragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.albumart.ArtworkKey;

import app.media.MediaAsset;
import app.media.MediaType;

import format.DurationFormatter;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

public final class MediaGalleryAdapter extends RecyclerAdapter {
    /**
     * Backs positions; holders read it directly when tapped.
     */
    public ArrayList<MediaAsset> items;

    /**
     * Selection in pick order; an item's index plus one is the number shown on its cell.
     */
    public List<MediaAsset> selected;

    /**
     * Null makes taps on cells do nothing.
     */
    public GalleryPickerFragment selectionListener;

    public MediaGalleryAdapter(ArrayList<MediaAsset> items) {
        this.items = items;
        this.selected = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        // Holders of any other type are left unbound.
        if (!(holder instanceof GalleryViewHolder)) {
        } else {
            MediaAsset item = this.items.get(position);
            GalleryViewHolder _holder = (GalleryViewHolder) holder;

            if (item.type == MediaType.AUDIO) {
                // The application context ties the Glide request to the app's lifetime rather than
                // to an activity's.
                Context context = holder.itemView.getContext().getApplicationContext();

                Glide.with(context)
                        .load(new ArtworkKey(item.path))
                        .centerCrop()
                        .into(_holder.thumbnail);
            } else {
                String thumbnailPath = item.thumbnailPath;

                // An image or video with a null or empty thumbnail path starts no load, and the
                // cell's last image is cleared.
                Context context = holder.itemView.getContext().getApplicationContext();
                if (thumbnailPath != null && !thumbnailPath.equals("")) {
                    Glide.with(context)
                            .load(thumbnailPath)
                            .centerCrop()
                            .into(_holder.thumbnail);
                } else {
                    Glide.with(context).clear(_holder.thumbnail);
                }
            }

            // Selected items show their 1-based selection order
            int a = _holder.adapter.selected.indexOf(_holder.adapter.items.get(position));
            // With [X, Y] selected, Y's cell shows the overlay and 2; unselected cells only hide
            // the overlay.
            if (a >= 0) {
                _holder.selectedOverlay.setVisibility(View.VISIBLE);
                String index = String.valueOf(a + 1);
                _holder.numberView.setText(index);
            } else {
                _holder.selectedOverlay.setVisibility(View.INVISIBLE);
            }

            if (item.type == MediaType.IMAGE) {
                _holder.durationView.setVisibility(View.GONE);
            } else {
                // Audio and video both show a duration, formatted by DurationFormatter.
                _holder.durationView.setVisibility(View.VISIBLE);
                _holder.durationView.setText(DurationFormatter.format(item.duration));
            }

            if (item.type == MediaType.AUDIO || item.type == MediaType.VIDEO) {
                _holder.nameView.setVisibility(View.VISIBLE);
                String name;
                // The extension is cut only when the last dot is past index 1: "song.mp3" gives
                // "song", while "a.mp3" and ".mp3" stay whole.
                if (item.getName().lastIndexOf(".") > 1) {
                    name = item.getName().substring(0, item.getName().lastIndexOf("."));
                } else {
                    name = item.getName();
                }

                _holder.nameView.setText(name);
            } else {
                _holder.nameView.setVisibility(View.GONE);
            }

            // The text after the last dot, uppercased: "clip.final.mp4" gives "MP4" and "x." gives
            // "". A name without a dot shows no format.
            if (item.getName().contains(".")) {
                String extension = item.getName().substring(item.getName().lastIndexOf("."));
                extension = extension.replace(".", "").toUpperCase();
                _holder.formatView.setText(extension);
            } else {
                _holder.formatView.setText("");
            }
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every cell uses the same layout, whatever the view type.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.audio_cell, parent, false);

        return new GalleryViewHolder(this, itemView);
    }
}
