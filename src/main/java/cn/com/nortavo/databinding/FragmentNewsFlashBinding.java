/*
 * Wraps the fragment_news_flash layout in a typed holder of its RelativeLayout root, a
 * BridgeWebView and a text view. inflate builds the tree and passes it to bind, which finds both
 * views by id. bind throws at the first absent view, so a returned binding always holds both
 * non-null references.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class FragmentNewsFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BridgeWebView newFlashWebview;

  @NonNull
  public final CustomAutoLowerCaseTextView newsFlashInfo;

  private FragmentNewsFlashBinding(@NonNull RelativeLayout rootView,
      @NonNull BridgeWebView newFlashWebview, @NonNull CustomAutoLowerCaseTextView newsFlashInfo) {
    this.rootView = rootView;
    this.newFlashWebview = newFlashWebview;
    this.newsFlashInfo = newsFlashInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsFlashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; parent only lends layout params, and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_news_flash, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsFlashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup leaves id set to the missing view and jumps to the throw; full success
    // returns inside.
    missingId: {
      id = R.id.new_flash_webview;
      BridgeWebView newFlashWebview = ViewBindings.findChildViewById(rootView, id);
      if (newFlashWebview == null) {
        break missingId;
      }

      id = R.id.news_flash_info;
      CustomAutoLowerCaseTextView newsFlashInfo = ViewBindings.findChildViewById(rootView, id);
      if (newsFlashInfo == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new FragmentNewsFlashBinding((RelativeLayout) rootView, newFlashWebview, newsFlashInfo);
    }
    // Reports only the first missing view. With new_flash_webview absent, news_flash_info is not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
