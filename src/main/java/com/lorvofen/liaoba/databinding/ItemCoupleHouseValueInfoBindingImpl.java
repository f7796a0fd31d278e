/*
 * Concrete binding for the value-info item: a RelativeLayout root holding six views found by id,
 * and no variables. A static id map gives each child a slot in the array that mapBindings fills,
 * and the constructor hands those slots to the base fields in the order they expect. It then tags
 * the root and calls invalidateAll, whose requested rebind runs executeBindings, and that only
 * clears the dirty flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.common.wedget.TextViewUserName;
import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemCoupleHouseValueInfoBindingImpl extends ItemCoupleHouseValueInfoBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is kept for the root, so six children in slots 1 to 6 give the array size of 7 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.avatar, 1);
    sViewsWithIds.put(R.id.image_prop, 2);
    sViewsWithIds.put(R.id.text_prop_num, 3);
    sViewsWithIds.put(R.id.nickname, 4);
    sViewsWithIds.put(R.id.text_value, 5);
    sViewsWithIds.put(R.id.text_date, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * Starts at all bits set; invalidateAll narrows it to 1.
   */
  private long mDirtyFlags = -1L;

  public ItemCoupleHouseValueInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemCoupleHouseValueInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the base parameter order: nickname takes slot 4, textDate 6,
    // textPropNum 3 and textValue 5. A mismatch between two TextView slots would not fail the
    // cast, so the wrong text would land in a field silently.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[1]
        , (ImageView) bindings[2]
        , (TextViewUserName) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the layout tag that mapping relied on before the root is linked to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock keeps the flag consistent between rebind requests and the thread that runs
        // bindings.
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
    // No variables exist, and every id is accepted.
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
        // The layout has no binding expressions, so the pass only clears the flag.
        mDirtyFlags = 0;
    }
  }
}
