package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.MyRecyclerView;

/**
 * Holds the views of activity_customer_service; the root is a RelativeLayout, unlike the
 * LinearLayout roots used by the other screens here.
 */
public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MyRecyclerView recyclerBelow;

  @NonNull
  public final MyRecyclerView recyclerCustomerService;

  private ActivityCustomerServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutTop, @NonNull MyRecyclerView recyclerBelow,
      @NonNull MyRecyclerView recyclerCustomerService) {
    this.rootView = rootView;
    this.layoutTop = layoutTop;
    this.recyclerBelow = recyclerBelow;
    this.recyclerCustomerService = recyclerCustomerService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; attaching happens just below, and
    // only on request.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    if (attachToParent) {
      // With attachToParent true a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first view that is not found, leaving its id in id for the message.
    missingId: {
      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recycler_below;
      MyRecyclerView recyclerBelow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBelow == null) {
        break missingId;
      }

      id = R.id.recycler_CustomerService;
      MyRecyclerView recyclerCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerService == null) {
        break missingId;
      }

      // The cast fails unless the layout root is a RelativeLayout.
      return new ActivityCustomerServiceBinding((RelativeLayout) rootView, layoutTop,
          recyclerBelow, recyclerCustomerService);
    }
    // Runs only after a break; the exception names the first missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
