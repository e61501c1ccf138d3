/*
 * Shows each string of the list as one row. For each row it either inflates a new
 * ItemListviewPopBinding or rebinds a recycled view, then sets the tv text.
 */
package cn.com.nortavo.page.market.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.com.nortavo.databinding.ItemListviewPopBinding;

import java.util.List;

/**
 * ListView adapter for the chart-type drop-down: one text row per name.
 */
public class PopListViewAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> list;

    public PopListViewAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        // A ListView requests only positions below getCount, so a null list, which counts 0 rows,
        // is never indexed here.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list is not reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound with bind instead of being inflated again. Inflating with
        // attachToRoot false lets the ListView add the row itself.
        ItemListviewPopBinding binding = convertView == null
                ? ItemListviewPopBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemListviewPopBinding.bind(convertView);
        binding.tv.setText(list.get(position));
        return binding.getRoot();
    }
}
