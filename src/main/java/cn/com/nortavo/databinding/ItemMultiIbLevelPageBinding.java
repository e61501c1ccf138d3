/*
 * Binds the item_multi_ib_level_page layout: a LinearLayout root holding a nested LinearLayout and
 * three CustomAutoLowerCaseTextView views. inflate reads the layout, optionally attaches it, and
 * passes the root to bind. bind resolves the four children in a fixed order and returns a holder
 * only when all of them are found. The holder exposes the found views as public final fields and
 * the root through getRoot, and keeps no other state.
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

public final class ItemMultiIbLevelPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMultiLevelIb;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMultiIbAccount;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMultiIbNickname;

  @NonNull
  public final CustomAutoLowerCaseTextView tvMultiLevelNum;

  private ItemMultiIbLevelPageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMultiLevelIb, @NonNull CustomAutoLowerCaseTextView tvMultiIbAccount,
      @NonNull CustomAutoLowerCaseTextView tvMultiIbNickname,
      @NonNull CustomAutoLowerCaseTextView tvMultiLevelNum) {
    this.rootView = rootView;
    this.llMultiLevelIb = llMultiLevelIb;
    this.tvMultiIbAccount = tvMultiIbAccount;
    this.tvMultiIbNickname = tvMultiIbNickname;
    this.tvMultiLevelNum = tvMultiLevelNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root is detached and has no
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says. The parent, when given, only provides
    // layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.item_multi_ib_level_page, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiIbLevelPageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception
    int id;
    // Lookups run in the order llMultiLevelIb, tvMultiIbAccount, tvMultiIbNickname,
    // tvMultiLevelNum. If, say, both the account and nickname views are absent, id still holds
    // tv_MultiIbAccount when the break fires, so only that one is reported.
    missingId: {
      id = R.id.ll_MultiLevelIb;
      LinearLayout llMultiLevelIb = ViewBindings.findChildViewById(rootView, id);
      if (llMultiLevelIb == null) {
        break missingId;
      }

      id = R.id.tv_MultiIbAccount;
      CustomAutoLowerCaseTextView tvMultiIbAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiIbAccount == null) {
        break missingId;
      }

      id = R.id.tv_MultiIbNickname;
      CustomAutoLowerCaseTextView tvMultiIbNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiIbNickname == null) {
        break missingId;
      }

      id = R.id.tv_MultiLevelNum;
      CustomAutoLowerCaseTextView tvMultiLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiLevelNum == null) {
        break missingId;
      }

      // Casting the root to LinearLayout assumes the layout's top element is one. Otherwise this
      // throws ClassCastException rather than the missing-view error.
      return new ItemMultiIbLevelPageBinding((LinearLayout) rootView, llMultiLevelIb,
          tvMultiIbAccount, tvMultiIbNickname, tvMultiLevelNum);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
