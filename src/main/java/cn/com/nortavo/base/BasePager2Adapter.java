/*
 * Serves a fixed list of fragments to a ViewPager2, one page per list entry. It hands back the
 * listed instance while it is free, and otherwise a fresh copy of it.
 */
package cn.com.nortavo.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BasePager2Adapter extends FragmentStateAdapter {
    /**
     * The fragments are held directly; createFragment returns these instances while they are not
     * attached, and new instances of the same class with copied arguments otherwise.
     */
    private final List<Fragment> listFrag;

    public BasePager2Adapter(Fragment fragment, List<Fragment> listFrag) {
        super(fragment);
        this.listFrag = listFrag;
    }

    public BasePager2Adapter(FragmentActivity fragmentActivity, List<Fragment> listFrag) {
        super(fragmentActivity);
        this.listFrag = listFrag;
    }

    @Override
    public Fragment createFragment(int position) {
        // For example, the first request for position 0 returns listFrag.get(0); if the adapter
        // asks again while that instance is added, a copy is built below, because one Fragment
        // instance cannot be added twice.
        Fragment fragment = listFrag.get(position);
        if (!fragment.isAdded() && !fragment.isRemoving()) {
            return fragment;
        }
        try {
            // Needs an accessible no-argument constructor; any reflection failure becomes an
            // IllegalStateException.
            Fragment copy = fragment.getClass().getDeclaredConstructor().newInstance();
            Bundle args = fragment.getArguments();
            // The Bundle is copied so the original and the copy do not share one arguments object;
            // only arguments carry over, not other field values.
            copy.setArguments(args == null ? null : new Bundle(args));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int getItemCount() {
        // The page count follows the list size.
        return listFrag.size();
    }
}
