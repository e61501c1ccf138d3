/*
 * Binds the activity_select_area_code layout, whose one required child is the area-code
 * RecyclerView. inflate builds the tree and passes it to bind. bind looks that list up by ID and
 * either returns a binding holding it or throws a NullPointerException naming the missing
 * resource.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivitySelectAreaCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyAreaCodeList;

  private ActivitySelectAreaCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyAreaCodeList) {
    this.rootView = rootView;
    this.rcyAreaCodeList = rcyAreaCodeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_area_code, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAreaCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcy_area_code_list;
      RecyclerView rcyAreaCodeList = ViewBindings.findChildViewById(rootView, id);
      if (rcyAreaCodeList == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivitySelectAreaCodeBinding((LinearLayout) rootView, rcyAreaCodeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
