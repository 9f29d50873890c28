package weather.radar.premium.ui.adapter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import weather.radar.premium.ui.base.BaseFragment;
import weather.radar.premium.ui.detail.DetailFragment;

/**
 * Pages are keyed by their insertion index in a SparseArray, and the page count is the number of
 * entries.
 */
public class DetailPagerAdapter extends FragmentPagerAdapter {
    private SparseArray<BaseFragment> mListFragemtn = new SparseArray<>();
    private FragmentManager mFragmentManager;


    public DetailPagerAdapter(FragmentManager fm) {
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

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    public void addDetailFragment(DetailFragment detailFragment) {
        // The new key is the current size, so keys run 0..n-1 only while no page has been removed
        // from the middle.
        mListFragemtn.put(mListFragemtn.size(), detailFragment);
        notifyDataSetChanged();
    }

    public void addFragemts(ArrayList<DetailFragment> fragments) {
        for (DetailFragment fragemt : fragments) {
            mListFragemtn.put(mListFragemtn.size(), fragemt);
        }
        notifyDataSetChanged();
    }

    /**
     * Removing a middle position leaves a gap in the keys, and getItem can then return null for an
     * index below getCount; the page at position is assumed to exist and to be a DetailFragment.
     */
    public void removeDetailFragment(int position) {
        DetailFragment fragment = (DetailFragment) mListFragemtn.get(position);
        fragment.onDestroyView();
        mListFragemtn.remove(position);
        notifyDataSetChanged();
    }
}
