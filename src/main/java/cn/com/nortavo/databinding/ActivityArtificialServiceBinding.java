/*
 * Binds the artificial service screen: a RelativeLayout root holding a refreshable list area and a
 * bottom input bar. bind resolves seven views by id, among them a SmartRefreshLayout, a
 * NestedScrollView, a RecyclerView, the input EditText and a send ImageView. It throws
 * NullPointerException naming the first missing id. inflate only creates the tree and defers to
 * bind, and callers then work with the public fields directly.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityArtificialServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView recyclerArtificialService;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Typed as plain View, so any widget with id view_Line satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * All seven views arrive already checked non-null by bind; the constructor only stores them.
   */
  private ActivityArtificialServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etInput, @NonNull ImageView imgSend, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView recyclerArtificialService, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imgSend = imgSend;
    this.llBottom = llBottom;
    this.recyclerArtificialService = recyclerArtificialService;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtificialServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtificialServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it while attach stays false, so
    // root is the layout itself and not the parent.
    View root = inflater.inflate(R.layout.activity_artificial_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtificialServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Seven lookups in layout order; the first null leaves id set to that view's id and exits the
    // block.
    missingId: {
      id = R.id.et_Input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_Send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.recycler_ArtificialService;
      RecyclerView recyclerArtificialService = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArtificialService == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Resolved by the same id search as the platform views; if the view under this id is not a
      // SmartRefreshLayout, the assignment throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_Line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ActivityArtificialServiceBinding((RelativeLayout) rootView, etInput, imgSend,
          llBottom, recyclerArtificialService, refreshLayout, scrollView, viewLine);
    }
    // Reached only through a break, that is, when some required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
