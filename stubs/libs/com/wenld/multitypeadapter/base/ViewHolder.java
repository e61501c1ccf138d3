// Stands in for com.wenld.multitypeadapter.base.ViewHolder of the wenld MultiTypeAdapter library (not
// served): the row holder MultiTypeAdapter hands to MultiItemView.onBindViewHolder.
package com.wenld.multitypeadapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder(View itemView) {
        super(itemView);
    }
}
