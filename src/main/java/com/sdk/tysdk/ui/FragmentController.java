/*
 * Puts a fixed list of fragments into one container when constructed, then shows one at a time by
 * hiding all of them and showing the one at the given index. Every transaction is committed
 * allowing state loss.
 */
package com.sdk.tysdk.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public final class FragmentController {
    private FragmentManager fragmentManager = null;
    private FragmentActivity activity;
    private ArrayList<Fragment> fragments;
    private int containerId;
    private static FragmentController controller;

    public FragmentController(int containerId, FragmentActivity activity,
            ArrayList<Fragment> fragments) {
        this.containerId = containerId;
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
        this.fragments = fragments;
        InitFragment(this.fragments);
    }

    /**
     * A fragment already added is removed and re-added in the same transaction, so each ends up in
     * containerId.
     */
    private void InitFragment(ArrayList<Fragment> fragments) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment.isAdded()) {
                transaction.remove(fragment);
                transaction.add(containerId, fragment);
            } else {
                transaction.add(containerId, fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    public void hideFragment() {
        // Skips everything while the activity is finishing or the list is null or empty.
        if (activity.isFinishing() || fragments == null || fragments.size() == 0) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * id is an index into the list, so an out-of-range value throws. Hide and show are separate
     * commits, and the show still runs when hideFragment returned early.
     */
    public void showFragment(int id) {
        hideFragment();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.show(fragments.get(id));
        transaction.commitAllowingStateLoss();
    }
}
