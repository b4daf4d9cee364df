/*
 * Pages DetailFragment instances through a FragmentPagerAdapter backed by a SparseArray keyed by
 * page position. Fragments are appended at the next free key, singly or as a batch, and removal
 * rebuilds the keys so pages stay contiguous. Every change calls notifyDataSetChanged so the pager
 * re-reads getCount and getItem.
 */
package com.core.imosys.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.core.imosys.ui.base.BaseFragment;
import com.core.imosys.ui.detail.DetailFragment;

import java.util.ArrayList;

public class DetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Keyed by position 0 to n-1, so a new fragment's key is the current size.
     */
    private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();
    private FragmentManager mFragmentManager;

    public DetailPagerAdapter(FragmentManager fm) {
        super(fm);
        this.mFragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns null for a position with no entry, since SparseArray.get is called without a
        // default.
        return mListFragemtn.get(position);
    }

    @Override
    public int getCount() {
        return mListFragemtn.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

    }

    public void addDetailFragment(DetailFragment detailFragment) {
        mListFragemtn.put(mListFragemtn.size(), detailFragment);
        notifyDataSetChanged();
    }

    public void addFragemts(ArrayList<DetailFragment> fragemts) {

        // Each put uses the size after the previous insert, so three fragments added to an empty
        // adapter take keys 0, 1 and 2.
        for (DetailFragment fragemt : fragemts) {
            mListFragemtn.put(mListFragemtn.size(), fragemt);
        }
        notifyDataSetChanged();
    }

    public void removeDetailFragment(int pos) {
        // pos must hold a fragment; an empty key makes this get return null and the call throw.
        mListFragemtn.get(pos).onDestroyView();
        mListFragemtn.remove(pos);
        // Later fragments move down one key, so the keys stay 0 to n-1.
        SparseArray<BaseFragment> shifted = new SparseArray<>();
        for (int i = 0; i < mListFragemtn.size(); i++) shifted.put(i, mListFragemtn.valueAt(i));
        mListFragemtn = shifted;
        notifyDataSetChanged();
    }
}
