/*
 * Binds a popup layout that shows a list inside a card. bind uses the root itself as cardView,
 * then looks up card_view_content and recyclerView in that order. Only these two lookups can
 * produce the missing-view exception.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

public final class PopupCommonWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, under a different name.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final CardView cardViewContent;

  @NonNull
  public final RecyclerView recyclerView;

  private PopupCommonWindowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView,
      @NonNull CardView cardViewContent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.cardViewContent = cardViewContent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommonWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommonWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_common_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommonWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is done for this field, so no id is recorded for it; a root of another type
      // fails here with ClassCastException rather than a named missing view.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.card_view_content;
      CardView cardViewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardViewContent == null) {
        break missingId;
      }

      // Reached only if card_view_content was found, so when both ids are missing the message
      // names card_view_content.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PopupCommonWindowBinding((LinearLayout) rootView, cardView, cardViewContent,
          recyclerView);
    }
    // id is always set here, because every break comes after at least one id assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
