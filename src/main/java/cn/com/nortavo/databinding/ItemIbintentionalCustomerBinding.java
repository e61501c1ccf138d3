/*
 * Holds the root LinearLayout of the item_ibintentional_customer layout and four text views
 * resolved under it by id, so callers set them through typed fields. Inflation goes through the
 * inflate overloads, which end in bind, while an already inflated view can be passed to bind
 * directly. bind either returns an instance with every field set or throws, naming the first of
 * the four ids in lookup order that it could not find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemIbintentionalCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCustomerContactInfo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCustomerDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCustomerMT4User;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCustomerName;

  private ItemIbintentionalCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvCustomerContactInfo,
      @NonNull CustomAutoLowerCaseTextView tvCustomerDate,
      @NonNull CustomAutoLowerCaseTextView tvCustomerMT4User,
      @NonNull CustomAutoLowerCaseTextView tvCustomerName) {
    this.rootView = rootView;
    this.tvCustomerContactInfo = tvCustomerContactInfo;
    this.tvCustomerDate = tvCustomerDate;
    this.tvCustomerMT4User = tvCustomerMT4User;
    this.tvCustomerName = tvCustomerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbintentionalCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the root's layout_ attributes are
    // not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbintentionalCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; if attachToParent is true, parent must be non-null
    // because the addView call below uses it.
    View root = inflater.inflate(R.layout.item_ibintentional_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbintentionalCustomerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_CustomerContactInfo;
      CustomAutoLowerCaseTextView tvCustomerContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerContactInfo == null) {
        break missingId;
      }

      id = R.id.tv_CustomerDate;
      CustomAutoLowerCaseTextView tvCustomerDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerDate == null) {
        break missingId;
      }

      id = R.id.tv_CustomerMT4User;
      // A view with this id but another class fails at this assignment with ClassCastException,
      // since the typed local forces a cast of the generic result.
      CustomAutoLowerCaseTextView tvCustomerMT4User = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerMT4User == null) {
        break missingId;
      }

      id = R.id.tv_CustomerName;
      CustomAutoLowerCaseTextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a LinearLayout.
      return new ItemIbintentionalCustomerBinding((LinearLayout) rootView, tvCustomerContactInfo,
          tvCustomerDate, tvCustomerMT4User, tvCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
