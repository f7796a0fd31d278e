/*
 * Concrete binding for activity_blocked_list. At construction it maps the inflated tree into a
 * six-slot array, passes five slots into the base fields and keeps slot 0 as the root
 * LinearLayout. The layout has no variables or observable fields, so the dirty flag only records
 * whether a scheduled rebind has run: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityBlockedListBindingImpl extends ActivityBlockedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets the array slot that mapBindings stores its view in. Slot 0 is reserved for
        // the root, so the highest slot, 5, makes the count below 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.view_radio_group, 2);
        sViewsWithIds.put(R.id.radioUser, 3);
        sViewsWithIds.put(R.id.radioRoom, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
    // all bits set: everything needs binding until the first run
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBlockedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an Object[6] from sIncludes and sViewsWithIds before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBlockedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: radioRoom comes
        // first but reads slot 4, because R.id.radioRoom maps to 4 above.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[4]
            , (com.lorvofen.liaoba.view.community.view.UnReadRadioButton) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable needs a bit of its own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it inline.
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
        // No variables are declared, so every id is reported as set and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so returning false asks for no rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

}
