package com.bumptech.glide;

import app.resources.ViewIds;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

// The app's fragment placement helpers (kept under this name by the callers).
// Every screen of MainActivity is placed in its main container, ViewIds.main_frame.
public final class e_2 {

    private e_2() {
    }

    // Places the fragment under the tag. replace: the current screen gives way (else the fragment
    // is added over it); addToBackStack: Back returns to the screen below.
    public static void z(FragmentActivity activity, Fragment fragment, String tag, boolean replace, boolean addToBackStack) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        if (replace) {
            transaction.replace(ViewIds.main_frame, fragment, tag);
        } else {
            transaction.add(ViewIds.main_frame, fragment, tag);
        }
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commitAllowingStateLoss();
    }

    // Pushes the fragment in place of the current screen; Back returns to it.
    public static void y(FragmentActivity activity, Fragment fragment, String tag) {
        z(activity, fragment, tag, true, true);
    }

    // Drops every screen on the back stack, leaving the main one.
    public static void x(FragmentActivity activity) {
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
