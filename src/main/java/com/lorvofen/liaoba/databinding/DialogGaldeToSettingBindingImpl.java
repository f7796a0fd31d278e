/*
 * Binds dialog_room_pk_setting. mapBindings scans the view tree once into a 12-slot array: slot 0
 * is the root and slots 1 to 11 come from sViewsWithIds. The private constructor then casts those
 * slots into the parent's twelve fields. There are no variables, observables or expressions, so
 * the dirty flag only moves between 0x1 after invalidateAll and 0 after executeBindings.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToSettingBindingImpl extends DialogGaldeToSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, text_title sits in slot 2 and becomes the last constructor argument, while
        // group_invitation_friend sits in slot 8 and becomes the second. The 12 passed to
        // mapBindings is the highest slot, 11, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.group_pk_time, 3);
        sViewsWithIds.put(R.id.image_arrow, 4);
        sViewsWithIds.put(R.id.text_time, 5);
        sViewsWithIds.put(R.id.group_pk_invitation, 6);
        sViewsWithIds.put(R.id.switch_invitation, 7);
        sViewsWithIds.put(R.id.group_invitation_friend, 8);
        sViewsWithIds.put(R.id.switch_invitation_friend, 9);
        sViewsWithIds.put(R.id.group_invitation_search, 10);
        sViewsWithIds.put(R.id.switch_invitation_search, 11);
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGaldeToSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot. If a layout id is moved to a view of
        // another type, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.base.widget.SwitchButton) bindings[7]
            , (com.lorvofen.base.widget.SwitchButton) bindings[9]
            , (com.lorvofen.base.widget.SwitchButton) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Removes the root tag that mapBindings matched, and setRootTag then attaches this binding
        // to root.
        this.content.setTag(null);
        setRootTag(root);
        // Requests the first rebind. Because executeBindings does no view work, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still scheduled or has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag under the same lock used by invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
