/*
 * Binds the four views of the activity_into_gold layout, an amount input and three text views,
 * into final fields. inflate builds the tree and calls bind, which checks the views one by one and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout, since bind casts it for getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Instances exist only after bind has found every view, so no field is ever null.
 */
public final class ActivityIntoGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final CustomAutoLowerCaseTextView tvExchangeRate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNext;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRMBMoney;

  private ActivityIntoGoldBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull CustomAutoLowerCaseTextView tvExchangeRate,
      @NonNull CustomAutoLowerCaseTextView tvNext,
      @NonNull CustomAutoLowerCaseTextView tvRMBMoney) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.tvExchangeRate = tvExchangeRate;
    this.tvNext = tvNext;
    this.tvRMBMoney = tvRMBMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntoGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntoGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done below only when asked, so the returned
    // binding always wraps the layout root.
    View root = inflater.inflate(R.layout.activity_into_gold, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntoGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the absent
    // view.
    missingId: {
      id = R.id.et_Money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.tv_ExchangeRate;
      CustomAutoLowerCaseTextView tvExchangeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRate == null) {
        break missingId;
      }

      id = R.id.tv_Next;
      CustomAutoLowerCaseTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_RMBMoney;
      CustomAutoLowerCaseTextView tvRMBMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRMBMoney == null) {
        break missingId;
      }

      // Runs only after all four views were found; a non-LinearLayout root throws
      // ClassCastException.
      return new ActivityIntoGoldBinding((LinearLayout) rootView, etMoney, tvExchangeRate, tvNext,
          tvRMBMoney);
    }
    // The resource name makes the message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
