/*
 * Concrete binding for the diamond rank layout, whose only mapped view is the root RecyclerView in
 * slot 0. It declares no variables and binds no expressions. mDirtyFlags therefore only cycles:
 * invalidateAll sets bit 0x1, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentFamilyDiamondRankBindingImpl extends FragmentFamilyDiamondRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id, because the single slot is taken by the root.
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public FragmentFamilyDiamondRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, because the only bound view is the root RecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1
                , sIncludes, sViewsWithIds));
    }

    private FragmentFamilyDiamondRankBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent
            , View root
            , Object[] bindings
    ) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // The RecyclerView is also the root. Its plain tag is cleared here, and setRootTag then
        // links this binding to it.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is set only so that a rebind pass runs and clears it. No view depends on it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, because no variable exists to receive the
        // value.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so the pass only clears the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
