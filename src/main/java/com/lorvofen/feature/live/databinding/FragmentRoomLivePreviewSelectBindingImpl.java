/*
 * Supplies the concrete binding for the live-preview setup layout by locating thirteen id-bearing
 * views plus the root and handing them to the abstract parent. The layout declares no binding
 * variables, so the rebind cycle only tracks a single dirty flag: invalidateAll sets it and
 * schedules a rebind, and executeBindings clears it without touching any view.
 */
package com.lorvofen.feature.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.feature.live.R;

public class FragmentRoomLivePreviewSelectBindingImpl extends FragmentRoomLivePreviewSelectBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so the
   * indexes run 1 to 13.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_pager, 1);
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.mIvBack, 4);
    sViewsWithIds.put(R.id.mIvChange, 5);
    sViewsWithIds.put(R.id.btn_start, 6);
    sViewsWithIds.put(R.id.mLlVideoSet, 7);
    sViewsWithIds.put(R.id.mTvCamera, 8);
    sViewsWithIds.put(R.id.mTvMicOn, 9);
    sViewsWithIds.put(R.id.mTvHD, 10);
    sViewsWithIds.put(R.id.mTvFans, 11);
    sViewsWithIds.put(R.id.mTvAgree, 12);
    sViewsWithIds.put(R.id.mLlAdmin, 13);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public FragmentRoomLivePreviewSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Passes 14 slots, one for the root and one per entry in sViewsWithIds; adding an id without
    // raising this count would put its index out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentRoomLivePreviewSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count is 0 because nothing observable is watched. Arguments follow the
    // parent's parameter order rather than slot order; for example, btnStart takes bindings[6]
    // because R.id.btn_start maps to 6.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        , (android.widget.CheckBox) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.lorvofen.base.widget.StatusBarHeightView) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout tag from the root once it has been read, then setRootTag stores this
    // binding on the root so a later bind on the same view can reuse it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single bit in use, so hasPendingBindings
        // stays true until executeBindings runs.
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
    // There are no variables, so the id and value are not examined.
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
      // The only work left is clearing the flag; no view is written here.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
