/*
 * Connects the super-like dialog layout to its abstract binding. It maps seven views into an
 * array: the root ConstraintLayout at index 0 and the six children at the slots in the static
 * table. These are passed to the parent constructor by index. A dirty-flag word is set by
 * invalidateAll, which also requests a rebind, and is cleared by executeBindings. Nothing else is
 * bound.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DialogUserSuperLikeBindingImpl extends DialogUserSuperLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots must stay in step with the bindings[] indexes read in the private
        // constructor; for example, btn_super_like is slot 4 and becomes bindings[4], the
        // LinearLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.user_avatar, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_super_like, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_super_like, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.btn_super_like, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_super_like_tips, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_dismiss, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogUserSuperLikeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the root at index 0 plus six mapped children at indexes 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogUserSuperLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers: 4, 6, 2, 3, 5,
        // then 1 for the avatar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared just before, then setRootTag associates this binding with the
        // root.
        setRootTag(root);
        // This call overwrites the all-ones initial flag with 1 and schedules the first rebind.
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
            // Any nonzero flag means a rebind is pending; after executeBindings it reads 0 until
            // the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable ID is accepted and discarded, since the layout declares no variables.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
