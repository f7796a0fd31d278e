/*
 * Builds the concrete binding for item_user_nameplate. mapBindings fills a two-slot array: the
 * root FrameLayout goes to slot 0 and the svga_image view, listed in the static table, goes to
 * slot 1. The layout has no variables or observable fields, so rebinding only clears the dirty
 * flag and never touches the views. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags, each under the object's lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemUserNameplateBindingImpl extends ItemUserNameplateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only svga_image needs a table entry; the root takes slot 0 by default, which makes the array
     * length 2.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svga_image, 1);
    }

    public ItemUserNameplateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 covers the root slot and the single entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserNameplateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // viewContent is bindings[0], the root itself, so no separate root field is needed, and
        // the local field count is 0.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.mine.views.RvSVGAImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clears the layout tag that marked viewContent as the root; setRootTag then links the
        // root view to this binding.
        viewContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used. It replaces the all-ones starting value and marks
                // a rebind as pending before requestRebind schedules it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is queued; this turns false once executeBindings has reset
            // the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the arguments are ignored and every call returns
        // true without storing anything.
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
            // There are no expressions to evaluate, so execution only resets the flag, which ends
            // the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
