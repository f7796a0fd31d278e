/*
 * Binds the rows of the transfer branch list. A static table gives each of fourteen child view ids
 * a slot from 1 to 14. mapBindings fills a 15-slot array, with the root LinearLayout in slot 0,
 * and the private constructor passes the slots to the parent class in the parent's own argument
 * order. No variables or observables are bound, so mDirtyFlags only records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ItemTransferBranchListNewBindingImpl extends ItemTransferBranchListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the casts in the private constructor, and the parent's
        // argument order differs from slot order. For example, text_customer goes to slot 14,
        // which reaches the parent as its fifth view argument, after line1, line2, sexIcon and
        // text_balance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userAvatar, 1);
        sViewsWithIds.put(R.id.userName, 2);
        sViewsWithIds.put(R.id.user_id, 3);
        sViewsWithIds.put(R.id.text_balance, 4);
        sViewsWithIds.put(R.id.sexIcon, 5);
        sViewsWithIds.put(R.id.toTransfer, 6);
        sViewsWithIds.put(com.taobao.accs.R.id.line1, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.text_sale_gold, 9);
        sViewsWithIds.put(R.id.text_sale_dollar, 10);
        sViewsWithIds.put(R.id.text_sale, 11);
        sViewsWithIds.put(R.id.text_transfer, 12);
        sViewsWithIds.put(R.id.text_transfer_gold, 13);
        sViewsWithIds.put(R.id.text_customer, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemTransferBranchListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 covers slot 0 for the root plus slots 1 to 14 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemTransferBranchListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag stores this binding on the root
        // view, so the library can find the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the flags from the all-ones value set by the field initializer to bit 0 and
        // queues the first rebind, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value counts as a pending rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released, so the lock is held only for the
        // flag write.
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero local fields, so there is nothing observed and this never
        // requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so a rebind only resets the flags to zero, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
