/*
 * Concrete binding for item_pickerview_menu, which locates the LinearLayout root and the tv_menu
 * TextView. The public constructor maps the views into a two-slot array: index 0 holds the root
 * and index 1 holds tv_menu, as sViewsWithIds records. The private constructor reads both slots
 * and marks everything dirty. The layout declares no variables, so executeBindings only clears the
 * dirty flags.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ItemPickerviewMenuBindingImpl extends ItemPickerviewMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts tv_menu in slot 1 of the bindings array, which is exactly where the private
        // constructor casts bindings[1].
        sViewsWithIds.put(R.id.tv_menu, 1);
    }

    private final android.widget.LinearLayout mboundView0;

    public ItemPickerviewMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 is the highest slot plus one; a smaller count would leave no array slot for
        // tv_menu.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPickerviewMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then setting the root tag stores this binding on the root
        // view, so the library can find it again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to a single nonzero bit rather than zero, so hasPendingBindings reports true
                // until executeBindings runs; this replaces the field's all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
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
            // Like the other reads and writes of mDirtyFlags, this one happens under this object's
            // lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
