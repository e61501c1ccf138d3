/*
 * Binds the fragment_product_item_news layout. The inflate methods inflate it and pass the root to
 * bind. bind finds the empty-state container, the list and the no-data text by id and keeps them,
 * with the root, in fixed fields. Callers show getRoot and reach the children through the public
 * fields. If any of the three views is absent, bind throws a NullPointerException that names the
 * first missing id.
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
import cn.com.nortavo.view.MyRecyclerView;

public final class FragmentProductItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MyRecyclerView recyclerview;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNodata;

  private FragmentProductItemNewsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmpty, @NonNull MyRecyclerView recyclerview,
      @NonNull CustomAutoLowerCaseTextView tvNodata) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerview = recyclerview;
    this.tvNodata = tvNodata;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so root
    // is the inflated LinearLayout itself, not the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_product_item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductItemNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first view not
    // found; e.g. if ll_empty exists but recyclerview does not, the message carries the resource
    // name of R.id.recyclerview and tv_nodata is never searched.
    missingId: {
      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      MyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_nodata;
      CustomAutoLowerCaseTextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      // The passed root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentProductItemNewsBinding((LinearLayout) rootView, llEmpty, recyclerview,
          tvNodata);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
