/*
 * Gives typed access to the views of the item_deposit_pay_type layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind finds each required child by id and only then builds the binding through the private
 * constructor. Every field is final and set once, so a binding always reflects the tree it was
 * built from. The root must be a RelativeLayout, and that same object is exposed both by getRoot
 * and as llPayItem.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemDepositPayTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final RelativeLayout layoutPaymentName;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llPayItem;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDelayTime;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPayDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvPayTitle;

  @NonNull
  public final View viewLine;

  private ItemDepositPayTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPayIcon, @NonNull RelativeLayout layoutPaymentName,
      @NonNull RelativeLayout llPayItem, @NonNull CustomAutoLowerCaseTextView tvDelayTime,
      @NonNull CustomAutoLowerCaseTextView tvPayDesc, @NonNull CustomAutoLowerCaseTextView tvPayTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPayIcon = ivPayIcon;
    this.layoutPaymentName = layoutPaymentName;
    this.llPayItem = llPayItem;
    this.tvDelayTime = tvDelayTime;
    this.tvPayDesc = tvPayDesc;
    this.tvPayTitle = tvPayTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepositPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout params for
    // the root from parent, while attaching is left to the next step. When attachToParent is true,
    // parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_deposit_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepositPayTypeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id at the first view found
    // missing in this order, and the message below names that view.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.layout_payment_name;
      RelativeLayout layoutPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout; no child lookup is
      // done for this field.
      RelativeLayout llPayItem = (RelativeLayout) rootView;

      id = R.id.tvDelayTime;
      CustomAutoLowerCaseTextView tvDelayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      CustomAutoLowerCaseTextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_title;
      CustomAutoLowerCaseTextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDepositPayTypeBinding((RelativeLayout) rootView, ivCheck, ivPayIcon,
          layoutPaymentName, llPayItem, tvDelayTime, tvPayDesc, tvPayTitle, viewLine);
    }
    // This is reached only through a break. It reports the id's resource name, for example
    // "cn.com.nortavo:id/iv_check".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
