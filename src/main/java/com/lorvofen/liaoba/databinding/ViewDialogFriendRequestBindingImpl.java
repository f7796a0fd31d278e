/*
 * Concrete data binding for the friend request dialog layout. mapBindings fills an array with the
 * root and the two views that have IDs, and the constructor takes the views from fixed indices.
 * The layout declares no variables or observable fields. The binding therefore only tracks a dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * hasPendingBindings reports whether it is set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewDialogFriendRequestBindingImpl extends ViewDialogFriendRequestBinding {

    // Included layouts
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // Views with Ids
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value is the slot mapBindings fills with that view. Slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.text_title, 1);
        sViewsWithIds.put(R.id.input_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewDialogFriendRequestBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // Three slots are requested: the root plus the two views registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDialogFriendRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Passes 0 observable local fields. The indices must match sViewsWithIds: slot 2 holds
        // input_view and slot 1 holds text_title.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; the tag is then set to this binding by setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the dirty flag's starting value of all ones with 0x1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored; the method returns true for any
        // ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so executing only clears the dirty flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
