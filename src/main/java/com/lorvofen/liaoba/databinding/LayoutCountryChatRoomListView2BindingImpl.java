/*
 * Concrete binding for the gift wall header: the constructor maps the tree into four slots, clears
 * the background's and root's binding tags, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes the bits under lock and, when 0x1 is set, applies a mirrored drawable
 * to the gift wall background.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class LayoutCountryChatRoomListView2BindingImpl extends LayoutCountryChatRoomListView2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 2 is the title and slot 3 the marquee, both looked up by ID; slots 0 and 1 (root
        // and background) are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_gift_wall, 2);
        sViewsWithIds.put(R.id.gift_marquee, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCountryChatRoomListView2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCountryChatRoomListView2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as background (1), marquee (3), title (2) to match the superclass
        // parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
            , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.bgGiftWall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit executeBindings checks; no method here raises any other bit.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a first pass sees 0x1, applies the drawable and
            // leaves the flags at 0, so hasPendingBindings returns false until invalidateAll runs
            // again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBindings.setMirroredResourceDrawable(this.bgGiftWall, R.drawable.country_chat_rom_list_bg2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
