/*
 * Handles both outcomes of GalleryFragment's media load. Kind 0 receives the loaded MediaLists,
 * and any other kind receives the Throwable. Both paths hide the progress bar first.
 */
package app.fragments;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.fenraren.tvremoteroku.MainActivity;

import app.remote.MediaLists;

import io.reactivex.functions.Consumer;

public final class GalleryResultConsumer implements Consumer<Object> {
    public final int kind;
    public final GalleryFragment fragment;

    public GalleryResultConsumer(GalleryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final void accept(Object result) {
        onResult(result);
    }

    public final void onResult(Object result) {
        switch(kind){
            case 0: {
                MediaLists it = (MediaLists)result;
                this.fragment.progressBar.setVisibility(View.GONE);
                // The three lists are stored before the pager adapter is attached, because
                // MediaPagerAdapter builds each page from these fields.
                this.fragment.videos = it.videos;
                this.fragment.audios = it.audios;
                this.fragment.images = it.images;
                this.fragment.viewPager.setAdapter(this.fragment.pagerAdapter);
                break;
            }
            default: {
                // A failure is reported with a short toast and logged together with the throwable.
                Throwable it = (Throwable)result;
                this.fragment.progressBar.setVisibility(View.GONE);
                Toast.makeText((MainActivity)fragment.getActivity(), "Error loading media", Toast.LENGTH_SHORT).show();
                Log.e("GalleryFragment", "accept: ", it);
            }
        }
    }
}
