/*
 * Binds the importance item layout, whose ConstraintLayout root holds a tick image and a text
 * label, to typed fields. inflate creates the tree from the layout resource and hands it to bind.
 * bind looks up both children in order and builds the binding only when both are found.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemScreenimportanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportance;

  private ItemScreenimportanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTick, @NonNull CustomAutoLowerCaseTextView tvImportance) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvImportance = tvImportance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenimportanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenimportanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens on the next line. With
    // attachToParent true and a null parent, the call fails at addView.
    View root = inflater.inflate(R.layout.item_screenimportance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenimportanceBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.iv_tick;
      // Lookups run in field order, and the first missing id stays in id when the break jumps to
      // the exception. For example, if the tick exists but tv_Importance does not, the message
      // names tv_Importance.
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_Importance;
      CustomAutoLowerCaseTextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      return new ItemScreenimportanceBinding((ConstraintLayout) rootView, ivTick, tvImportance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
