/*
 * Backs a ViewPager with a list of fragments, one page per entry, and can supply optional page
 * titles.
 */
package cn.com.nortavo.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class BasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> listFrag;
    /**
     * Optional; a null or empty list means no titles.
     */
    private List<String> mTitleList;

    public BasePagerAdapter(FragmentManager fm, List<Fragment> listFrag) {
        super(fm);
        this.listFrag = listFrag;
    }

    @Override
    public Fragment getItem(int i) {
        return listFrag.get(i);
    }

    @Override
    public int getCount() {
        return listFrag.size();
    }

    public void setTitleList(List<String> titleList) {
        this.mTitleList = titleList;
        // Notifies observers so that titles already shown are read again.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A non-empty list needs an entry for every page, because a position past its end throws
        // IndexOutOfBoundsException; otherwise the default from super is used.
        if (mTitleList != null && mTitleList.size() > 0) {
            return mTitleList.get(position);
        } else {
            return super.getPageTitle(position);
        }
    }
}
