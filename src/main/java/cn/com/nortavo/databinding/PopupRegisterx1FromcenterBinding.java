/*
 * Binds the centred registration popup, exposing its root under a second name along with content,
 * title and finish text views. Both inflate methods build the tree and hand it to bind. bind
 * resolves the three text views in order and throws with the name of the first one missing.
 * llRegisterRoot and getRoot return the same object, so changes through either affect one view.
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

public final class PopupRegisterx1FromcenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRegisterRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView openAccContent;

  @NonNull
  public final CustomAutoLowerCaseTextView openAccTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvFinish;

  private PopupRegisterx1FromcenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRegisterRoot, @NonNull CustomAutoLowerCaseTextView openAccContent,
      @NonNull CustomAutoLowerCaseTextView openAccTitle,
      @NonNull CustomAutoLowerCaseTextView tvFinish) {
    this.rootView = rootView;
    this.llRegisterRoot = llRegisterRoot;
    this.openAccContent = openAccContent;
    this.openAccTitle = openAccTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attachment happens only through the
    // addView below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_registerx1_fromcenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRegisterx1FromcenterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The register root is the layout's root view, so it is obtained by cast. The lookups below
      // search only beneath the root and could not find it.
      LinearLayout llRegisterRoot = (LinearLayout) rootView;

      id = R.id.openAccContent;
      CustomAutoLowerCaseTextView openAccContent = ViewBindings.findChildViewById(rootView, id);
      if (openAccContent == null) {
        break missingId;
      }

      id = R.id.openAccTitle;
      CustomAutoLowerCaseTextView openAccTitle = ViewBindings.findChildViewById(rootView, id);
      if (openAccTitle == null) {
        break missingId;
      }

      id = R.id.tv_Finish;
      CustomAutoLowerCaseTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new PopupRegisterx1FromcenterBinding((LinearLayout) rootView, llRegisterRoot,
          openAccContent, openAccTitle, tvFinish);
    }
    // Reached only by a break. For example, if openAccContent is found but openAccTitle is not, id
    // was last set to R.id.openAccTitle and tv_Finish was never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
