/*
 * Concrete binding for activity_my_info that locates the eleven views with ids plus the root and
 * hands them to the abstract parent. The layout declares no variables or expressions, so the dirty
 * flag is the only state. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityMyInfoBindingImpl extends ActivityMyInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so slots 1 through 11 plus the root give the 12 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_title, 1);
        sViewsWithIds.put(R.id.my_avatar, 2);
        sViewsWithIds.put(R.id.ll_album_compliance_tips, 3);
        sViewsWithIds.put(R.id.user_nickname, 4);
        sViewsWithIds.put(R.id.user_sex, 5);
        sViewsWithIds.put(R.id.user_birthday, 6);
        sViewsWithIds.put(R.id.user_country, 7);
        sViewsWithIds.put(R.id.user_state, 8);
        sViewsWithIds.put(R.id.user_hobby, 9);
        sViewsWithIds.put(R.id.user_label, 10);
        sViewsWithIds.put(R.id.user_sign, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 12 views, each placed at the index
        // recorded in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot registered above. For example, ll_album_compliance_tips
        // was put at 3, so bindings[3] becomes llAlbumComplianceTips. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[6]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[7]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[9]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[10]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[4]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[5]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[11]
            , (com.lorvofen.liaoba.common.widget.TextLay) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root, which lets the
        // runtime retrieve the binding from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks a rebind as pending, and requestRebind then schedules
                // executeBindings.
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
            // No variables are declared, so true is returned for every id and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this does, since there are no expressions to apply. After
            // this call hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
