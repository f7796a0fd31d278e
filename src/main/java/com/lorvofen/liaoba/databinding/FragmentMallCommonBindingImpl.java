/*
 * Concrete binding for the mall list layout. Its constructor maps the inflated tree into one slot,
 * hands that RecyclerView to the parent class, tags the root and marks itself dirty. With no
 * variables or observed fields, a rebind only clears mDirtyFlags, which moves between 1 and 0.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentMallCommonBindingImpl extends FragmentMallCommonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Both are null: there are no included layouts and no views found by id alone, so the single
    // slot is filled only from a tagged view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public FragmentMallCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentMallCommonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // Clears the marker tag the view was matched by; setRootTag then stores this binding on root,
    // so later bind calls on that view find it.
    this.recycler.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer has already run when the constructor calls this, so the all-ones
        // start value is replaced by 1 before requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored: every id is accepted.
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
      mDirtyFlags = 0;
    }
  }
  // all bits set: bindings are pending until the first executeBindings
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
