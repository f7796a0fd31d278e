/*
 * Concrete binding for the theme item layout, which is a single view with no variables.
 * Construction maps the root into imageTheme, ties the root to this binding and marks everything
 * dirty through invalidateAll, which also requests a rebind. executeBindings then only zeroes the
 * flag, so hasPendingBindings is true from construction until the first binding pass.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;

public class ItemCoupleHouseThemeBindingImpl extends ItemCoupleHouseThemeBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * All bits are set until invalidateAll narrows the value to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public ItemCoupleHouseThemeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // A one-slot array is enough because the root view is the only view, and it fills slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCoupleHouseThemeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatioImageView) bindings[0]
        );
    // Drops the layout tag used during mapping before setRootTag associates the root with this
    // binding.
    this.imageTheme.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Synchronized so that a rebind request and a pending check on other threads see a consistent
    // flag.
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // Nothing is stored, and every variable id gets true.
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
        // Resetting to 0 is what makes hasPendingBindings return false afterwards.
        mDirtyFlags = 0;
    }
  }

}
