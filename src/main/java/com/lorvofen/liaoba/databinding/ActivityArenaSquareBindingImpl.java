/*
 * Concrete binding for activity_arena_square, with no variables or expressions. A static table
 * gives each id-bearing view a slot in the bindings array. The public constructor fills that
 * seven-slot array through mapBindings, and the private one hands the slots to the superclass
 * fields. Dirty flags track pending work, but since nothing is bound, executeBindings only clears
 * them.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityArenaSquareBindingImpl extends ActivityArenaSquareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the LinearLayout
    // root, so the array needs 7 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.input_search, 1);
    sViewsWithIds.put(R.id.view_radio_group, 2);
    sViewsWithIds.put(R.id.radio_square, 3);
    sViewsWithIds.put(R.id.radio_guard_house, 4);
    sViewsWithIds.put(R.id.radio_my, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityArenaSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityArenaSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the superclass parameter order: inputSearch 1, radioGuardHouse
    // 4, radioMy 5, radioSquare 3, viewPager 6, viewRadioGroup 2. The 0 means no observable fields
    // are tracked.
    super(bindingComponent, root, 0
        , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
        , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
        , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[5]
        , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        , (android.widget.RadioGroup) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks bindings as pending; requestRebind then schedules executeBindings.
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

  /**
   * Only clears the flags, as there is no expression to evaluate. mDirtyFlags starts with every
   * bit set, but the constructor's invalidateAll runs after that initializer and resets it to 0x1.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
