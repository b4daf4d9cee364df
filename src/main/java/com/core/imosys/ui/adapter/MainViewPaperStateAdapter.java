/*
 * Keeps an ordered list of detail fragments for a view pager that saves fragment state, stored in
 * a SparseArray keyed by positions 0 to n-1. Adding puts each fragment at key size(). Removing
 * rebuilds the array so the keys stay contiguous. Every change ends with notifyDataSetChanged, so
 * the pager asks getCount and getItem again.
 */
package com.core.imosys.ui.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.core.imosys.ui.base.BaseFragment;
import com.core.imosys.ui.detail.DetailFragment;

import java.util.ArrayList;

public class MainViewPaperStateAdapter extends FragmentStatePagerAdapter {

  private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();
  private FragmentManager mFragmentManager;

  public MainViewPaperStateAdapter(FragmentManager fm) {
    super(fm);
    this.mFragmentManager = fm;
  }

  @Override
  public Fragment getItem(int position) {
    return mListFragemtn.get(position);
  }

  @Override
  public int getCount() {
    return mListFragemtn.size();
  }

  public void addDetailFragment(DetailFragment fragment) {
    // Key size() is the next free position only while the keys have no gap; removeDetailFragment
    // keeps it that way.
    mListFragemtn.put(mListFragemtn.size(), fragment);
    notifyDataSetChanged();
  }

  public void addFragemts(ArrayList<DetailFragment> fragments) {
    for (DetailFragment fragment : fragments) {
      mListFragemtn.put(mListFragemtn.size(), fragment);
    }
    notifyDataSetChanged();

  }

  /**
   * Removes the fragment at pos; the keys of later fragments shift down by one.
   */
  public void removeDetailFragment(int pos) {
    mListFragemtn.remove(pos);
    SparseArray<BaseFragment> shifted = new SparseArray<>();
    // valueAt walks keys in ascending order, so removing key 1 from {0:A, 1:B, 2:C} gives {0:A,
    // 1:C}.
    for (int i = 0; i < mListFragemtn.size(); i++) shifted.put(i, mListFragemtn.valueAt(i));
    mListFragemtn = shifted;
    notifyDataSetChanged();
  }

}
