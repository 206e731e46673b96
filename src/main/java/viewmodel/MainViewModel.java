package viewmodel;

import androidx.lifecycle.ViewModel;

// The main screen's view model; MainActivity creates it with the activity's scope.
public final class MainViewModel extends ViewModel {
}
