/*
 * Wraps the view tree of the activity_details_page layout, whose root is a RelativeLayout, and
 * exposes its PDFView and BridgeWebView children as final fields. Either inflate variant builds
 * the tree and hands it to bind. bind looks up both children and calls the private constructor
 * only once both are found, so every instance holds non-null views.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.github.lzyzsd.jsbridge.BridgeWebView;

public final class ActivityDetailsPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final BridgeWebView webview;

  private ActivityDetailsPageBinding(@NonNull RelativeLayout rootView, @NonNull PDFView pdfView,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.pdfView = pdfView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because the inflater is told not to attach; the add
    // below does any attaching. With attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared error path, and id keeps the last id
    // tried. For example, if pdfView is found but webview is not, the exception names the webview
    // resource.
    missingId: {
      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast expects the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityDetailsPageBinding((RelativeLayout) rootView, pdfView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
