/*
 * Concrete binding for the ring item layout, which holds a single view and declares no variables,
 * so its binding pass does nothing but clear the dirty flag. The constructor maps the root into
 * imageRing, links the root to this binding and calls invalidateAll. That marks the state dirty
 * and requests a rebind, after which executeBindings resets the flag and hasPendingBindings turns
 * false.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.lib.widget.ratioview.RatioImageView;

public class ItemCoupleHouseRingBindingImpl extends ItemCoupleHouseRingBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts with every bit set; invalidateAll replaces it with 1, the only bit this binding uses.
   */
  private long mDirtyFlags = -1L;

  public ItemCoupleHouseRingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks mapBindings for a one-slot array; with no id map, slot 0 holds the root view itself,
    // which is the ring image.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemCoupleHouseRingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RatioImageView) bindings[0]
        );
    // Clears the layout tag that mapBindings read, and setRootTag then links the root back to this
    // binding.
    this.imageRing.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the read and write of the long flag consistent between threads that request
    // rebinds and the thread that runs them.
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
    // No variables are kept, and any id is reported as set.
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
        // There are no expressions to evaluate, so clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }

}
