/*
 * Wraps the three text views of the item_economicholidaynotice layout under a LinearLayout root.
 * inflate builds the tree and defers to bind. bind resolves tv_content, tv_country and tv_date in
 * that order and constructs the binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the missing id.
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

public final class ItemEconomicholidaynoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCountry;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  private ItemEconomicholidaynoticeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvContent, @NonNull CustomAutoLowerCaseTextView tvCountry,
      @NonNull CustomAutoLowerCaseTextView tvDate) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvCountry = tvCountry;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEconomicholidaynoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEconomicholidaynoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent but is added only when attachToParent is true; in
    // that case parent must not be null.
    View root = inflater.inflate(R.layout.item_economicholidaynotice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEconomicholidaynoticeBinding bind(@NonNull View rootView) {
    int id;
    // If tv_content and tv_country are found but tv_date is not, id is left at R.id.tv_date and
    // the exception message ends in id/tv_date.
    missingId: {
      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_country;
      CustomAutoLowerCaseTextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEconomicholidaynoticeBinding((LinearLayout) rootView, tvContent, tvCountry,
          tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
