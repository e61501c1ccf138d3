/*
 * Wraps the fragment_product_list layout, whose LinearLayout root holds a RecyclerView with id
 * recycler_Product. Both inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and pass it to bind. bind keeps the root and the list together and throws a
 * NullPointerException naming recycler_Product when that view is absent.
 */
package cn.com.nortavo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.nortavo.R;

/**
 * 产品
 * 产品列表 ViewBinding
 */
public final class FragmentProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerProduct;

  private FragmentProductListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerProduct) {
    this.rootView = rootView;
    this.recyclerProduct = recyclerProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the shared error
    // path, where id still holds the id that was being searched for.
    missingId: {
      id = R.id.recycler_Product;
      RecyclerView recyclerProduct = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentProductListBinding((LinearLayout) rootView, recyclerProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
