/*
 * A shared observer whose type says what the target is and how each emitted list is used. Type 0
 * follows the gallery selection in MainActivity and opens playback of the last selected asset.
 * Type 1 compares the new selection with a picker adapter's previous one and redraws only the rows
 * that changed. Type 2 refills a remote controller's app list, and any other type only logs
 * counts. Every branch first casts the value to List, so a value of another type throws
 * ClassCastException whatever the type.
 */
package app.resources;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.fragments.FragmentNavigator;

import app.fragments.GalleryPickerFragment;
import app.fragments.PlaybackFragment;
import app.fragments.RemoteController;
import app.media.MediaAsset;
import app.ui.MediaGalleryAdapter;

import java.util.ArrayList;
import java.util.List;

// Generic LiveData observer implementation; casts the emitted value to a List.
public final class LiveDataObserver implements Observer {
    public final int type;      // discriminator: selects which handler branch
    public final Object target; // the owner object for this observer instance

    public LiveDataObserver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        int branch = this.type;
        List items = (List) value;

        switch (branch) {
            case 0:
                MainActivity activity = (MainActivity) this.target;
                // Type 0 reads the selection from the view model, not from value, and does nothing
                // while the selection is empty.
                if (!activity.galleryViewModel.getSelectedMedias().isEmpty()) {
                    int size = activity.galleryViewModel.getSelectedMedias().size();
                    // The last element is taken as the asset to play; with three selected it reads
                    // index 2.
                    activity.selectedMedia = (MediaAsset) activity.galleryViewModel.getSelectedMedias().get(size - 1);
                    Log.d("MainActivity", "mediaasset: " + activity.selectedMedia.toString());
                    // The media server is restarted before the playback fragment, with an empty
                    // argument bundle, is pushed.
                    activity.restartMediaServer();

                    PlaybackFragment fragment = new PlaybackFragment();
                    Bundle args = new Bundle();
                    fragment.setArguments(args);
                    FragmentNavigator.push(activity, fragment, "PlaybackFragment");
                }
                return;

            case 1:
                // GalleryPickerFragment: update select states in adapter.
                GalleryPickerFragment fragment = (GalleryPickerFragment) this.target;
                List newItems = items;
                // A null emission counts as an empty selection, so the second pass below deselects
                // every previous row.
                if (newItems == null) {
                    fragment.getClass();
                    newItems = new ArrayList<MediaAsset>();
                }

                MediaGalleryAdapter adapter = fragment.adapter;
                adapter.getClass();
                int i = 0;

                // First pass: a new item whose thumbnailPath matches the old item at the same
                // index is skipped. Any other item, including one past the end of the old list,
                // gets its row refreshed. Example: old [A,B] and new [A,C,D] refresh the rows of C
                // and D.
                while (i < newItems.size()) {
                    MediaAsset newItem = (MediaAsset) newItems.get(i);

                    if (i < adapter.selected.size()) {
                        MediaAsset prevItem = (MediaAsset) adapter.selected.get(i);
                        if (newItem.thumbnailPath.equals(prevItem.thumbnailPath)) {
                            i++;
                            continue;
                        }
                    }
                    adapter.notifyItemChanged(adapter.items.indexOf(newItem));
                    i++;
                }

                // Second pass: old items that are missing from the new list are refreshed so their
                // selection marks clear; in the example, B's row is redrawn. contains uses equals,
                // while the first pass compared thumbnailPath.
                for (MediaAsset oldItem : (List<MediaAsset>) adapter.selected) {
                    if (!newItems.contains(oldItem)) {
                        adapter.notifyItemChanged(adapter.items.indexOf(oldItem));
                    }
                }

                // The adapter keeps this list, so the next emission is compared against it.
                adapter.selected = newItems;
                // When the fragment is not visible to the user, the whole list is redrawn as well.
                if (!fragment.getUserVisibleHint()) {
                    fragment.adapter.notifyDataSetChanged();
                }
                return;

            case 2:
                // RemoteController: update apps list and adapter
                RemoteController controller = (RemoteController) this.target;
                ArrayList list = controller.items;
                // The controller's own list is cleared and refilled in place, so it always holds
                // exactly the latest emission.
                list.clear();
                list.addAll(items);
                // The list is made visible on every emission, even when the emission is empty.
                controller.appsRecyclerView.setVisibility(View.VISIBLE);
                controller.appsAdapter.submitList(list);
                // The same list comes back refilled, which the differ ignores, so the row redraws
                // here, as the apps screen's list does.
                controller.appsAdapter.notifyDataSetChanged();
                return;

            default:
                // PlaybackFragment: debug log of media files
                PlaybackFragment playback = (PlaybackFragment) this.target;
                playback.getClass();
                // Only counts are logged here; neither the list nor the view model is changed.
                Log.d("PlaybackFragment", "mediaFiles count: " + items.size());
                Log.d("PlaybackFragment", "getSelectedMedias count: " + playback.galleryViewModel.getSelectedMedias().size());
                return;
        }
    }
}
