/*
 * Handles each click with one of many branches chosen by the int type, where target is the object
 * that branch casts and acts on; a type paired with the wrong object fails with a
 * ClassCastException at click time. The branches clear or unmask text-field contents, open the
 * device picker or the app settings page, start a connection to a tapped device, send dialog
 * button messages, and finish action modes or collapse toolbars. Any type without a case falls to
 * the default branch, which also casts the clicked view itself to NavigationMenuItemView.
 */
package textfield;

import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.textfield.TextInputLayout;
import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

import alert.AlertButtonController;
import devicelist.DeviceItem;
import app.fragments.AppsFragment;
import app.fragments.GalleryFragment;
import app.fragments.GalleryPickerFragment;
import app.fragments.RemoteController;
import handlers.ItemClickHandler;
import holder.TargetHolder;
import navigation.NavigationItemsAdapter;
import navigation.NavigationItemsPresenter;
import app.remote.ItemClickSupport;

public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The int selects the onClick branch, and obj is stored as the target that branch casts.
     */
    public ClickActionListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Starts true and is cleared only in the default branch, when the menu item should not
        // trigger a refresh.
        boolean performItemAction = true;
        Object obj = this.target;
        switch (this.type) {
            // Clears the field's text in place when it has any, then refreshes the end icon's
            // drawable state.
            case 0: {
                EndIconDelegate endIconDelegate = (EndIconDelegate) obj;
                Editable text = endIconDelegate.textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = endIconDelegate.textInputLayout;
                textInputLayout.refreshEndIconDrawableState();
                return;
            }
            case 1: {
                DropdownDelegate dropdownDelegate = (DropdownDelegate) obj;
                // Toggles the dropdown of the layout's AutoCompleteTextView.
                DropdownDelegate.toggleDropdown(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.textInputLayout.getEditText());
                return;
            }
            case 2: {
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) obj;
                EditText editText = passwordToggleDelegate.textInputLayout.getEditText();
                if (editText != null) {
                    // The cursor end is saved first because swapping the transformation method can
                    // move the cursor; it is restored only when it was valid (0 or more).
                    int selectionEnd = editText.getSelectionEnd();
                    // A hidden password gets no transformation, which shows the text, and visible
                    // text gets PasswordTransformationMethod, which masks it again.
                    if (PasswordToggleDelegate.isPasswordHidden(passwordToggleDelegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    TextInputLayout textInputLayout2 = passwordToggleDelegate.textInputLayout;
                    textInputLayout2.refreshEndIconDrawableState();
                    return;
                }
                return;
            }
            case 3: {
                MainActivity mainActivity = (MainActivity) obj;
                mainActivity.openDevicePicker();
                return;
            }
            case 4: {
                DevicePickerActivity devicePickerActivity = (DevicePickerActivity) obj;
                // Stops discovery before finishing the picker.
                devicePickerActivity.stopDiscovery();
                devicePickerActivity.finish();
                return;
            }
            case 5: {
                AppsFragment appsFragment = (AppsFragment) obj;
                appsFragment.loadApps();
                return;
            }
            case 6:
                ((MainActivity) ((GalleryFragment) obj).getActivity()).openDevicePicker();
                return;
            case 7: {
                // Opens the system app-details settings page for this app's package, with NEW_TASK
                // added to the intent.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.fromParts("package", ((MainActivity) ((GalleryPickerFragment) obj).getActivity()).getPackageName(), null));
                ((GalleryPickerFragment) obj).startActivity(intent);
                return;
            }
            case 8: {
                TargetHolder targetHolder = (TargetHolder) obj;
                // Opens the device picker only when the remote fragment's activity is a
                // MainActivity; otherwise the click does nothing.
                if (((RemoteController) targetHolder.target).getActivity() instanceof MainActivity) {
                    ((MainActivity) ((RemoteController) targetHolder.target).getActivity()).openDevicePicker();
                    return;
                }
                return;
            }
            case 9: {
                // Connects to the tapped device, but does nothing when no click handler is set or
                // the adapter position is NO_POSITION, negative, or past the end of the picker's
                // device list.
                ItemClickSupport itemClickSupport = (ItemClickSupport) obj;
                ItemClickHandler clickListener = itemClickSupport.clickListener;
                if (clickListener != null) {
                    int position = itemClickSupport.recyclerView.getChildViewHolder(view).getAdapterPosition();
                    // The upper bound is checked against the device list, which may have changed
                    // since binding.
                    if (position != RecyclerView.NO_POSITION && position >= 0) {
                        DevicePickerActivity picker = (DevicePickerActivity) clickListener.owner;
                        if (position < picker.devices.size()) {
                            ConnectableDevice connectableDevice = ((DeviceItem) picker.devices.get(position)).device;
                            // The picker's connect listener is added, and the pairing type is set
                            // to null, before connect() is called.
                            connectableDevice.addListener(picker.connectListener);
                            connectableDevice.setPairingType(null);
                            connectableDevice.connect();
                        }
                    }
                }
                return;
            }
            case 10: {
                com.google.android.material.datepicker.k_2 datePicker = (com.google.android.material.datepicker.k_2) obj;
                int i2 = datePicker.l;
                // Calls j(1) when l is 2 and j(2) when l is 1; any other value leaves the click
                // without effect.
                if (i2 == 2) {
                    datePicker.j(1);
                    return;
                } else {
                    if (i2 == 1) {
                        datePicker.j(2);
                        return;
                    }
                    return;
                }
            }
            case 11: {
                com.google.android.material.datepicker.l_2 pickerDialog = (com.google.android.material.datepicker.l_2) obj;
                Button button = pickerDialog.x;
                pickerDialog.j();
                throw null;
            }
            case 12: {
                AlertButtonController alertController = (AlertButtonController) obj;
                Message message;
                Message positive;
                Message negative;
                Message neutral;
                // Picks the stored message of the button that was clicked and copies it with
                // Message.obtain, so the stored message itself is never sent and can be reused on
                // a later click.
                if (view == alertController.positiveButton && (positive = alertController.positiveMessage) != null) {
                    message = Message.obtain(positive);
                } else if (view == alertController.negativeButton && (negative = alertController.negativeMessage) != null) {
                    message = Message.obtain(negative);
                } else if (view != alertController.neutralButton || (neutral = alertController.neutralMessage) == null) {
                    message = null;
                } else {
                    message = Message.obtain(neutral);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Whatever button was clicked, a message with what 1 and the dialog is always
                // posted to the controller's handler.
                alertController.handler.obtainMessage(1, alertController.dialog).sendToTarget();
                return;
            }
            case 13:
                ((ActionMode) obj).finish();
                return;
            case 14: {
                Toolbar toolbar = (Toolbar) obj;
                toolbar.collapseActionView();
                return;
            }
            // Sets the adapter's suspended flag while the menu performs the item's action, then
            // clears it; the item is marked checked, and refresh() runs, only if it exists, is
            // checkable and the action was handled.
            default: {
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationItemsPresenter presenter = (NavigationItemsPresenter) obj;
                NavigationItemsAdapter adapter = presenter.adapter;
                if (adapter != null) {
                    adapter.suspended = true;
                }
                MenuItemImpl itemData = navigationMenuItemView.getItemData();
                boolean handled = presenter.menu.performItemAction(itemData, presenter, 0);
                if (itemData == null || !itemData.isCheckable() || !handled) {
                    performItemAction = false;
                } else {
                    presenter.adapter.setCheckedItem(itemData);
                }
                NavigationItemsAdapter adapter2 = presenter.adapter;
                if (adapter2 != null) {
                    adapter2.suspended = false;
                }
                if (performItemAction) {
                    presenter.refresh();
                    return;
                }
                return;
            }
        }
    }
}
