/*
 * Concrete binding for the proof upload layout; it locates its views once at construction and
 * otherwise binds no expressions. The public constructor asks mapBindings to walk the root and
 * fill a nine-slot array, using the id-to-slot table from the static block. The private
 * constructor casts each slot into the parent's fields and wraps slot 1 in a
 * CommonTitleLayoutBinding. Dirty flags are read and written under the instance lock.
 * invalidateAll sets a flag and requests a rebind, and executeBindings only clears the flags,
 * because no view attribute here depends on the click listener.
 */
package cn.com.nortavo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.nortavo.R;
import cn.com.nortavo.page.mine.activity.ProofUploadActivity;

public class ActivityProofUploadBindingImpl extends ActivityProofUploadBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts are registered, so slot 1 is located by view id through the table below.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363399, 1);
    sViewsWithIds.put(R.id.tv_text1, 2);
    sViewsWithIds.put(R.id.tv_text2, 3);
    sViewsWithIds.put(R.id.customAutoLowerCaseTextView3, 4);
    sViewsWithIds.put(R.id.iv_type, 5);
    sViewsWithIds.put(R.id.tv_dscp, 6);
    sViewsWithIds.put(R.id.rcy_proof_document, 7);
    sViewsWithIds.put(R.id.tv_next, 8);
  }

  public ActivityProofUploadBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots: slot 0 becomes llDocuments and slots 1 to 8 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityProofUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , bindings[1] != null ? CommonTitleLayoutBinding.bind((View) bindings[1]) : null
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[6]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[8]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[2]
        , (cn.com.nortavo.view.CustomAutoLowerCaseTextView) bindings[3]
        );
    // Clears the view tag on llDocuments. setRootTag then records this binding on the root, so a
    // later bind call on that view can find it.
    this.llDocuments.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that one binding pass runs before the first draw.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2 is ever set here; any nonzero value makes hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 4 is the only one accepted. Any other id returns false, telling the caller that
    // this layout has no such variable.
    if (4 == variableId) {
      setClickListener((ProofUploadActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClickListener(@Nullable ProofUploadActivity ClickListener) {
    // Stores the listener without setting a dirty bit or requesting a rebind, so no binding pass
    // follows from this call.
    this.mClickListener = ClickListener;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Nothing is applied to views; resetting the flags to zero is what ends the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
