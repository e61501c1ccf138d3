/*
 * Binds an item_recycler_promo_select_account layout, a LinearLayout root holding an included line
 * layout and one CustomAutoLowerCaseTextView. The included layout is not exposed as a raw View.
 * bind wraps it in its own LineHorizontalLayoutBinding, so callers reach its children through that
 * nested binding. inflate creates the tree and passes it to bind.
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

public final class ItemRecyclerPromoSelectAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineHorizontalLayoutBinding llDivider;

  @NonNull
  public final CustomAutoLowerCaseTextView tvTitle;

  private ItemRecyclerPromoSelectAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LineHorizontalLayoutBinding llDivider, @NonNull CustomAutoLowerCaseTextView tvTitle) {
    this.rootView = rootView;
    this.llDivider = llDivider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPromoSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is not attached and its XML layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPromoSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout root reaches bind. Manual attachment requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_recycler_promo_select_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPromoSelectAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_divider;
      // The included layout's root is found by the id of its include tag. It is typed as a plain
      // View here because only the nested bind needs its concrete type.
      View llDivider = ViewBindings.findChildViewById(rootView, id);
      if (llDivider == null) {
        break missingId;
      }
      // The nested bind runs before the title lookup. Any exception it throws for its own missing
      // children propagates unchanged from here.
      LineHorizontalLayoutBinding binding_llDivider = LineHorizontalLayoutBinding.bind(llDivider);

      // This id is given as a literal int rather than an R field. A failed lookup still reports it
      // by the resource name that getResourceName finds for it.
      id = 2131363546;
      CustomAutoLowerCaseTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecyclerPromoSelectAccountBinding((LinearLayout) rootView, binding_llDivider,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
