/*
 * Concrete binding for item_together_game_value_panel that locates its five child views by ID and
 * tracks whether a rebind is pending, but binds no variables or expressions. The public
 * constructor calls mapBindings, which walks the inflated tree into a six-slot array. Slot 0 is
 * the ConstraintLayout root and slots 1 to 5 are the IDs registered in sViewsWithIds. The private
 * constructor then passes those slots to the parent. invalidateAll sets a dirty bit and requests a
 * rebind, and executeBindings only clears that bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public class ItemTogetherGameValuePanelBindingImpl extends ItemTogetherGameValuePanelBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_avatar, 1);
    sViewsWithIds.put(R.id.view_value, 2);
    sViewsWithIds.put(R.id.image_avatar, 3);
    sViewsWithIds.put(R.id.image_value, 4);
    sViewsWithIds.put(R.id.text_value, 5);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Any nonzero value means a rebind is pending. The constructor's invalidateAll call replaces
   * this initial value with 1.
   */
  private long mDirtyFlags = -1L;

  public ItemTogetherGameValuePanelBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemTogetherGameValuePanelBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order. For example, imageAvatar is read from slot 3
    // because R.id.image_avatar was registered as 3, and viewAvatar from slot 1.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[5]
        , (RView) bindings[1]
        , (RView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the new binding dirty, so hasPendingBindings returns true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written only while holding this object's lock, so every thread sees
    // a consistent value.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Reports every variable ID as accepted but stores nothing, because the class has no
      // variable fields.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so a field change never schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; no view is updated.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
