package cn.com.nortavo.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public class BasePager2Adapter extends FragmentStateAdapter {
    /**
     * The fragments are held directly; createFragment returns these same instances instead of new
     * ones for each position.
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
        // Position must be below listFrag.size(), or get throws IndexOutOfBoundsException.
        return listFrag.get(position);
    }

    @Override
    public int getItemCount() {
        return listFrag.size();
    }
}
