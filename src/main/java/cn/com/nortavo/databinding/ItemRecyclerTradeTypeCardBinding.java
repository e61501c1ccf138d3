/*
 * Wraps the inflated trade-type card layout, giving typed access to its icon, its title and the
 * card, which is the root LinearLayout itself. Callers get an instance either from inflate, which
 * builds the view tree from the layout resource and then passes it to bind, or from bind on a view
 * that is already inflated. In both cases bind checks that each required child exists before the
 * private constructor runs.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemRecyclerTradeTypeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTradeTypeIcon;

  @NonNull
  public final LinearLayout llTradeTypeCard;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTradeDirectTitle1;

  private ItemRecyclerTradeTypeCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTradeTypeIcon, @NonNull LinearLayout llTradeTypeCard,
      @NonNull CustomAutoLowerCaseTextView tvTradeDirectTitle1) {
    this.rootView = rootView;
    this.ivTradeTypeIcon = ivTradeTypeIcon;
    this.llTradeTypeCard = llTradeTypeCard;
    this.tvTradeDirectTitle1 = tvTradeDirectTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take the root's layout params from it, while false keeps
    // the root detached so that attaching happens below only when asked. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_recycler_trade_type_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerTradeTypeCardBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.iv_trade_type_icon;
      // findChildViewById searches only the root's descendants and never matches the root itself.
      // A miss leaves id holding this view's id and jumps to the exception, which reports that
      // name.
      ImageView ivTradeTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTradeTypeIcon == null) {
        break missingId;
      }

      // The card field is the root cast, not a looked-up child, so it and getRoot return the same
      // view. A root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llTradeTypeCard = (LinearLayout) rootView;

      id = R.id.tv_trade_direct_title1;
      CustomAutoLowerCaseTextView tvTradeDirectTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDirectTitle1 == null) {
        break missingId;
      }

      return new ItemRecyclerTradeTypeCardBinding((LinearLayout) rootView, ivTradeTypeIcon,
          llTradeTypeCard, tvTradeDirectTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
