/*
 * Binds the views of the activity_ibview_clients layout into typed final fields, so callers reach
 * each view without repeated lookups. The inflate methods build the view tree and pass its root to
 * bind. bind looks up eight required children by id in a fixed order and creates the holder only
 * when every one is found; the first missing view stops it with a NullPointerException naming that
 * view's resource. getRoot returns the root, which bind obtains by casting, so the layout root
 * must be a LinearLayout.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * Every field is assigned once in the private constructor, and only bind calls it, so each
 * instance holds all eight views non-null.
 */
public final class ActivityIbviewClientsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputMT4Account;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final LinearLayout tabBtn;

  @NonNull
  public final CustomAutoLowerCaseTextView tvActive;

  @NonNull
  public final CustomAutoLowerCaseTextView tvCancel;

  @NonNull
  public final CustomAutoLowerCaseTextView tvInactive;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that no instance exists without the lookups in bind having succeeded.
   */
  private ActivityIbviewClientsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInputMT4Account, @NonNull ImageView imgSearch,
      @NonNull LinearLayout llSearchProduct, @NonNull LinearLayout tabBtn,
      @NonNull CustomAutoLowerCaseTextView tvActive, @NonNull CustomAutoLowerCaseTextView tvCancel,
      @NonNull CustomAutoLowerCaseTextView tvInactive, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.etInputMT4Account = etInputMT4Account;
    this.imgSearch = imgSearch;
    this.llSearchProduct = llSearchProduct;
    this.tabBtn = tabBtn;
    this.tvActive = tvActive;
    this.tvCancel = tvCancel;
    this.tvInactive = tvInactive;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIbviewClientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIbviewClientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // the parent; the parent, if given, still supplies layout parameters, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.activity_ibview_clients, parent, false);
    // Passing true with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIbviewClientsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, skipping
    // construction.
    missingId: {
      id = R.id.et_InputMT4Account;
      // Searches the descendants of rootView for this id and yields null when none matches.
      EditText etInputMT4Account = ViewBindings.findChildViewById(rootView, id);
      if (etInputMT4Account == null) {
        break missingId;
      }

      id = R.id.img_Search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_product;
      LinearLayout llSearchProduct = ViewBindings.findChildViewById(rootView, id);
      if (llSearchProduct == null) {
        break missingId;
      }

      id = R.id.tab_btn;
      LinearLayout tabBtn = ViewBindings.findChildViewById(rootView, id);
      if (tabBtn == null) {
        break missingId;
      }

      id = R.id.tv_active;
      CustomAutoLowerCaseTextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      CustomAutoLowerCaseTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_inactive;
      CustomAutoLowerCaseTextView tvInactive = ViewBindings.findChildViewById(rootView, id);
      if (tvInactive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityIbviewClientsBinding((LinearLayout) rootView, etInputMT4Account, imgSearch,
          llSearchProduct, tabBtn, tvActive, tvCancel, tvInactive, viewPager);
    }
    // Turns the numeric id into its full resource name, ending in something like id/tab_btn, so
    // the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
