/*
 * Binding for the nearby group item: the static table gives each of the six child ids a slot after
 * the ConstraintLayout root, mapBindings fills a seven-slot array, and the constructor passes
 * those slots to the parent's fields. With no variables and no observed fields, its binding cycle
 * only sets and clears one dirty bit.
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

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemNearbyGroupListItemBindingImpl extends ItemNearbyGroupListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow layout order: avatar 1, distance 2, join 3, name 4, number 5, description 6.
    // The count of 7 passed to mapBindings adds the root's slot 0.
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.text_distance, 2);
    sViewsWithIds.put(R.id.join, 3);
    sViewsWithIds.put(R.id.group_name, 4);
    sViewsWithIds.put(R.id.group_num, 5);
    sViewsWithIds.put(R.id.group_desc, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ItemNearbyGroupListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemNearbyGroupListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameters; for example bindings[6], the group_desc
    // view, becomes groupDesc, the second argument.
    super(bindingComponent, root, 0
      , (CircleImageView) bindings[1]
      , (TextView) bindings[6]
      , (TextView) bindings[4]
      , (TextView) bindings[5]
      , (ImageView) bindings[3]
      , (TextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
      // Non-zero means a rebind is pending, either from the initial all-ones value or from a later
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
}
