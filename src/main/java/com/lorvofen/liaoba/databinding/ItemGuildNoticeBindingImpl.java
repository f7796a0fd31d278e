/*
 * Concrete binding for item_guild_notice. A static table gives seven views with ids the slots 1–7,
 * and mapBindings fills an array of eight with the root at slot 0. The private constructor casts
 * slots 1–7 and hands them to the base class in its parameter order. With no variables and no
 * includes, the only state is mDirtyFlags, which invalidateAll sets and executeBindings clears,
 * both under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Has no variables and no expressions; it only maps the views by id.
 */
public class ItemGuildNoticeBindingImpl extends ItemGuildNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.action_hint, 1);
        sViewsWithIds.put(R.id.apply_agree, 2);
        sViewsWithIds.put(R.id.apply_block, 3);
        sViewsWithIds.put(R.id.apply_refuse, 4);
        sViewsWithIds.put(R.id.enter_room, 5);
        sViewsWithIds.put(R.id.ll_apply_action, 6);
        sViewsWithIds.put(R.id.view_detail, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGuildNoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 8 is the root plus seven views with ids; a slot above 7 in the table would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGuildNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class's viewDetailInfo initializer runs inside this call and looks up
        // ll_user_info from the root; that id is not among the ones mapped here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, empty pass; hasPendingBindings stays true until executeBindings
        // runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before any work, so an invalidation that arrives in the meantime sets the
            // flag again.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
