/*
 * Pages DetailFragment instances from a list shared with the caller: the adapter stores the given
 * list itself, so addFragment and removeFragment change the caller's list too, and getmFragments
 * returns that same object. getItemPosition maps a fragment back to its place by identifier,
 * letting the pager keep moved pages and drop removed ones after notifyDataSetChanged.
 */
package com.core.imosys.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.core.imosys.ui.detail.DetailFragment;

import java.util.List;

public class MainPaperAdapter extends UpdatableFragmentPagerAdapter {

    private List<DetailFragment> mItems;

    public MainPaperAdapter(FragmentManager fragmentManager, List<DetailFragment> items) {
        super(fragmentManager);
        this.mItems = items;
    }

    @Override
    public Fragment getItem(int pos) {
        return mItems.get(pos);
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int pos) {
        return mItems.get(pos).getIdL();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: fragment no longer in the list
        int position = POSITION_NONE;
        DetailFragment frag = (DetailFragment) object;
        String fragTag = frag.getIdentifier();

        // Identifiers match ignoring case, and the loop keeps the last match, so duplicates
        // resolve to the highest index.
        for (int i = 0; i < mItems.size(); i++) {
            if (mItems.get(i).getIdentifier().equalsIgnoreCase(fragTag)) {
                position = i;
            }
        }

        return position;
    }

    public void addFragment(DetailFragment frag) {
        mItems.add(frag);
        notifyDataSetChanged();
    }

    public void removeFragment(int pos) {
        mItems.remove(pos);
        notifyDataSetChanged();
    }

    public DetailFragment getCurrentFragment(int pos) {
        return mItems.get(pos);
    }

    public List<DetailFragment> getmFragments() {
        return mItems;
    }
}
