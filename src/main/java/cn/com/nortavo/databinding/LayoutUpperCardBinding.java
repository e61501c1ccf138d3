/*
 * Binds layout_upper_card, whose root is a CardView, and exposes nine of its descendants as public
 * final fields. The inflate overloads inflate the layout and funnel into bind, which can also take
 * an existing tree. bind looks up each required id under the root in a fixed order and builds the
 * instance only when all nine are found; otherwise it throws and names the first id it failed to
 * find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Generated support class for binding {@code layout_upper_card.xml}.
 */
public final class LayoutUpperCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This and the other public fields hold the children whose ids share their names, such as
   * R.id.textView6 for textView6. Each is set once in the constructor, and none is ever null,
   * because bind builds no instance when a lookup fails.
   */
  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout linearLayout4;

  @NonNull
  public final CustomAutoLowerCaseTextView textView6;

  @NonNull
  public final CustomAutoLowerCaseTextView textView7;

  @NonNull
  public final CustomAutoLowerCaseTextView textView8;

  /**
   * Private, so bind is the only way in; it passes the nine children in lookup order.
   */
  private LayoutUpperCardBinding(@NonNull CardView rootView, @NonNull Button button2,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ImageView imageView2,
      @NonNull ConstraintLayout linearLayout4, @NonNull CustomAutoLowerCaseTextView textView6,
      @NonNull CustomAutoLowerCaseTextView textView7, @NonNull CustomAutoLowerCaseTextView textView8) {
    this.rootView = rootView;
    this.button2 = button2;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.imageView2 = imageView2;
    this.linearLayout4 = linearLayout4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upper_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpperCardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // On the success path the return inside the block leaves the method, so the code after the
    // block runs only after a break. At that point id still holds the id whose lookup returned
    // null. For example, if button2 is found but constraintLayout is not, id is
    // R.id.constraintLayout, the message names that resource, and constraintLayout2 through
    // textView8 are never looked up.
    missingId: {
      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      ConstraintLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomAutoLowerCaseTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      CustomAutoLowerCaseTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      CustomAutoLowerCaseTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast to CardView only after every child is found, so a root of another type
      // throws ClassCastException here rather than a missing-view error.
      return new LayoutUpperCardBinding((CardView) rootView, button2, constraintLayout,
          constraintLayout2, constraintLayout3, imageView2, linearLayout4, textView6, textView7,
          textView8);
    }
    // getResourceName turns the numeric id into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
