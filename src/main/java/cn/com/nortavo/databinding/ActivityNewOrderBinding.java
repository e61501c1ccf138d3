/*
 * Wraps the activity_new_order layout in a holder of typed view references. inflate reads the
 * layout without attaching it, optionally adds it to a parent, then passes the root to bind. bind
 * looks up eight children in a fixed order, stops at the first absent one and reports its resource
 * name in a NullPointerException. The title bar is an included layout, so its view is handed to
 * CommonTitleLayoutBinding.bind and exposed as a nested binding rather than a raw view. The fields
 * are final once built, and getRoot returns the LinearLayout root.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityNewOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer2;

  @NonNull
  public final ImageView ivSymbol;

  @NonNull
  public final RelativeLayout llSwitchSymbol;

  @NonNull
  public final LinearLayout llSymbol;

  /**
   * Nested binding for the included title bar. Its own child views are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final CommonTitleLayoutBinding titleBar;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbolNameCN;

  private ActivityNewOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentContainer2, @NonNull ImageView ivSymbol,
      @NonNull RelativeLayout llSwitchSymbol, @NonNull LinearLayout llSymbol,
      @NonNull CommonTitleLayoutBinding titleBar, @NonNull CustomAutoLowerCaseTextView tvFinish,
      @NonNull CustomAutoLowerCaseTextView tvSymbolName,
      @NonNull CustomAutoLowerCaseTextView tvSymbolNameCN) {
    this.rootView = rootView;
    this.fragmentContainer2 = fragmentContainer2;
    this.ivSymbol = ivSymbol;
    this.llSwitchSymbol = llSwitchSymbol;
    this.llSymbol = llSymbol;
    this.titleBar = titleBar;
    this.tvFinish = tvFinish;
    this.tvSymbolName = tvSymbolName;
    this.tvSymbolNameCN = tvSymbolNameCN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root's XML layout parameters are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the inflater's caller. Parent is passed only so the root's layout
    // parameters are built for it, and it is added manually below when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Each lookup sets id before searching, so on a break id names the view that failed. Checks
    // run in field order, so if both iv_symbol and tv_Finish are absent, only iv_symbol is
    // reported.
    missingId: {
      id = R.id.fragment_container2;
      FrameLayout fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      id = R.id.ll_SwitchSymbol;
      RelativeLayout llSwitchSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSwitchSymbol == null) {
        break missingId;
      }

      id = R.id.ll_symbol;
      LinearLayout llSymbol = ViewBindings.findChildViewById(rootView, id);
      if (llSymbol == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included layout's root is found as a plain View. Its own children are then bound by
      // CommonTitleLayoutBinding.bind; this method checks only that the include's root exists.
      CommonTitleLayoutBinding binding_titleBar = CommonTitleLayoutBinding.bind(titleBar);

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_Symbol_Name;
      CustomAutoLowerCaseTextView tvSymbolName = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolName == null) {
        break missingId;
      }

      id = R.id.tv_Symbol_Name_CN;
      CustomAutoLowerCaseTextView tvSymbolNameCN = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolNameCN == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. rootView is cast to LinearLayout to match
      // getRoot's type, and a root of another type throws ClassCastException here.
      return new ActivityNewOrderBinding((LinearLayout) rootView, fragmentContainer2, ivSymbol,
          llSwitchSymbol, llSymbol, binding_titleBar, tvFinish, tvSymbolName, tvSymbolNameCN);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
