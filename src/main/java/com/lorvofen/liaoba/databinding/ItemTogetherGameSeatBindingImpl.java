/*
 * Implements the seat binding for a layout that has no variables or expressions. Its static table
 * maps each view id to a slot in the array that mapBindings fills, and the private constructor
 * reads the typed views from those slots. Binding state is a single dirty flag: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it. Reads and writes of the flag are
 * synchronized on the instance.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.lorvofen.liaoba.view.chatRoom.view.seat.EmojiSVGAView;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RView;

public class ItemTogetherGameSeatBindingImpl extends ItemTogetherGameSeatBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indices in the bindings array. Slot 0 is not listed because the root
     * occupies it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 through 8 are used here, and mapBindings is sized 9 to hold them plus the root.
        // For example, R.id.image_member lands in bindings[1], which becomes imageMember.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_member, 1);
        sViewsWithIds.put(R.id.image_seat, 2);
        sViewsWithIds.put(R.id.image_emoji, 3);
        sViewsWithIds.put(R.id.group_mic, 4);
        sViewsWithIds.put(R.id.text_seat_index, 5);
        sViewsWithIds.put(R.id.image_member_role, 6);
        sViewsWithIds.put(R.id.lottie_mic, 7);
        sViewsWithIds.put(R.id.image_mic_status, 8);
    }

    /**
     * Non-zero means a rebind is pending. The constructor and invalidateAll set it, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemTogetherGameSeatBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 9-slot array from sIncludes and sViewsWithIds before
        // the private constructor reads it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemTogetherGameSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot assigned in sViewsWithIds. Changing a slot number in the static
        // block without changing it here would cast the wrong view. The 0 says there are no
        // observable fields.
        super(bindingComponent, root, 0
                , (RView) bindings[4]
                , (EmojiSVGAView) bindings[3]
                , (ShapeableImageView) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[8]
                , (SVGAImageView) bindings[2]
                , (LottieAnimationView) bindings[7]
                , (TextView) bindings[5]
        );
        // Every bit is set before invalidateAll, which then narrows the flag to 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag after the views have been mapped.
        this.mboundView0.setTag(null);
        // Records this binding on root through the base class.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that executeBindings runs at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag bit this binding uses. Setting it under the lock keeps it consistent
            // with hasPendingBindings and executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings next runs.
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply to the views, so executing bindings only resets the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
