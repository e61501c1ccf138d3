/*
 * Holds the item_ibcommissiondetails layout's root LinearLayout and five text views located by id,
 * giving callers typed access to them. The inflate overloads create the view hierarchy and then
 * hand it to bind, which can also be called alone on a view inflated elsewhere. bind resolves the
 * five ids one after another and builds the instance only when all are present; a missing one ends
 * the lookup and raises an exception.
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

public final class ItemIbcommissiondetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAccountNumber;

  @NonNull
  public final CustomAutoLowerCaseTextView tvAgentName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPipCommission;

  @NonNull
  public final CustomAutoLowerCaseTextView tvVolume;

  private ItemIbcommissiondetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvAccountName,
      @NonNull CustomAutoLowerCaseTextView tvAccountNumber,
      @NonNull CustomAutoLowerCaseTextView tvAgentName,
      @NonNull CustomAutoLowerCaseTextView tvPipCommission,
      @NonNull CustomAutoLowerCaseTextView tvVolume) {
    this.rootView = rootView;
    this.tvAccountName = tvAccountName;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAgentName = tvAgentName;
    this.tvPipCommission = tvPipCommission;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIbcommissiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with no parent; the caller adds the returned root to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIbcommissiondetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for LayoutParams only; when attachToParent is true it must be non-null,
    // since the view is attached by the addView call below.
    View root = inflater.inflate(R.layout.item_ibcommissiondetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIbcommissiondetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.tv_AccountName;
      // If tv_AccountName is present and tv_AgentName absent, the lookup stops at tv_AgentName,
      // and tv_PipCommission and tv_Volume are never searched.
      CustomAutoLowerCaseTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_AccountNumber;
      CustomAutoLowerCaseTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tv_AgentName;
      CustomAutoLowerCaseTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_PipCommission;
      CustomAutoLowerCaseTextView tvPipCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvPipCommission == null) {
        break missingId;
      }

      id = R.id.tv_Volume;
      CustomAutoLowerCaseTextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out of the block; the root must be a
      // LinearLayout for this cast.
      return new ItemIbcommissiondetailsBinding((LinearLayout) rootView, tvAccountName,
          tvAccountNumber, tvAgentName, tvPipCommission, tvVolume);
    }
    // Resolves the numeric id recorded at the failed lookup into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
