/*
 * Gives typed access to the IB intentional customer layout: a query EditText, an ImageView and a
 * RecyclerView under a LinearLayout root. inflate hands the inflated root to bind. bind looks the
 * three views up by id in that order and builds the binding only when all are found, throwing
 * otherwise.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ActivityIbintentionalCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntentionalQuery;

  @NonNull
  public final ImageView imgQuery;

  @NonNull
  public final RecyclerView recyclerIntentionalCustomer;

  private ActivityIbintentionalCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etIntentionalQuery, @NonNull ImageView imgQuery,
      @NonNull RecyclerView recyclerIntentionalCustomer) {
    this.rootView = rootView;
    this.etIntentionalQuery = etIntentionalQuery;
    this.imgQuery = imgQuery;
    this.recyclerIntentionalCustomer = recyclerIntentionalCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbintentionalCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbintentionalCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params. Attaching is left to addView so that bind
    // always sees the layout root, and attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_ibintentional_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id keeps the id currently sought, so a break out of missingId leaves the first absent view's
   * id there. For example, with img_Query missing, et_IntentionalQuery passes and the error names
   * img_Query.
   */
  @NonNull
  public static ActivityIbintentionalCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_IntentionalQuery;
      EditText etIntentionalQuery = ViewBindings.findChildViewById(rootView, id);
      if (etIntentionalQuery == null) {
        break missingId;
      }

      id = R.id.img_Query;
      ImageView imgQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgQuery == null) {
        break missingId;
      }

      id = R.id.recycler_IntentionalCustomer;
      RecyclerView recyclerIntentionalCustomer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIntentionalCustomer == null) {
        break missingId;
      }

      return new ActivityIbintentionalCustomerBinding((LinearLayout) rootView, etIntentionalQuery,
          imgQuery, recyclerIntentionalCustomer);
    }
    // Only reached by a break; the message carries the full resource name, and the method never
    // returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
