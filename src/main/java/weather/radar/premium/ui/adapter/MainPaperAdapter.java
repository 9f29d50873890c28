/*
 * Pager adapter of the main screen's detail pages. It works on the list MainActivity hands in
 * (the same list the presenter gets back through getFragmentSet), so pages live in that list in
 * page order. Every page reports POSITION_NONE, so after an add or a removal the pager rebuilds its
 * pages from the list and a removed page leaves no stale fragment behind.
 */
package weather.radar.premium.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import weather.radar.premium.ui.detail.DetailFragment;

public class MainPaperAdapter extends FragmentStatePagerAdapter {
    private List<DetailFragment> mFragments;

    public MainPaperAdapter(FragmentManager fm, List<DetailFragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void addFragment(DetailFragment fragment) {
        mFragments.add(fragment);
        notifyDataSetChanged();
    }

    public void removeFragment(int position) {
        mFragments.remove(position);
        notifyDataSetChanged();
    }
}
