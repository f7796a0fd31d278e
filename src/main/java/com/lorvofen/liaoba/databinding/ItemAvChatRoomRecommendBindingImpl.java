/*
 * Fills the recommend item's binding. mapBindings places each view into a slot of an array, and
 * the views are handed to the abstract parent by slot. The binding keeps one dirty flag so the
 * framework knows when a rebind is pending. Nothing here is read from a variable or an observable,
 * so running the bindings only clears that flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemAvChatRoomRecommendBindingImpl extends ItemAvChatRoomRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the bindings array. Slot 0 is the root, so three ids need an
        // array of 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_avatar, 1);
        sViewsWithIds.put(R.id.group_online, 2);
        sViewsWithIds.put(R.id.group_name, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemAvChatRoomRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root at slot 0 plus the highest id slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. Views are passed by slot, not by
        // listing order: group_name is slot 3 and group_online is slot 2, so bindings[3] becomes
        // groupName.
        super( bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // setRootTag replaces the root's layout tag with this binding, so a later bind on the same
        // view finds this instance.
        this.baseContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the framework schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag. requestRebind schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll keeps hasPendingBindings
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
}
