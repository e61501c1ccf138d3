/*
 * Binds the small activity_market_depth_orders layout, whose root LinearLayout also serves as
 * llPopup and which holds a single RecyclerView. inflate delegates to bind, which returns a
 * binding only when the recycler view is found.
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

public final class ActivityMarketDepthOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the root view itself here, not a child.
   */
  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityMarketDepthOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketDepthOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketDepthOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_market_depth_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketDepthOrdersBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
    // before the recycler id is checked.
    LinearLayout llPopup = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMarketDepthOrdersBinding((LinearLayout) rootView, llPopup, recyclerView);
    }
    // recyclerView is the only lookup that can break out, so the message always names
    // id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
