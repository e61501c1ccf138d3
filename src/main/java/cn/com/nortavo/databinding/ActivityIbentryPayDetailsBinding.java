/*
 * Gives typed access to the IB entry pay details layout, whose only looked-up view is a
 * RecyclerView under a LinearLayout root. inflate passes the inflated root to bind, which returns
 * a binding only if that view is present.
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

public final class ActivityIbentryPayDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerEntryPayDetails;

  private ActivityIbentryPayDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerEntryPayDetails) {
    this.rootView = rootView;
    this.recyclerEntryPayDetails = recyclerEntryPayDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches by addView, so bind receives the
    // layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ibentry_pay_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbentryPayDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_EntryPayDetails;
      RecyclerView recyclerEntryPayDetails = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEntryPayDetails == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityIbentryPayDetailsBinding((LinearLayout) rootView,
          recyclerEntryPayDetails);
    }
    // Reached only when recycler_EntryPayDetails is absent; its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
