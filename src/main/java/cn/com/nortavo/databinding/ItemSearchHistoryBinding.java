/*
 * Wraps the search history item: a LinearLayout root with a single text view, tvSearchHistoryCode.
 * bind creates the binding whether it is called directly on an existing view or through inflate.
 * It throws as soon as that text view is absent.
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

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSearchHistoryCode;

  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tvSearchHistoryCode) {
    this.rootView = rootView;
    this.tvSearchHistoryCode = tvSearchHistoryCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching the view; attaching happens below, and only
    // on request. The view returned by inflate is the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.tv_search_history_code;
      // With only one required child, a failed lookup here is the only way to reach the exception
      // below.
      CustomAutoLowerCaseTextView tvSearchHistoryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryCode == null) {
        break missingId;
      }

      return new ItemSearchHistoryBinding((LinearLayout) rootView, tvSearchHistoryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
