/*
 * Binds the item_ranking_symbol layout to its LinearLayout root and one text view beneath it. bind
 * exposes the root twice, as getRoot and as llItemRoot. It looks up only the text view and throws
 * with that view's resource name if it is absent.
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

public final class ItemRankingSymbolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemRoot;

  @NonNull
  public final CustomAutoLowerCaseTextView tvSymbol;

  private ItemRankingSymbolBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemRoot, @NonNull CustomAutoLowerCaseTextView tvSymbol) {
    this.rootView = rootView;
    this.llItemRoot = llItemRoot;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ranking_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingSymbolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // llItemRoot is the root itself, cast rather than searched, so it cannot be missing; the
      // cast fails if the root is not a LinearLayout.
      LinearLayout llItemRoot = (LinearLayout) rootView;

      // This is the only lookup, so a break can only leave id at R.id.tv_symbol, which the
      // exception then names.
      id = R.id.tv_symbol;
      CustomAutoLowerCaseTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ItemRankingSymbolBinding((LinearLayout) rootView, llItemRoot, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
