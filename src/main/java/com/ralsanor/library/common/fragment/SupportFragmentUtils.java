/*
 * Support-library versions of helpers that show, hide or switch fragments in one transaction each.
 * It adds variants with custom animations and two methods that add a fragment into a container
 * view. Every method commits with commitAllowingStateLoss, so the change runs even after the
 * activity has saved its state, though it may be lost on restore. Back stack entries are unnamed,
 * so they can only be popped in order, not by name.
 */
package com.ralsanor.library.common.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * support中fragment使用的工具类
 * 基本的fragment操作
 */
public class SupportFragmentUtils {

    public static void showFragments(final FragmentManager fm, final boolean addToBackStack,
            final Fragment... fragments) {
        FragmentTransaction ft = fm.beginTransaction();
        for (Fragment fragment : fragments) {
            ft.show(fragment);

            if (addToBackStack) {
                // All fragments shown here form a single back stack entry, however many times this
                // line runs.
                ft.addToBackStack(null);
            }
        }
        ft.commitAllowingStateLoss();
    }

    public static void switchFragment(final FragmentManager fm, final boolean addToBackStack,
            final Fragment currentFragment, final Fragment targetFragment) {
        FragmentTransaction tran = fm.beginTransaction();
        // Hiding the current fragment and showing the target happen in one transaction, so a
        // stacked entry reverts both with one back press.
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
    
    /////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 隐藏fragment
     */
    public static void hideFragmentsWithAnimation(final FragmentManager fm, final int animationIn, final int animationOut,
			final int animationInReverse, final int animationOutReverse, final Fragment... fragments) {
		FragmentTransaction ft = fm.beginTransaction();
		// Set once before the loop; custom animations apply to every later operation in the same
		// transaction, so every hide uses them.
		ft.setCustomAnimations(animationIn, animationOut, animationInReverse,
				animationOutReverse);
		for (Fragment fragment : fragments) {
			ft.hide(fragment);
		}
		ft.commitAllowingStateLoss();
	}

	/**
	 * 显示fragment
	 */
	public static void showFragmentsWithAnimation(final FragmentManager fm,
			final boolean addToBackStack, final int animationIn,
			final int animationOut, final Fragment... fragments) {
		FragmentTransaction ft = fm.beginTransaction();
		for (Fragment fragment : fragments) {
			// The same pair is used for entering and for popping, unlike
			// showFragmentsWithCustomAnimation, which takes separate reverse animations.
			ft.setCustomAnimations(animationIn, animationOut, animationIn,
					animationOut);
			ft.show(fragment);
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
		}
		ft.commitAllowingStateLoss();
	}

	
	public static void showFragmentsWithCustomAnimation(
			final FragmentManager fm, final boolean addToBackStack,
			final int animationIn, final int animationOut,
			final int animationInReverse, final int animationOutReverse,
			final Fragment... fragments) {
		FragmentTransaction ft = fm.beginTransaction();
		for (Fragment fragment : fragments) {
			ft.setCustomAnimations(animationIn, animationOut,
					animationInReverse, animationOutReverse);
			ft.show(fragment);
			if (addToBackStack) {
				ft.addToBackStack(null);
			}
		}
		ft.commitAllowingStateLoss();
	}
    
    //////////////////////////////////////////////////////////////////////////////////
    /**
     * 下面两种方法用于将指定的fragment加入到activity中中
     */
    
    /**
     * 不加入栈的形式的使用的方法
     * @param fm
     * @param frameId
     * @param fragment
     * @param tag
     */
    public static void addFragment(FragmentManager fm, int frameId, Fragment fragment, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        // A null tag is replaced with an empty string, so every fragment added here carries a
        // non-null tag.
        if (tag == null) {
            tag = "";
        }
        // frameId is the id of the container view that receives the fragment's view.
        ft.add(frameId, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * 加入栈的形式的使用方法
     * @param fm
     * @param frameId
     * @param fragment
     * @param addToBackStack
     * @param tag
     */
    public static void addFragmentToBackStack(final FragmentManager fm, final int frameId, final Fragment fragment,
            final boolean addToBackStack, String tag) {
        FragmentTransaction ft = fm.beginTransaction();
        if (tag == null) {
            tag = "";
        }
        ft.add(frameId, fragment, tag);

        // With false, the add cannot be undone with back, just as with addFragment.
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        ft.commitAllowingStateLoss();
    }
}
