/*
 * Concrete binding for dialog_av_chat_room_user_list. A static id-to-slot table lets mapBindings
 * collect the five named views plus the root into an array, and the constructor casts each slot
 * into the base class fields. No expressions are evaluated, so the dirty flag only tracks whether
 * a rebind was requested.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class DialogAvChatRoomUserListBindingImpl extends DialogAvChatRoomUserListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow table order: image_back 1 to online_view_pager 5. The constructor passes
        // slot 5 before slot 4 because the base constructor takes onlineViewPager before
        // tabLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_back, 1);
        sViewsWithIds.put(R.id.image_more, 2);
        sViewsWithIds.put(R.id.online_num_tv, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.online_view_pager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

        public DialogAvChatRoomUserListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // 6 is the array size: slot 0 for the root plus the five ids in the table.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }
        private DialogAvChatRoomUserListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[5]
                , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[4]
                );
            this.mboundView0 = (android.widget.LinearLayout) bindings[0];
            // The root tag is cleared, then setRootTag stores this binding on the view so later
            // lookups return it.
            this.mboundView0.setTag(null);
            setRootTag(root);
            // Marks the binding dirty and calls requestRebind, so hasPendingBindings is true until
            // executeBindings clears the flag.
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
            // Nothing is bound, so running the bindings only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
