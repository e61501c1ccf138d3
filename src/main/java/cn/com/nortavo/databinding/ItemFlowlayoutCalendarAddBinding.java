/*
 * Wraps the item_flowlayout_calendar_add layout, whose root is itself a
 * CustomAutoLowerCaseTextView, so there are no child views to look up. Both inflate overloads end
 * in bind, which only rejects null and casts the view.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemFlowlayoutCalendarAddBinding implements ViewBinding {
  @NonNull
  private final CustomAutoLowerCaseTextView rootView;

  private ItemFlowlayoutCalendarAddBinding(@NonNull CustomAutoLowerCaseTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomAutoLowerCaseTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent only supplies layout params,
    // and attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_flowlayout_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowlayoutCalendarAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a CustomAutoLowerCaseTextView.
    return new ItemFlowlayoutCalendarAddBinding((CustomAutoLowerCaseTextView) rootView);
  }
}
