/*
 * Binds the live settings dialog layout to typed view handles. The public constructor has
 * mapBindings collect the layout's views into a 33-slot array using the id-to-slot table. The
 * private constructor passes slots 1 to 32 to the superclass and keeps the root ConstraintLayout
 * from slot 0 itself. No variables or observable fields are involved, so the rebind cycle only
 * moves a dirty flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentDialogLiveSettingBindingImpl extends FragmentDialogLiveSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array. Slot 0 is not listed because it
     * is kept for the root, so the numbers run from 1 to 32 and the array needs 33 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.mTvGiftEffect, 4);
        sViewsWithIds.put(R.id.btnEffect, 5);
        sViewsWithIds.put(R.id.line2, 6);
        sViewsWithIds.put(R.id.mTvScreen, 7);
        sViewsWithIds.put(R.id.btnScreen, 8);
        sViewsWithIds.put(R.id.line3, 9);
        sViewsWithIds.put(R.id.line4, 10);
        sViewsWithIds.put(R.id.line5, 11);
        sViewsWithIds.put(R.id.mTvAnnounce, 12);
        sViewsWithIds.put(R.id.arrow5, 13);
        sViewsWithIds.put(R.id.mTvAnnounceDes, 14);
        sViewsWithIds.put(R.id.line13, 15);
        sViewsWithIds.put(R.id.mTvScreenHeight, 16);
        sViewsWithIds.put(R.id.arrow1, 17);
        sViewsWithIds.put(R.id.mTvScreenHigh, 18);
        sViewsWithIds.put(R.id.line6, 19);
        sViewsWithIds.put(R.id.mTvGiftBox, 20);
        sViewsWithIds.put(R.id.arrow2, 21);
        sViewsWithIds.put(R.id.line7, 22);
        sViewsWithIds.put(R.id.line8, 23);
        sViewsWithIds.put(R.id.line9, 24);
        sViewsWithIds.put(R.id.mTvStreamSetting, 25);
        sViewsWithIds.put(R.id.arrow3, 26);
        sViewsWithIds.put(R.id.line10, 27);
        sViewsWithIds.put(R.id.mTvBlockList, 28);
        sViewsWithIds.put(R.id.arrow4, 29);
        sViewsWithIds.put(R.id.line11, 30);
        sViewsWithIds.put(R.id.line12, 31);
        sViewsWithIds.put(R.id.group_broadcaster, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialogLiveSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills one slot per index in sViewsWithIds,
        // plus slot 0 for the root. The private constructor then casts each slot to its view type,
        // so adding a view needs a new table entry, a larger count here and a matching cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLiveSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, so none are registered. The arguments
        // follow the superclass's parameter order, not the slot order. For example, the ImageView
        // in slot 17 comes first and the TextView in slot 1 comes last, so each cast has to match
        // the type actually found at that slot.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings used to find the root. setRootTag then records this binding
        // on the root so that DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings reads it with and
     * executeBindings clears it with. requestRebind then schedules the pass.
     */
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId, because this binding holds no
     * variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change: with no observable fields registered, there is nothing to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag and sets no view property, so every view keeps the state it was
     * inflated with.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
