// Stands in for com.wenld.multitypeadapter.MultiTypeAdapter of the wenld MultiTypeAdapter library (not
// served): a RecyclerView adapter whose rows are drawn by the MultiItemView registered for the item's class.
package com.wenld.multitypeadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.wenld.multitypeadapter.base.MultiItemView;
import com.wenld.multitypeadapter.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<ViewHolder> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<MultiItemView<?>> itemViews = new ArrayList<>();
    private List<?> items = Collections.emptyList();

    public <T> void register(Class<? extends T> clazz, MultiItemView<T> itemView) {
        classes.add(clazz);
        itemViews.add(itemView);
    }

    /**
     * Keeps the list itself (not a copy); call a notify method afterwards. Declared "? extends Object"
     * rather than "?" so that Kotlin can infer the element type of setItems(mutableListOf()).
     */
    public void setItems(List<? extends Object> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = items.get(position).getClass();
        for (int i = 0; i < classes.size(); i++) {
            if (classes.get(i).isAssignableFrom(type)) {
                return i;
            }
        }
        throw new IllegalStateException("No MultiItemView registered for " + type.getName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(itemViews.get(viewType).getLayoutId(), parent, false));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((MultiItemView<Object>) itemViews.get(holder.getItemViewType()))
                .onBindViewHolder(holder, items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
