/*
 * Fills the top-message item's binding. Three views with ids go into array slots 1 to 3, with the
 * ConstraintLayout root in slot 0, and they are passed to the parent by slot. One dirty bit
 * signals a pending rebind. No variable or observable is bound, so executing only clears that bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAvChatRoomTopMessageBindingImpl extends ItemAvChatRoomTopMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1, because slot 0 is the root.
        sViewsWithIds.put(R.id.top_user_avatar, 1);
        sViewsWithIds.put(R.id.top_user_id, 2);
        sViewsWithIds.put(R.id.top_msg_content, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAvChatRoomTopMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomTopMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot: top_msg_content is slot 3, so bindings[3] becomes
        // topMsgContent, and top_user_id, slot 2, becomes topUserId.
        super( bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root has no public field, so it is kept privately.
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        // Tags the root with this binding, so bind on the same view returns this instance.
        setRootTag(root);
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
            // Any nonzero value counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this consistent with invalidateAll and
            // hasPendingBindings on other threads.
            mDirtyFlags = 0;
        }
    }
}
