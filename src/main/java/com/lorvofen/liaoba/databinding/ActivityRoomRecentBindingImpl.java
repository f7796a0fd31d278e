/*
 * Concrete binding for the recent rooms layout. A LinearLayout root holds the toolbar and the
 * FrameLayout container, and all three are pulled from one mapped array. The root is kept in a
 * private field, while the two id-bearing views go to the base class. Construction sets the dirty
 * flag and requests a rebind, and executeBindings only clears it, because no view is bound to
 * data.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.starvoice.R;

public class ActivityRoomRecentBindingImpl extends ActivityRoomRecentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The toolbar goes to slot 1 and the container to slot 2, leaving slot 0 for the root,
        // which gives the array size 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mContainer, 2);
    }
    /**
     * The root view from slot 0. It is held only so its tag can be cleared and is not exposed.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRoomRecentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the 3-slot array, and the private constructor casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityRoomRecentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes container then toolbar, so slot 2 comes before slot 1. The 0
        // means no observed fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (CommonToolbar) bindings[1]
            );
        // The cast requires the layout root to be a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the root carried from the inflated layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag from all-ones to 1 and requests a rebind.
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
            // Nonzero until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the method answers true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work, and the toolbar and container are left
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
