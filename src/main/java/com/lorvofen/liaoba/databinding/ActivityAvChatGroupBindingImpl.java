/*
 * Concrete binding for activity_av_chat_group: it walks the inflated tree once, collects the views
 * into a slot array and passes them to the parent constructor, then tracks rebinds with one dirty
 * flag. There are no variables and no observed fields, so a rebind clears the flag and writes
 * nothing to any view. sViewsWithIds ties each view id to a slot, and the private constructor
 * reads the slots back in the parent's parameter order.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityAvChatGroupBindingImpl extends ActivityAvChatGroupBinding {

    /**
     * Null: no included layout gets a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 are keyed by view id; slot 0 is kept for the root FrameLayout, so 22 slots
        // are needed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_father_content, 1);
        sViewsWithIds.put(R.id.toolbar_back, 2);
        sViewsWithIds.put(R.id.group_avatar, 3);
        sViewsWithIds.put(R.id.title_layout, 4);
        sViewsWithIds.put(R.id.group_title, 5);
        sViewsWithIds.put(R.id.group_introduce, 6);
        sViewsWithIds.put(R.id.toolbar_more, 7);
        sViewsWithIds.put(R.id.toolbar_more_1, 8);
        sViewsWithIds.put(R.id.frameLayout, 9);
        sViewsWithIds.put(R.id.group_top_message, 10);
        sViewsWithIds.put(R.id.recycler_top_message, 11);
        sViewsWithIds.put(R.id.fragment, 12);
        sViewsWithIds.put(R.id.group_av_chat_tool, 13);
        sViewsWithIds.put(R.id.recycler_gift, 14);
        sViewsWithIds.put(R.id.image_online_list, 15);
        sViewsWithIds.put(R.id.image_skill_square, 16);
        sViewsWithIds.put(R.id.image_props_upgrade, 17);
        sViewsWithIds.put(R.id.gift_dispatcher, 18);
        sViewsWithIds.put(R.id.dialog, 19);
        sViewsWithIds.put(R.id.mEffectContainer, 20);
        sViewsWithIds.put(R.id.mHolidayEffect, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAvChatGroupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses root once and fills the array; the size 22 must exceed the largest
        // slot, 21, or the lookups below would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAvChatGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.recycler_gift maps to slot 14, and bindings[14] is cast to RecyclerView
        // and passed as recyclerGift; the leading 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root carried for mapping, now that it has been read.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Requests the first rebind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After executeBindings sets the flag to 0, this returns false until invalidateAll
            // sets it again.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
