/*
 * Binds the country number row, a RelativeLayout holding the tvCountryName and tvCountryNumber
 * text views, to typed fields. inflate builds the view tree from the layout resource and passes it
 * to bind. bind resolves the children in order and builds the binding only if both exist;
 * otherwise it throws, naming the first id that was not found.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemSelectCountryNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountryName;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountryNumber;

  private ItemSelectCountryNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvCountryName,
      @NonNull CustomAutoLowerCaseTextView tvCountryNumber) {
    this.rootView = rootView;
    this.tvCountryName = tvCountryName;
    this.tvCountryNumber = tvCountryNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the attach below happens only on request, while parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_select_country_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryNumberBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // These ids are camel-case entries of R.id, so a failure names them as written, for example
      // cn.com.nortavo:id/tvCountryName.
      id = R.id.tvCountryName;
      CustomAutoLowerCaseTextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvCountryNumber;
      CustomAutoLowerCaseTextView tvCountryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both children are found. A wrong root type
      // therefore shows up as ClassCastException only when the children exist.
      return new ItemSelectCountryNumberBinding((RelativeLayout) rootView, tvCountryName,
          tvCountryNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
