/*
 * Concrete binding for item_gift_list. A static table maps each child view id to a slot in the
 * array that mapBindings fills, and the private constructor casts those slots into the parent's
 * typed fields. The layout has no variables or observed fields, so the dirty-flag cycle only marks
 * and clears a pending pass that writes nothing to the views.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemGiftListBindingImpl extends ItemGiftListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is never mapped here and holds the root,
        // which becomes giftBody; gift_name maps to 5, so bindings[5] is passed as giftName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_content, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.img_price, 3);
        sViewsWithIds.put(R.id.gift_price, 4);
        sViewsWithIds.put(R.id.gift_name, 5);
        sViewsWithIds.put(R.id.gift_photo, 6);
        sViewsWithIds.put(R.id.is_effect, 7);
        sViewsWithIds.put(R.id.is_special, 8);
        sViewsWithIds.put(R.id.propNumber, 9);
        sViewsWithIds.put(R.id.propExpire, 10);
        sViewsWithIds.put(R.id.propEffective, 11);
    }

    /**
     * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemGiftListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, slots 0 through 11, matching the root plus the eleven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemGiftListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on the root so it no longer carries the value read while mapping.
        this.giftBody.setTag(null);
        // Records this binding on the root so a later bind on the same view can return it.
        setRootTag(root);
        // Marks a pending pass and asks for a rebind; executeBindings later resets the flags to 0.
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
            // Pending means any flag bit is set; only executeBindings clears the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock is the only work done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
