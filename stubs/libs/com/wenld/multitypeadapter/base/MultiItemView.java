// Stands in for com.wenld.multitypeadapter.base.MultiItemView of the wenld MultiTypeAdapter library (not
// served): renders one item class in a MultiTypeAdapter, from the layout it names.
package com.wenld.multitypeadapter.base;

public abstract class MultiItemView<T> {

    public abstract int getLayoutId();

    public abstract void onBindViewHolder(ViewHolder holder, T item, int position);
}
