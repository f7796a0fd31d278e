/*
 * Concrete binding for item_chat_room_online_list_new that locates each view once and hands it to
 * the abstract parent's fields. A static table maps each view id to a slot number. The public
 * constructor has mapBindings scan the root into a 20-slot array, and the private constructor
 * casts slots 1 to 19 into the parent's fields while keeping slot 0, the root RelativeLayout, for
 * itself. The layout declares no variables, so the dirty-flag methods only track whether a rebind
 * was requested: invalidateAll sets the flag, hasPendingBindings reads it and executeBindings
 * clears it, all under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ItemChatRoomOnlineListNewBindingImpl extends ItemChatRoomOnlineListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // The values stored here are indexes into the bindings array. Slot 0 is left free for the
        // root view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.image_sex, 3);
        sViewsWithIds.put(R.id.chat_room_auth_type, 4);
        sViewsWithIds.put(R.id.icon_svip, 5);
        sViewsWithIds.put(R.id.ll_level_info, 6);
        sViewsWithIds.put(R.id.chat_room_is_seat, 7);
        sViewsWithIds.put(R.id.chat_room_wealth, 8);
        sViewsWithIds.put(R.id.chat_room_charm, 9);
        sViewsWithIds.put(R.id.chat_room_active, 10);
        sViewsWithIds.put(R.id.chat_room_nice_num, 11);
        sViewsWithIds.put(R.id.vip_medal, 12);
        sViewsWithIds.put(R.id.text_time, 13);
        sViewsWithIds.put(R.id.is_online, 14);
        sViewsWithIds.put(com.taobao.accs.R.id.checkbox, 15);
        sViewsWithIds.put(R.id.btn, 16);
        sViewsWithIds.put(R.id.image_room_state, 17);
        sViewsWithIds.put(R.id.text_visitor, 18);
        sViewsWithIds.put(R.id.bg_view, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemChatRoomOnlineListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: the root in slot 0 plus the nineteen ids in the static table, so
        // the highest slot, 19, still fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemChatRoomOnlineListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is tracked, which is why onFieldChange
        // always returns false. Each argument is the slot given in the static table; for example,
        // bindings[1] is the view with R.id.avatar and becomes the avatar field, and bindings[19]
        // is bg_view and becomes bgView.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.view.View) bindings[19]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[12]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read on the root. setRootTag then stores this binding on
        // the root view so the library can find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single set bit. That is enough for
                // hasPendingBindings to report true until executeBindings clears the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write
            // under.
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
            // There is nothing to push into the views, so executing the bindings only resets the
            // flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
