/*
 * Concrete binding for dialog_av_chat_room_recommend. A static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree. The private constructor casts those
 * slots into the base class fields. No variables or expressions are evaluated, so the dirty flag
 * only records that a rebind was requested, and executeBindings just clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class DialogAvChatRoomRecommendBindingImpl extends DialogAvChatRoomRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ten ids take slots 1 to 10. For example,
        // R.id.bg_info sits at 3, and bindings[3] is cast to RView and passed as bgInfo.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.current_room, 1);
        sViewsWithIds.put(R.id.current_title, 2);
        sViewsWithIds.put(R.id.bg_info, 3);
        sViewsWithIds.put(R.id.room_avatar, 4);
        sViewsWithIds.put(R.id.room_title, 5);
        sViewsWithIds.put(R.id.room_pin_num, 6);
        sViewsWithIds.put(R.id.room_pin, 7);
        sViewsWithIds.put(R.id.recommend_title, 8);
        sViewsWithIds.put(R.id.recommend_close, 9);
        sViewsWithIds.put(R.id.recycler, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        public DialogAvChatRoomRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 11 is the array length: the root plus the ten ids in sViewsWithIds. Adding an id to
            // the table without raising this count would overflow the array.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        }
        private DialogAvChatRoomRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (com.ruffian.library.widget.RView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.ruffian.library.widget.RImageView) bindings[4]
                , (com.ruffian.library.widget.RTextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                );
            this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the root's tag before setRootTag stores this binding on the root view, so
            // later binding lookups on that view can find this instance.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Runs right after the fields are set: it sets a dirty bit and calls requestRebind, so
            // hasPendingBindings reports true until executeBindings runs.
            invalidateAll();
        }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing here reads individual flags;
                // hasPendingBindings only tests for nonzero.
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
            // Stores nothing and returns true for every variable id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
