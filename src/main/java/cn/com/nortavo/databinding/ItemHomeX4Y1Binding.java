/*
 * Binds the item_home_x4_y1 layout's CircleImageView, a plain View and three text views to
 * non-null fields. The inflate methods inflate the layout and hand the root to bind. bind looks up
 * each child by id and stops at the first absent one with a NullPointerException naming it;
 * otherwise it builds the binding around the LinearLayout root.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeX4Y1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final View lineX1;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvDate;

  @NonNull
  public final CustomAutoLowerCaseTextView tvName;

  private ItemHomeX4Y1Binding(@NonNull LinearLayout rootView, @NonNull CircleImageView civHead,
      @NonNull View lineX1, @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvDate, @NonNull CustomAutoLowerCaseTextView tvName) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.lineX1 = lineX1;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeX4Y1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeX4Y1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the root itself. Attaching is done by hand
    // and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_x4_y1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeX4Y1Binding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so after a break it names the missing view. Lookups run in the
    // order civ_head, line_x1, tv_content, tv_date, tv_name, and only the first missing one is
    // reported.
    missingId: {
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.line_x1;
      // Typed as a plain View, so any view class that carries line_x1 in the layout is accepted.
      View lineX1 = ViewBindings.findChildViewById(rootView, id);
      if (lineX1 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      CustomAutoLowerCaseTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      CustomAutoLowerCaseTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a LinearLayout.
      return new ItemHomeX4Y1Binding((LinearLayout) rootView, civHead, lineX1, tvContent, tvDate,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
