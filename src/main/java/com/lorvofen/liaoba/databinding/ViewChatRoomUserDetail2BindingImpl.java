/*
 * Concrete binding for the view_chat_room_user_detail2 layout: it finds every id-bearing view
 * once, at construction, and hands them to the abstract parent's constructor. A static table maps
 * each view id to a slot in the array that mapBindings fills while walking the inflated hierarchy.
 * The private constructor then casts each slot to its field's view type. The layout has no
 * variables or observable fields, so the dirty flag only records that a first bind is pending, and
 * executeBindings clears it without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewChatRoomUserDetail2BindingImpl extends ViewChatRoomUserDetail2Binding {

    /**
     * Stays null because no included layouts need their own bindings created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is not listed, because it
     * holds the root view, groupUserContent.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: user_background maps to 1, so mapBindings stores that ImageView in bindings[1],
        // which the constructor passes as userBackground.
        sViewsWithIds.put(R.id.user_background, 1);
        sViewsWithIds.put(R.id.bg_img, 2);
        sViewsWithIds.put(R.id.fl_user_info, 3);
        sViewsWithIds.put(R.id.rl_user_info, 4);
        sViewsWithIds.put(R.id.fr_avatar, 5);
        sViewsWithIds.put(R.id.user_avatar, 6);
        sViewsWithIds.put(R.id.headwear, 7);
        sViewsWithIds.put(R.id.headwear_svga, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.user_type, 10);
        sViewsWithIds.put(R.id.frame_user_no, 11);
        sViewsWithIds.put(R.id.user_no, 12);
        sViewsWithIds.put(R.id.icon_svip, 13);
        sViewsWithIds.put(R.id.country_flag, 14);
        sViewsWithIds.put(R.id.user_levels, 15);
        sViewsWithIds.put(R.id.vip_medal, 16);
        sViewsWithIds.put(R.id.medals, 17);
        sViewsWithIds.put(R.id.certified, 18);
        sViewsWithIds.put(R.id.ll_report_join, 19);
        sViewsWithIds.put(R.id.tv_join_room, 20);
        sViewsWithIds.put(R.id.chat_room_user_report, 21);
        sViewsWithIds.put(R.id.image_premium, 22);
        sViewsWithIds.put(R.id.group_mystery, 23);
        sViewsWithIds.put(R.id.user_mystery, 24);
        sViewsWithIds.put(R.id.headwear_mystery, 25);
        sViewsWithIds.put(R.id.text_mystery_1, 26);
        sViewsWithIds.put(R.id.text_mystery_2, 27);
        sViewsWithIds.put(R.id.vip_svga, 28);
        sViewsWithIds.put(R.id.view_chat_room_interaction, 29);
        sViewsWithIds.put(R.id.chat_room_follow, 30);
        sViewsWithIds.put(R.id.chat_room_send_msg, 31);
        sViewsWithIds.put(R.id.chat_room_mention, 32);
        sViewsWithIds.put(R.id.chat_room_give_gift, 33);
        sViewsWithIds.put(R.id.chat_room_enter_room, 34);
        sViewsWithIds.put(R.id.chat_room_send_pk_effect, 35);
        sViewsWithIds.put(R.id.view_chat_room_tool, 36);
        sViewsWithIds.put(R.id.chat_tool_member, 37);
        sViewsWithIds.put(R.id.chat_tool_close_mic, 38);
        sViewsWithIds.put(R.id.chat_tool_up_seat, 39);
        sViewsWithIds.put(R.id.chat_tool_invite_to_up_seat, 40);
        sViewsWithIds.put(R.id.chat_tool_down_seat, 41);
        sViewsWithIds.put(R.id.chat_tool_kill_out_of_seat, 42);
        sViewsWithIds.put(R.id.chat_tool_kill_room, 43);
        sViewsWithIds.put(R.id.cp_other_avatar, 44);
        sViewsWithIds.put(R.id.cp_user_avatar, 45);
        sViewsWithIds.put(R.id.couple_medal, 46);
        sViewsWithIds.put(R.id.group_couple, 47);
        sViewsWithIds.put(R.id.couple_svga, 48);
        // The highest index is 49, so the array needs 50 slots: 49 ids plus the root at 0.
        sViewsWithIds.put(R.id.progress_bar, 49);
    }

    public ViewChatRoomUserDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 must equal the largest index in sViewsWithIds plus one, or mapBindings would write
        // past the array's end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomUserDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not index order; bindings[0], the
        // root, lands in groupUserContent. The local field count of 0 matches the absence of
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[46]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[48]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[44]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[45]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[49]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[24]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserName) bindings[9]
            , (com.lorvofen.liaoba.view.common.wedget.TextViewUserNo) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            );
        // Clears the root's layout tag once mapping is done; setRootTag then tags the root with
        // this binding so a later bind on the same view can find it.
        this.groupUserContent.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending, so executeBindings runs on the next scheduled pass or
        // on an explicit executePendingBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since no variables exist to mark dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, and true again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is matched or stored, yet the method
        // returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view receives a bound value. The lock keeps this
            // write ordered against invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
