/*
 * Concrete binding for activity_av_chat_room_props: it maps the inflated tree into twenty-six
 * slots, hands twenty-four of them to the parent constructor and keeps the two views without ids
 * in private fields. Its one binding effect is in executeBindings, which on a dirty rebind passes
 * the slot-1 ImageView and the icon_av_chat_room_skill_arrow drawable to
 * ImageBindings.setMirroredResourceDrawable. invalidateAll sets the dirty bit and requests a
 * rebind, and executeBindings consumes the bit under a lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class ActivityAvChatRoomPropsBindingImpl extends ActivityAvChatRoomPropsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 2 to 25; slot 0 is the root FrameLayout and slot 1 is an ImageView found
        // by its binding tag rather than by id, so 26 slots are required.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.grid_group, 4);
        sViewsWithIds.put(R.id.level_progress, 5);
        sViewsWithIds.put(R.id.image_upgrade, 6);
        sViewsWithIds.put(R.id.text_level, 7);
        sViewsWithIds.put(R.id.text_level_progress, 8);
        sViewsWithIds.put(R.id.skill_pk_info, 9);
        sViewsWithIds.put(R.id.myAvatar, 10);
        sViewsWithIds.put(R.id.mySkillLevel, 11);
        sViewsWithIds.put(R.id.user_avatar, 12);
        sViewsWithIds.put(R.id.targetUserSkillLevel, 13);
        sViewsWithIds.put(R.id.text_props_hit_rate, 14);
        sViewsWithIds.put(R.id.skillPkIcon, 15);
        sViewsWithIds.put(R.id.user_status, 16);
        sViewsWithIds.put(R.id.text_props_count, 17);
        sViewsWithIds.put(R.id.text_props_desc, 18);
        sViewsWithIds.put(R.id.text_upgrade_desc, 19);
        sViewsWithIds.put(R.id.btn_skill, 20);
        sViewsWithIds.put(R.id.ll_gold, 21);
        sViewsWithIds.put(R.id.btn_gold, 22);
        sViewsWithIds.put(R.id.btn_props, 23);
        sViewsWithIds.put(R.id.group_user, 24);
        sViewsWithIds.put(R.id.svga_queue_view, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Holds the slot-1 ImageView that executeBindings sets a drawable on; it stays private because
     * the parent has no field for it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityAvChatRoomPropsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 26 is one past the highest slot, 25 (svga_queue_view).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAvChatRoomPropsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.btn_gold is slot 22, cast to TextView and passed first as btnGold; slots 0
        // and 1 are not passed up.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorvofen.liaoba.view.chatRoom.view.CustomProgressView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.lorvofen.liaoba.view.common.wedget.SVGAImageQueueView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Same for the slot-1 ImageView, whose tag was its only locator.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks bit 0x1 dirty, so the first executeBindings sets the arrow drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame; repeated calls before then still lead to
        // one pass that sees bit 0x1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so any value is ignored and true is returned for each
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are observed, so nothing external triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a concurrent invalidateAll is either seen
        // in this pass or left for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x1, and 0x1 & 0x1 = 1 is nonzero, so the
        // drawable is set again; on a pass with flags 0 it is skipped.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBindings.setMirroredResourceDrawable(this.mboundView1, com.lorvofen.starvoice.R.drawable.icon_av_chat_room_skill_arrow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
