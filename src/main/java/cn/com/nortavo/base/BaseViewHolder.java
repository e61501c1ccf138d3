/*
 * Caches child view lookups for a list row view in a SparseArray stored as that view's tag.
 */
package cn.com.nortavo.base;

import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder {
	/**
	 * 提供通用的ViewHolder
	 */
	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View convertView, int id) {
		// The tag must be null or a SparseArray set by this method; any other tag object makes the
		// cast throw ClassCastException.
		SparseArray<View> viewHolder = (SparseArray<View>) convertView.getTag();
		if (viewHolder == null) {
			viewHolder = new SparseArray<View>();
			convertView.setTag(viewHolder);
		}
		View childview = viewHolder.get(id);
		// The first call for each id pays for findViewById and later calls read the cache; an id
		// that is not found stores null, so it is searched again every time.
		if (childview == null) {
			childview = convertView.findViewById(id);
			viewHolder.put(id, childview);
		}
		// The cast is unchecked, so asking for the wrong type T fails with ClassCastException at
		// the caller.
		return (T) childview;
	}

}
