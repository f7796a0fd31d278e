/*
 * Completes the recommendation list entry binding by mapping seven view ids into an eight-slot
 * array, with slot 0 holding the ConstraintLayout root, and passing them to the abstract parent.
 * With no variables declared, the rebind cycle only sets and clears a single dirty bit.
 */
package com.lorvofen.feature.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.feature.live.R;

public class ItemEndLiveRecommendListBindingImpl extends ItemEndLiveRecommendListBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Indexes start at 1 because slot 0 is taken by the root.
    sViewsWithIds.put(R.id.image_stream_screen, 1);
    sViewsWithIds.put(R.id.mIvAvatar, 2);
    sViewsWithIds.put(R.id.image_stream_name, 3);
    sViewsWithIds.put(R.id.mIvArea, 4);
    sViewsWithIds.put(R.id.mIvRec, 5);
    sViewsWithIds.put(R.id.image_live_tag, 6);
    sViewsWithIds.put(R.id.hot_num, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ItemEndLiveRecommendListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemEndLiveRecommendListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, so for example hotNum takes bindings[7] since
    // R.id.hot_num maps to 7, and imageStreamScreen takes bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's layout tag, then setRootTag records this binding on the root so the same
    // view maps back to it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, although executeBindings has nothing to
    // apply.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x1 is used; the all-ones field initializer is replaced here during
        // construction.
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
      // Reset to 0 so hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
