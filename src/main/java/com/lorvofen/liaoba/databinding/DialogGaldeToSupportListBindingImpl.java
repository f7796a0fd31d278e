/*
 * Binds dialog_room_pk_support_list. mapBindings fills an 8-slot array from the root and the seven
 * ids in sViewsWithIds. The private constructor casts the slots into the parent's fields and wraps
 * slot 1 in its own ItemGaldeToSupportBinding. The root is kept in mboundView0 because the parent
 * has no field for it. With no variables or observables, the dirty-flag methods only drive a
 * rebind pass that clears the flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToSupportListBindingImpl extends DialogGaldeToSupportListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings treats item_mine_rank as a plain view with an id and puts it in
        // slot 1.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_mine_rank, 1);
        sViewsWithIds.put(R.id.image_room_pk_support_title, 2);
        sViewsWithIds.put(R.id.image_room_avatar, 3);
        sViewsWithIds.put(R.id.text_title, 4);
        sViewsWithIds.put(R.id.text_room_name, 5);
        sViewsWithIds.put(R.id.text_room_id, 6);
        sViewsWithIds.put(R.id.recycler, 7);
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root ConstraintLayout from slot 0. The parent declares no field for it, and it is used
     * here to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGaldeToSupportListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed by position: avatar 3, title image 2, nested item 1, recycler 7, then room
     * id 6, room name 5 and title 4.
     */
    private DialogGaldeToSupportListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed to ItemGaldeToSupportBinding.bind only when mapping found a view there.
        // Otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            // the included layout is mapped as a view and bound here
            , (bindings[1] != null) ? com.lorvofen.liaoba.databinding.ItemGaldeToSupportBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root tag that mapBindings matched. setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. That pass only clears the flag.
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
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing; there are no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock. This class does not rebind the nested itemMineRank
            // binding.
            mDirtyFlags = 0;
        }
    }
}
