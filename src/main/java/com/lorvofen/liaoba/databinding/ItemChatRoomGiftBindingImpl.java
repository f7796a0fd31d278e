/*
 * Concrete gift item binding that fills the parent's view fields from a slot array built at
 * construction. It then keeps a dirty flag that executeBindings simply clears, because no
 * variables or expressions feed the views. invalidateAll and executeBindings change mDirtyFlags
 * under the object's lock, and hasPendingBindings reads it under that same lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ItemChatRoomGiftBindingImpl extends ItemChatRoomGiftBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child id a slot index. Slot 0 is the root container, so 3 ids plus the root need
     * 4 slots in mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.gift_recycler, 1);
        sViewsWithIds.put(R.id.frame, 2);
        sViewsWithIds.put(R.id.image_empty, 3);
    }

    public ItemChatRoomGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order. For example, frame is the first argument
        // but sits in slot 2, and the recycler is in slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (com.lorvofen.liaoba.common.widget.SpeedRecyclerView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the root's tag before this binding is attached to it as the root tag.
        this.viewBackpack.setTag(null);
        setRootTag(root);
        // Leaves one pass pending from the start, so the first executeBindings has a flag to
        // clear.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings; the dirty flag is set first so that pass
        // sees it.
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
        // Stores nothing and reports every variable as accepted.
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
            // A pass has no view updates to make, so clearing the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
