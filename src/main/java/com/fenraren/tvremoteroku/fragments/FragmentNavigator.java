/*
 * Static helpers over the activity's support FragmentManager. show builds and commits one
 * transaction, push is show with both replace and back stack turned on, and clearBackStack pops
 * every entry.
 */
package com.fenraren.tvremoteroku.fragments;

import app.resources.ViewIds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// The app's fragment placement helpers. Every screen of MainActivity is placed in its main
// container, ViewIds.main_frame.
public final class FragmentNavigator {

    /**
     * The private constructor prevents instances; only the static methods are used.
     */
    private FragmentNavigator() {
    }

    // Places the fragment under the tag. replace: the current screen gives way (else the fragment
    // is added over it); addToBackStack: Back returns to the screen below.
    public static void show(FragmentActivity activity, Fragment fragment, String tag, boolean replace, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(ViewIds.main_frame, fragment, tag);
        } else {
            transaction.add(ViewIds.main_frame, fragment, tag);
        }
        if (addToBackStack) {
            // The tag also serves as the name of the back stack entry.
            transaction.addToBackStack(tag);
        }
        // This commit does not throw after onSaveInstanceState, but the change may be lost if the
        // activity is later restored from saved state.
        transaction.commitAllowingStateLoss();
    }

    // Pushes the fragment in place of the current screen; Back returns to it.
    public static void push(FragmentActivity activity, Fragment fragment, String tag) {
        show(activity, fragment, tag, true, true);
    }

    // Drops every screen on the back stack, leaving the main one.
    public static void clearBackStack(FragmentActivity activity) {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is asynchronous and
        // runs when the fragment manager next executes its pending operations.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
