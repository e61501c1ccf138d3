/*
 * Binds the item_customer_service_help layout, a RelativeLayout root holding a RecyclerView, three
 * text views and a view. inflate builds the tree and passes its root to bind, which looks up the
 * five children by id in a fixed order. The first id not found stops the search and is reported in
 * a NullPointerException. Otherwise bind returns a new binding holding the root and all five
 * children.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;
import cn.com.nortavo.view.CustomAutoLowerCaseTextView;

public final class ItemCustomerServiceHelpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a RelativeLayout. The five public fields are its
   * children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerCustomerServiceHelp;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContent;

  @NonNull
  public final CustomAutoLowerCaseTextView tvContentTwo;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemCustomerServiceHelpBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull RecyclerView recyclerCustomerServiceHelp, @NonNull CustomAutoLowerCaseTextView tvContent,
      @NonNull CustomAutoLowerCaseTextView tvContentTwo, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.line = line;
    this.recyclerCustomerServiceHelp = recyclerCustomerServiceHelp;
    this.tvContent = tvContent;
    this.tvContentTwo = tvContentTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerServiceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerServiceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here, but attaching is deferred, so the inflater returns
    // the layout's root rather than parent.
    View root = inflater.inflate(R.layout.item_customer_service_help, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerServiceHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to that lookup's id, and
    // control reaches the exception code.
    missingId: {
      // The lookup order sets which id gets reported when several are absent: line is checked
      // first and tv_title last.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recycler_CustomerServiceHelp;
      // The result is cast to RecyclerView at this assignment, so a different view type under this
      // id throws ClassCastException.
      RecyclerView recyclerCustomerServiceHelp = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCustomerServiceHelp == null) {
        break missingId;
      }

      id = R.id.tv_Content;
      CustomAutoLowerCaseTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ContentTwo;
      CustomAutoLowerCaseTextView tvContentTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTwo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ItemCustomerServiceHelpBinding((RelativeLayout) rootView, line,
          recyclerCustomerServiceHelp, tvContent, tvContentTwo, tvTitle);
    }
    // The message names the resource, for example "cn.com.nortavo:id/tv_Content".
    String missingId = rootView.getResources().getResourceName(id);
    // Ends the method with a NullPointerException when a child is absent. bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
