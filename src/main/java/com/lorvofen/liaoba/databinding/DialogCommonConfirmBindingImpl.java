/*
 * Concrete binding for dialog_common_confirm with no variables and no observed fields, so each
 * rebind only clears a dirty flag. The public constructor lets mapBindings fill three slots and
 * passes them to the parent in the order it expects. It then clears the views' tags and marks
 * everything dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, and
 * each reads or writes it while holding this object's lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCommonConfirmBindingImpl extends DialogCommonConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogCommonConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // There are no includes and no id table, so mapBindings fills the 3 slots from the views'
        // binding tags alone. The private constructor reads slot 2 as cancel, slot 0 as confirm
        // and slot 1 as confirm2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommonConfirmBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.ruffian.library.widget.RTextView) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[1]
            );
        // Once mapping is done the tags are no longer needed, so they are cleared.
        this.cancel.setTag(null);
        this.confirm.setTag(null);
        this.confirm2.setTag(null);
        setRootTag(roots);
        // Sets flag 0x1 so the first pending-binding pass runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x1 is the only flag.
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
            // There is nothing to bind, so running the bindings only resets the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
