/*
 * Concrete binding for the view_chat_room_seat_pk layout that places its views into the parent
 * class's fields and tracks whether a rebind is pending. The public constructor has mapBindings
 * walk the view tree once into a 16-slot array, using sViewsWithIds to place each id-bearing view.
 * The private constructor then casts those slots into the superclass constructor. mDirtyFlags,
 * guarded by this, holds rebind state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ViewChatRoomSeatPkBindingImpl extends ViewChatRoomSeatPkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 1);
        sViewsWithIds.put(R.id.spreadView, 2);
        sViewsWithIds.put(R.id.seat_member_avatar, 3);
        sViewsWithIds.put(R.id.seat_member_ban, 4);
        sViewsWithIds.put(R.id.headwear_svga, 5);
        sViewsWithIds.put(R.id.image_mvp, 6);
        sViewsWithIds.put(R.id.seat_lock_mic, 7);
        sViewsWithIds.put(R.id.vip_medal, 8);
        // This id fills slot 9, which becomes the layoutGaldeToValue field.
        sViewsWithIds.put(R.id.layout_room_pk_value, 9);
        sViewsWithIds.put(R.id.image_pk_mvp_tag, 10);
        sViewsWithIds.put(R.id.text_pk_value, 11);
        sViewsWithIds.put(R.id.text_pk_value_new, 12);
        sViewsWithIds.put(R.id.emoji_svga, 13);
        sViewsWithIds.put(R.id.pk_mvp, 14);
        sViewsWithIds.put(R.id.seat_member_name, 15);
    }

    public ViewChatRoomSeatPkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids mapped above. It must grow if an
        // entry is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomSeatPkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, emojiSvga
        // is the second argument but comes from slot 13. Passing 0 local fields means nothing is
        // observed, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[15]
            , (com.lorvofen.liaoba.view.chatRoom.view.indicator.PortraitAnimationView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the root's tag. setRootTag then stores this binding on the root view, so the view
        // can later be mapped back to it.
        this.flContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. It replaces the previous value rather than being ORed
                // into it.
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
            // Clears the flags under the same lock used by invalidateAll. No view is updated, so a
            // rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
