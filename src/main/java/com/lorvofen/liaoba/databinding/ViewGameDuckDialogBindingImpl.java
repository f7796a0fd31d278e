/*
 * Concrete binding for view_game_duck_dialog. The constructor maps the layout's views into an
 * array once, assigns them to the inherited fields, and wraps the two included sub-layouts in
 * their own bindings. No variables or observable fields are bound, so the dirty-flag cycle only
 * records that a rebind was requested. invalidateAll sets the flag, and executeBindings clears it
 * without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewGameDuckDialogBindingImpl extends ViewGameDuckDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so
        // six ids need seven slots, matching the 7 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_create, 1);
        sViewsWithIds.put(R.id.view_join, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.rule, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.rank, 6);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public ViewGameDuckDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewGameDuckDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not parameter order: cancel is slot 3, dismiss 5, rank 6,
        // rule 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (bindings[1]!=null) ? ViewGameDuckDialogStartBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2]!=null) ? ViewGameDuckDialogJoinBinding.bind((android.view.View) bindings[2]) : null
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variableId and reports success without storing anything; the class holds
            // no variable fields.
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
