/*
 * Static helpers that show, hide or switch platform fragments, batching each call into a single
 * transaction. Every method commits with commitAllowingStateLoss, so the change runs even after
 * the activity has saved its state, but it can be lost if that state is later restored. Back stack
 * entries are unnamed.
 */
package com.ralsanor.library.common.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * framework中fragment使用的工具类
 * 基本的fragment操作
 */
public class FrameworkFragmentUtils {

    public static void showFragments(final FragmentManager fm, final boolean addToBackStack,
            final Fragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.show(fragment);
            if (addToBackStack) {
                // However many times this runs, the transaction becomes one back stack entry, so
                // pressing back reverts all the shown fragments together.
                ft.addToBackStack(null);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void switchFragment(final FragmentManager fm, final boolean addToBackStack,
            final Fragment currentFragment, final Fragment targetFragment) {
        FragmentTransaction tran = fm.beginTransaction();
        // Hide and show share one transaction, so when it is stacked, a single back press restores
        // currentFragment.
        tran.hide(currentFragment);
        tran.show(targetFragment);
        if (addToBackStack) {
            tran.addToBackStack(null);
        }
        tran.commitAllowingStateLoss();
    }

    public static void hideFragments(final FragmentManager fm, final Fragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();
    }

    public static void showFragmentsWithAnimation(final FragmentManager fm, final boolean addToBackStack,
            final int animationIn, final int animationOut, final Fragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            // Each show uses animationIn and animationOut both when entering and when the entry is
            // popped.
            ft.setCustomAnimations(animationIn, animationOut, animationIn, animationOut);
            ft.show(fragment);
            if (addToBackStack) {
                ft.addToBackStack(null);
            }
        }
        ft.commitAllowingStateLoss();
    }
}
