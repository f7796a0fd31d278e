/*
 * Fills the user-list item's binding. Thirteen views with ids take slots 1 to 13, with the
 * RelativeLayout root in slot 0. Each slot is then cast and passed to the parent in the parent's
 * alphabetical parameter order. One dirty bit marks a pending rebind. No variable or observable is
 * bound, so executing only clears the bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemAvChatRoomUserListBindingImpl extends ItemAvChatRoomUserListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the layout's order, from avatar at 1 to user_role at 13; the parent's
        // parameters use a different order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar, 1);
        sViewsWithIds.put(R.id.nickname, 2);
        sViewsWithIds.put(R.id.image_sex, 3);
        sViewsWithIds.put(R.id.icon_auth, 4);
        sViewsWithIds.put(R.id.icon_svip, 5);
        sViewsWithIds.put(R.id.ll_level_info, 6);
        sViewsWithIds.put(R.id.icon_wealth, 7);
        sViewsWithIds.put(R.id.icon_charm, 8);
        sViewsWithIds.put(R.id.icon_active, 9);
        sViewsWithIds.put(R.id.icon_nice_num, 10);
        sViewsWithIds.put(R.id.vip_medal, 11);
        sViewsWithIds.put(R.id.is_online, 12);
        sViewsWithIds.put(R.id.user_role, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ItemAvChatRoomUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 covers the root at slot 0 plus slots 1 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken from its id's slot: icon_active is slot 9, so bindings[9] becomes
        // iconActive, and is_online, slot 12, becomes isOnline. Editing this list by position, not
        // by slot, would silently shift icons between fields.
        super( bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[13]
            , (ImageView) bindings[11]
            );
        // The root has no public field, so it is kept privately.
        mboundView0 = (RelativeLayout) bindings[0];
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
        // Nothing is observed, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock used by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
