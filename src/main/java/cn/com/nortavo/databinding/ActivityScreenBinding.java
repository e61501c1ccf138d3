/*
 * Holds references to the views of the activity_screen layout: several text views, a RecyclerView,
 * and an included title layout wrapped in its own CommonTitleLayoutBinding. inflate creates the
 * layout and passes its root to bind. bind looks up each child by id in a fixed order and builds
 * an instance only if all are found, otherwise it throws a NullPointerException naming the first
 * missing id. No field refers back to the root; it is reachable only through getRoot.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ActivityScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomAutoLowerCaseTextView all;

  @NonNull
  public final CustomAutoLowerCaseTextView high;

  @NonNull
  public final CustomAutoLowerCaseTextView low;

  @NonNull
  public final CustomAutoLowerCaseTextView medium;

  @NonNull
  public final RecyclerView recyclerRegion;

  /**
   * A nested binding built over the included view with id title, not the view itself.
   */
  @NonNull
  public final CommonTitleLayoutBinding title;

  @NonNull
  public final CustomAutoLowerCaseTextView tvComplete;

  @NonNull
  public final CustomAutoLowerCaseTextView tvImportanceTitle;

  @NonNull
  public final CustomAutoLowerCaseTextView tvRegionTitle;

  private ActivityScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomAutoLowerCaseTextView all, @NonNull CustomAutoLowerCaseTextView high,
      @NonNull CustomAutoLowerCaseTextView low, @NonNull CustomAutoLowerCaseTextView medium,
      @NonNull RecyclerView recyclerRegion, @NonNull CommonTitleLayoutBinding title,
      @NonNull CustomAutoLowerCaseTextView tvComplete,
      @NonNull CustomAutoLowerCaseTextView tvImportanceTitle,
      @NonNull CustomAutoLowerCaseTextView tvRegionTitle) {
    this.rootView = rootView;
    this.all = all;
    this.high = high;
    this.low = low;
    this.medium = medium;
    this.recyclerRegion = recyclerRegion;
    this.title = title;
    this.tvComplete = tvComplete;
    this.tvImportanceTitle = tvImportanceTitle;
    this.tvRegionTitle = tvRegionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to LayoutInflater.inflate so the layout root, not parent, reaches bind; when
   * attachToParent is true the root is added afterwards, and parent must be non-null.
   */
  @NonNull
  public static ActivityScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first missing child, and ClassCastException if the root or
   * a found child has another type than expected.
   */
  @NonNull
  public static ActivityScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With several views missing, only the earliest in this sequence is named; for example,
      // absent high and tvComplete yield a message for the high id.
      id = R.id.all;
      CustomAutoLowerCaseTextView all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.high;
      CustomAutoLowerCaseTextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      CustomAutoLowerCaseTextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.medium;
      CustomAutoLowerCaseTextView medium = ViewBindings.findChildViewById(rootView, id);
      if (medium == null) {
        break missingId;
      }

      id = R.id.recyclerRegion;
      RecyclerView recyclerRegion = ViewBindings.findChildViewById(rootView, id);
      if (recyclerRegion == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View and bound right away, so an exception from the nested bind
      // propagates before the remaining lookups run.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      CommonTitleLayoutBinding binding_title = CommonTitleLayoutBinding.bind(title);

      id = R.id.tvComplete;
      CustomAutoLowerCaseTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // Ids here mix snake case with camel-case fields: tvImportanceTitle is found through
      // tv_importance_title, and tvRegionTitle through tv_region_title.
      id = R.id.tv_importance_title;
      CustomAutoLowerCaseTextView tvImportanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvImportanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_region_title;
      CustomAutoLowerCaseTextView tvRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups, so a root of another
      // type fails with ClassCastException only once every child was found.
      return new ActivityScreenBinding((ConstraintLayout) rootView, all, high, low, medium,
          recyclerRegion, binding_title, tvComplete, tvImportanceTitle, tvRegionTitle);
    }
    // Turns the id assigned just before the break into its resource name; getResourceName throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
