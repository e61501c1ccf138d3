/*
 * Binds the letter row layout, whose LinearLayout root is exposed both through getRoot and as
 * llItemLetter, together with its tvItemLetter text view. Only tvItemLetter is looked up by id. It
 * is therefore the only view whose absence produces the missing-view exception.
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

public final class ItemSelectCountryNumberLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemLetter;

  @NonNull
  public final CustomAutoLowerCaseTextView tvItemLetter;

  private ItemSelectCountryNumberLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemLetter, @NonNull CustomAutoLowerCaseTextView tvItemLetter) {
    this.rootView = rootView;
    this.llItemLetter = llItemLetter;
    this.tvItemLetter = tvItemLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent works only when attachToParent is false, because attaching calls
    // parent.addView directly.
    View root = inflater.inflate(R.layout.item_select_country_number_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCountryNumberLetterBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before id is even assigned. The labeled break can only happen after id
      // is set.
      LinearLayout llItemLetter = (LinearLayout) rootView;

      id = R.id.tvItemLetter;
      CustomAutoLowerCaseTextView tvItemLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLetter == null) {
        break missingId;
      }

      return new ItemSelectCountryNumberLetterBinding((LinearLayout) rootView, llItemLetter,
          tvItemLetter);
    }
    // id here is always R.id.tvItemLetter, the only lookup in this block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
