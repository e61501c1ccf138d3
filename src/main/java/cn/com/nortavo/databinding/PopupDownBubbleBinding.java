/*
 * Binds a bubble popup layout with four required text views under a ConstraintLayout root. Both
 * inflate overloads pass the new root to bind. bind checks tv, tv2, tvTitle and tvTitle2 in that
 * order and builds the binding once all four exist. If one is absent, it throws with the resource
 * name of the first missing id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class PopupDownBubbleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled by bind from the view under R.id.tv.
   */
  @NonNull
  public final CustomAutoLowerCaseTextView tv;

  @NonNull
  public final CustomAutoLowerCaseTextView tv2;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle2;

  private PopupDownBubbleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoLowerCaseTextView tv, @NonNull CustomAutoLowerCaseTextView tv2,
      @NonNull CustomAutoLowerCaseTextView tvTitle, @NonNull CustomAutoLowerCaseTextView tvTitle2) {
    this.rootView = rootView;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDownBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDownBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_down_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDownBubbleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The first absent id ends the search: if tv2 and tvTitle2 were both missing, the message
      // would name only tv2.
      id = R.id.tv;
      CustomAutoLowerCaseTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv2;
      CustomAutoLowerCaseTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      CustomAutoLowerCaseTextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // This cast to ConstraintLayout runs only after all four lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new PopupDownBubbleBinding((ConstraintLayout) rootView, tv, tv2, tvTitle, tvTitle2);
    }
    // The message carries the full name in the form package:id/entry, for example one ending in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
