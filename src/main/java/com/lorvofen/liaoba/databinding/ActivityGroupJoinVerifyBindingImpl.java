/*
 * Concrete binding for the join verification layout; it only maps views by slot and has no
 * variables or observed data, so its dirty-flag cycle writes to no view. mapBindings fills six
 * slots: the root at 0 and the five id-only views at 1 to 5.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityGroupJoinVerifyBindingImpl extends ActivityGroupJoinVerifyBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout order, not the order of the constructor's parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_join_approval, 1);
        sViewsWithIds.put(R.id.radio_on, 2);
        sViewsWithIds.put(R.id.radio_off, 3);
        sViewsWithIds.put(R.id.radio_reject_all, 4);
        sViewsWithIds.put(R.id.edit_level_condition, 5);
    }
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    public ActivityGroupJoinVerifyBindingImpl(DataBindingComponent bindings, @NonNull View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGroupJoinVerifyBindingImpl(DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // The parameters follow the base class's field order, so radioOff takes slot 3 and radioOn
        // slot 2; swapping those indexes would swap the two buttons.
        super(bindings, root, 0
            , (AppCompatEditText) bindingComponents[5]
            , (RadioGroup) bindingComponents[1]
            , (RadioButton) bindingComponents[3]
            , (RadioButton) bindingComponents[2]
            , (RadioButton) bindingComponents[4]
        );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // The root is kept only so its tag can be cleared.
        this.mboundView0 = (LinearLayout) bindingComponents[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full refresh.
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
        // Any id and value are accepted without being stored, and the method reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so no change causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags, since no expressions are bound and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
