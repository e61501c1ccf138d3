/*
 * Wraps the item_faq layout so callers get typed references to its LinearLayout root, an ImageView
 * and three CustomAutoLowerCaseTextView children. Both inflate overloads end in bind, which
 * resolves all four children by id before calling the private constructor, so a returned instance
 * never holds a null field. A missing child makes bind throw a NullPointerException naming that
 * id.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CustomAutoLowerCaseTextView tvClassificationId;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDesc;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull CustomAutoLowerCaseTextView tvClassificationId,
      @NonNull CustomAutoLowerCaseTextView tvDesc, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvClassificationId = tvClassificationId;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view itself; parent only supplies layout
    // params. With attachToParent true, parent must be non-null, because addView is then called on
    // it.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before each lookup, so after a break it holds the first id that was not
      // found; a layout without tv_desc leaves id at R.id.tv_desc.
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_ClassificationId;
      CustomAutoLowerCaseTextView tvClassificationId = ViewBindings.findChildViewById(rootView, id);
      if (tvClassificationId == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      CustomAutoLowerCaseTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemFaqBinding((LinearLayout) rootView, ivArrow, tvClassificationId, tvDesc,
          tvTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
