/*
 * Concrete binding for the header_transfer_branch layout, which has no variables and no
 * expressions. sViewsWithIds maps each child id to a slot in the array that mapBindings fills. The
 * constructor hands those slots to the superclass, and the dirty-flag field tracks whether a
 * rebind is pending. executeBindings does nothing except clear that field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class HeaderTransferBranchBindingImpl extends HeaderTransferBranchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which array entry the constructor reads for each field;
        // slot 0 is the root LinearLayout. For example, text_sale maps to slot 4, and bindings[4]
        // becomes textSale.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 1);
        sViewsWithIds.put(R.id.text_sale_gold, 2);
        sViewsWithIds.put(R.id.text_sale_dollar, 3);
        sViewsWithIds.put(R.id.text_sale, 4);
        sViewsWithIds.put(R.id.text_transfer_gold, 5);
        sViewsWithIds.put(R.id.text_transfer_dollar, 6);
        sViewsWithIds.put(R.id.text_transfer, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HeaderTransferBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers the root slot 0 plus the seven ids mapped above to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private HeaderTransferBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind straight after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means pending work. hasPendingBindings reports true until
                // executeBindings resets this field to zero.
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
        // There are no expressions to evaluate, so executing the bindings only clears the dirty
        // flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
