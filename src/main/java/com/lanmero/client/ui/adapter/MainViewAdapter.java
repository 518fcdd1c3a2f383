/*
 * Supplies a ViewPager with a caller-owned list of fragments and shows or hides them instead of
 * letting the pager remove them. instantiateItem lets the base class find or create the fragment
 * at a position and then shows it. destroyItem only hides the fragment at that position.
 */
package com.lanmero.client.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.ViewGroup;

import java.util.ArrayList;

public class MainViewAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "MainViewAdapter";
    private ArrayList<Fragment> mFragmentArrayList;
    /**
     * Both overrides open their own transactions on this manager, separately from the base class's
     * transactions.
     */
    private FragmentManager mFragmentManager;

    public MainViewAdapter(FragmentManager fm, ArrayList<Fragment> fragmentArrayList) {
        super(fm);
        mFragmentManager = fm;
        mFragmentArrayList = fragmentArrayList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentArrayList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentArrayList == null ? 0 : mFragmentArrayList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //得到缓存的fragment
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        //显示的ft
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // commitAllowingStateLoss lets the show go through even after the host's state has been
        // saved, but the change is lost if that saved state is later restored.
        fragmentTransaction.show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // super.destroyItem is not called, so the base class never removes the fragment; the
        // fragment is taken from the list by position rather than from the object argument.
        Fragment fragment = mFragmentArrayList.get(position);
        //隐藏的ft
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        fragmentTransaction.hide(fragment).commitAllowingStateLoss();
    }
}
