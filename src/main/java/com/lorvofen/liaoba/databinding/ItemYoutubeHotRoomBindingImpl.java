/*
 * Concrete binding for item_youtube_hot_room that maps the inflated views into the fields of
 * ItemYoutubeHotRoomBinding. The public constructor asks mapBindings to fill a 15-slot array. Slot
 * 0 is the FrameLayout root, and slots 1 to 14 come from the id-to-slot table built in the static
 * block. No variables or observable fields are bound, so the only state is mDirtyFlags. It starts
 * with all bits set, becomes 1 when the constructor calls invalidateAll, and returns to 0 when
 * executeBindings runs. hasPendingBindings reports true until then.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemYoutubeHotRoomBindingImpl extends ItemYoutubeHotRoomBinding  {

    /**
     * Null because the layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.chat_room_avatar is
     * placed at slot 1, so bindings[1] becomes chatRoomAvatar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_room_avatar, 1);
        sViewsWithIds.put(R.id.icon_room_tag, 2);
        sViewsWithIds.put(R.id.chat_room_online, 3);
        sViewsWithIds.put(R.id.text_room_name, 4);
        sViewsWithIds.put(R.id.text_room_description, 5);
        sViewsWithIds.put(R.id.activity_tag, 6);
        sViewsWithIds.put(R.id.recycler_room_online, 7);
        sViewsWithIds.put(R.id.text_mine_online, 8);
        sViewsWithIds.put(R.id.text_online_num, 9);
        sViewsWithIds.put(R.id.image_recently_delete, 10);
        sViewsWithIds.put(R.id.image_room_type, 11);
        sViewsWithIds.put(R.id.crystal_level, 12);
        sViewsWithIds.put(R.id.image_create, 13);
        sViewsWithIds.put(R.id.bg_view_svip, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemYoutubeHotRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus the 14 ids in sViewsWithIds; mapBindings returns the array that
        // the private constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemYoutubeHotRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its field type and passed in the base constructor's parameter
        // order. For example, activityTag comes first and reads bindings[6], because activity_tag
        // was put at slot 6. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag left on the root by the layout, once mapBindings has used it to find the
        // view.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit 1; any non-zero value
                // means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write,
            // so a flag change on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing for any variableId; every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no observable fields are registered (the local field count
        // is 0) and no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flags, because no variables or expressions are bound and there are
        // no view values to set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
