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
 * Pages are kept in a SparseArray under increasing keys, so positions follow the order of the
 * keys, and the page count is the number of entries.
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
        return mListFragemtn.valueAt(position);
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
        mListFragemtn.put(nextKey(), detailFragment);
        notifyDataSetChanged();
    }

    public void addFragemts(ArrayList<DetailFragment> fragments) {
        for (DetailFragment fragemt : fragments) {
            mListFragemtn.put(nextKey(), fragemt);
        }
        notifyDataSetChanged();
    }

    /**
     * One above the last key, so a new key never equals one still in use.
     */
    private int nextKey() {
        return mListFragemtn.size() == 0 ? 0 : mListFragemtn.keyAt(mListFragemtn.size() - 1) + 1;
    }

    /**
     * The page at position is assumed to exist and to be a DetailFragment; the pages after it move
     * up one position.
     */
    public void removeDetailFragment(int position) {
        DetailFragment fragment = (DetailFragment) mListFragemtn.valueAt(position);
        fragment.onDestroyView();
        mListFragemtn.removeAt(position);
        notifyDataSetChanged();
    }
}
