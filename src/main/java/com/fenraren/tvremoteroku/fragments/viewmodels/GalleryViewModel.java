/*
 * Keeps the user's selected media list in LiveData for observers, and clearAll also resets the
 * base loading, error and feedback values.
 */
package com.fenraren.tvremoteroku.fragments.viewmodels;

import app.media.MediaAsset;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * The stored selection is null only before the first set and after clearAll.
 */
public class GalleryViewModel extends BaseViewModel {

    private MutableLiveData<List<MediaAsset>> selectedMedias = new MutableLiveData<>();


    public void clearAll() {
        super.superClear();
        selectedMedias.setValue(null);
    }

    public MutableLiveData<List<MediaAsset>> getObservable() {
        return selectedMedias;
    }

    public List<MediaAsset> getSelectedMedias() {
        List<MediaAsset> currentList = selectedMedias.getValue();
        // An unset selection yields a new empty list that is not stored, so adding to it reaches
        // no observer. A list that has been set is returned itself, not copied.
        return currentList == null ? new ArrayList<>() : currentList;
    }

    public void setSelectedMedias(List<MediaAsset> selectedMedias) {
        selectedMedias = selectedMedias == null ? new ArrayList<>() : selectedMedias;
        this.selectedMedias.setValue(selectedMedias);
    }
}
