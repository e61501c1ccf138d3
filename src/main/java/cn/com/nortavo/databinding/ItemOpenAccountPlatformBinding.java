/*
 * Binds item_open_account_platform, a ConstraintLayout root with one ImageView child. bind looks
 * up ivTradingPlatform and reuses the root itself as llAccounttype, so a holder carries only two
 * distinct views.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class ItemOpenAccountPlatformBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTradingPlatform;

  @NonNull
  public final ConstraintLayout llAccounttype;

  private ItemOpenAccountPlatformBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTradingPlatform, @NonNull ConstraintLayout llAccounttype) {
    this.rootView = rootView;
    this.ivTradingPlatform = ivTradingPlatform;
    this.llAccounttype = llAccounttype;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenAccountPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenAccountPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.item_open_account_platform, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenAccountPlatformBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // ivTradingPlatform is the only child looked up, so it is the only id the exception below can
    // name.
    missingId: {
      id = R.id.iv_TradingPlatform;
      ImageView ivTradingPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivTradingPlatform == null) {
        break missingId;
      }

      // No lookup is made here: llAccounttype is the root cast to ConstraintLayout, and it and
      // getRoot return the same object.
      ConstraintLayout llAccounttype = (ConstraintLayout) rootView;

      return new ItemOpenAccountPlatformBinding((ConstraintLayout) rootView, ivTradingPlatform,
          llAccounttype);
    }
    // Reached only when iv_TradingPlatform was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
