/*
 * Binds the popup_applymodifylever_frombottom layout, whose RelativeLayout root holds a popup
 * LinearLayout and five text views named for leverage 100 through 500. Inflation and direct
 * binding both funnel into bind. bind resolves each child by ID in a fixed order and either
 * returns a binding with all six references set or throws naming the first absent view. The fields
 * are final, so a binding stays tied to the one view tree it was built from, and a new tree needs
 * a new bind call.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupApplymodifyleverFrombottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llPopup;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLeverage100;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLeverage200;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLeverage300;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLeverage400;

  @NonNull
  public final CustomAutoLowerCaseTextView tvLeverage500;

  private PopupApplymodifyleverFrombottomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llPopup, @NonNull CustomAutoLowerCaseTextView tvLeverage100,
      @NonNull CustomAutoLowerCaseTextView tvLeverage200,
      @NonNull CustomAutoLowerCaseTextView tvLeverage300,
      @NonNull CustomAutoLowerCaseTextView tvLeverage400,
      @NonNull CustomAutoLowerCaseTextView tvLeverage500) {
    this.rootView = rootView;
    this.llPopup = llPopup;
    this.tvLeverage100 = tvLeverage100;
    this.tvLeverage200 = tvLeverage200;
    this.tvLeverage300 = tvLeverage300;
    this.tvLeverage400 = tvLeverage400;
    this.tvLeverage500 = tvLeverage500;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root that bind expects, with parent
    // used only for layout params. The addView below therefore needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_applymodifylever_frombottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupApplymodifyleverFrombottomBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block and report that child's ID.
    int id;
    missingId: {
      // Order matters for the error message: ll_popup is checked first, then tv_Leverage100 up to
      // tv_Leverage500. With tv_Leverage300 and tv_Leverage500 both missing, id still holds
      // tv_Leverage300's ID when the block is left, so that is the name reported.
      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      id = R.id.tv_Leverage100;
      CustomAutoLowerCaseTextView tvLeverage100 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage100 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage200;
      CustomAutoLowerCaseTextView tvLeverage200 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage200 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage300;
      CustomAutoLowerCaseTextView tvLeverage300 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage300 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage400;
      CustomAutoLowerCaseTextView tvLeverage400 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage400 == null) {
        break missingId;
      }

      id = R.id.tv_Leverage500;
      CustomAutoLowerCaseTextView tvLeverage500 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeverage500 == null) {
        break missingId;
      }

      // Every lookup succeeded, so the constructor receives only non-null views. The cast to
      // RelativeLayout comes last and throws ClassCastException for any other root type.
      return new PopupApplymodifyleverFrombottomBinding((RelativeLayout) rootView, llPopup,
          tvLeverage100, tvLeverage200, tvLeverage300, tvLeverage400, tvLeverage500);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
