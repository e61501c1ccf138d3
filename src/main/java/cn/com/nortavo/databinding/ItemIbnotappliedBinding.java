/*
 * Holds the item_ibnotapplied layout's root LinearLayout and three text views found by id, exposed
 * as typed fields. Both inflate overloads build the hierarchy and pass it to bind, which can also
 * wrap a view inflated elsewhere. bind looks up the three ids in order and throws as soon as one
 * is missing, so a returned instance never has an absent field.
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

public final class ItemIbnotappliedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommissionDateTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommissionDepositAmount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCommissionVolume;

  private ItemIbnotappliedBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvCommissionDateTime,
      @NonNull CustomAutoLowerCaseTextView tvCommissionDepositAmount,
      @NonNull CustomAutoLowerCaseTextView tvCommissionVolume) {
    this.rootView = rootView;
    this.tvCommissionDateTime = tvCommissionDateTime;
    this.tvCommissionDepositAmount = tvCommissionDepositAmount;
    this.tvCommissionVolume = tvCommissionVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbnotappliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent; the caller must add it to a container for it to be
    // shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbnotappliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_ibnotapplied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbnotappliedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_Commission_DateTime;
      // If tv_Commission_DateTime is found but tv_Commission_DepositAmount is not, the message
      // names tv_Commission_DepositAmount and the volume view is never looked up.
      CustomAutoLowerCaseTextView tvCommissionDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDateTime == null) {
        break missingId;
      }

      id = R.id.tv_Commission_DepositAmount;
      CustomAutoLowerCaseTextView tvCommissionDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_Commission_Volume;
      CustomAutoLowerCaseTextView tvCommissionVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionVolume == null) {
        break missingId;
      }

      return new ItemIbnotappliedBinding((LinearLayout) rootView, tvCommissionDateTime,
          tvCommissionDepositAmount, tvCommissionVolume);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
