/*
 * Concrete binding for header_noble_privilege_8 that finds the root and fourteen id-bearing views
 * in one pass and hands them to the abstract parent's fields. sViewsWithIds gives each view id a
 * slot index, and mapBindings fills a 15-slot array from the view tree. The private constructor
 * then casts each slot into its field. The layout has no variables or observables, so mDirtyFlags
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class HeaderNoblePrivilege8BindingImpl extends HeaderNoblePrivilege8Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is reserved for the root view, so the ids here use slots 1 to 14. The constructor's
    // bindings[n] indices must match these numbers exactly.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_wed, 1);
    sViewsWithIds.put(R.id.image_pack_wed, 2);
    sViewsWithIds.put(R.id.text_wed_4, 3);
    sViewsWithIds.put(R.id.text_wed_1, 4);
    sViewsWithIds.put(R.id.text_wed_2, 5);
    sViewsWithIds.put(R.id.text_wed_3, 6);
    sViewsWithIds.put(R.id.text_wed_receive, 7);
    sViewsWithIds.put(R.id.group_fri, 8);
    sViewsWithIds.put(R.id.image_pack_fri, 9);
    sViewsWithIds.put(R.id.text_fri_4, 10);
    sViewsWithIds.put(R.id.text_fri_1, 11);
    sViewsWithIds.put(R.id.text_fri_2, 12);
    sViewsWithIds.put(R.id.text_fri_3, 13);
    sViewsWithIds.put(R.id.text_fri_receive, 14);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set, so the binding counts as pending even before the constructor's
   * invalidateAll narrows it to the single bit 0x1.
   */
  private long mDirtyFlags = -1L;

  public HeaderNoblePrivilege8BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count: the root at index 0 plus the fourteen ids mapped in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private HeaderNoblePrivilege8BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no local observable fields. The arguments follow the parent's parameter order,
    // not slot order; for example, groupFri receives bindings[8] because group_fri was mapped to
    // 8, and textFri4 receives bindings[10].
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // setRootTag then records this binding on root so it can later be retrieved from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags happens under this lock, so hasPendingBindings and
    // executeBindings see a consistent value.
    synchronized(this) {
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
    // No variables exist in this layout, yet every id is reported as set and the value is
    // discarded.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there are no observables, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to write to the views, so clearing the flag is the only effect. After this
    // runs, hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
