/*
 * Wraps the main screen layout and holds typed references to its fragment container, its
 * connecting indicator, its inner root layout, its network connection text and the included tab
 * bar. Both inflate overloads inflate activity_main and end in bind. bind can also wrap a view
 * tree that was inflated elsewhere. bind finds every child by id in a fixed order and calls the
 * private constructor only after all five are found. Otherwise it throws and names the first id it
 * could not find.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

/**
 * 主页面
 * @see #rootView 主布局
 * @see #tabLayout 按钮tab组
 * @see #layoutConnecting 链接中
 *
 * @see #fragmentContainer 存放fragment
 *
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * This is the object getRoot returns. bind casts the passed view to CoordinatorLayout, so a root
   * of any other type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout layoutConnecting;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Holds the binding of an included layout, not the view itself. bind builds it by calling
   * ViewMainTabBinding.bind on the view it finds.
   */
  @NonNull
  public final ViewMainTabBinding tabLayout;

  @NonNull
  public final CustomAutoLowerCaseTextView tvNetworkconnection;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull LinearLayout layoutConnecting,
      @NonNull LinearLayout llRoot, @NonNull ViewMainTabBinding tabLayout,
      @NonNull CustomAutoLowerCaseTextView tvNetworkconnection) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.layoutConnecting = layoutConnecting;
    this.llRoot = llRoot;
    this.tabLayout = tabLayout;
    this.tvNetworkconnection = tvNetworkconnection;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so the parent only supplies layout params.
    // Attaching is done by hand below, and passing true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup uses an id from an imported SDK's R class instead of the app's own R, so the
      // container view must carry that id.
      id = com.zendesk.sdk.R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.layoutConnecting;
      LinearLayout layoutConnecting = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnecting == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      View tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      ViewMainTabBinding binding_tabLayout = ViewMainTabBinding.bind(tabLayout);

      id = R.id.tv_networkconnection;
      CustomAutoLowerCaseTextView tvNetworkconnection = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkconnection == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, fragmentContainer,
          layoutConnecting, llRoot, binding_tabLayout, tvNetworkconnection);
    }
    // Reached only through a break, with id still holding the last id tried. For example, if the
    // first two views exist but ll_root does not, the message ends with id/ll_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
