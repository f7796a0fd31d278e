/*
 * Concrete binding for the medals layout with two slots: slot 0 is the tagged ProgressLinearLayout
 * and slot 1 is the RecyclerView found by id. There are no variables or observed fields. So
 * invalidateAll sets mDirtyFlags to 1 and schedules a rebind, and executeBindings only clears it
 * back to 0.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentMedalsBindingImpl extends FragmentMedalsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // recycler carries no marker tag, so it is found by id and placed in slot 1; the size 2 given
    // to mapBindings is this top index plus one.
    sViewsWithIds.put(R.id.recycler, 1);
  }

  public FragmentMedalsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private FragmentMedalsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.lorvofen.base.widget.progressactivity.ProgressLinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    // Only progressLayout is cleared, since recycler was matched by id rather than by tag.
    this.progressLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings runs.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind; no values are written to the views.
      mDirtyFlags = 0;
    }
  }
  // all bits set: bindings are pending until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
