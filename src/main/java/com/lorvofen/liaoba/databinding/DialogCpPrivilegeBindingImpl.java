/*
 * Concrete binding for the privilege dialog layout. A static id-to-slot table lets mapBindings
 * fill a ten-slot array from the view tree, and the constructor hands each slot to the matching
 * parent field. Its root is a FrameLayout, held privately. With no variables or observed fields,
 * invalidateAll only sets a dirty bit and executeBindings only clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogCpPrivilegeBindingImpl extends DialogCpPrivilegeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        // The ids for image and content come from a different R class than the rest. mapBindings
        // matches ids by integer value, so these must equal the ids set on those views in the
        // layout.
        sViewsWithIds.put(com.taobao.accs.R.id.image, 2);
        sViewsWithIds.put(R.id.mIvPic, 3);
        sViewsWithIds.put(R.id.buttonBg, 4);
        sViewsWithIds.put(R.id.privilegeTitle, 5);
        sViewsWithIds.put(R.id.mSwitchButton, 6);
        sViewsWithIds.put(R.id.group, 7);
        sViewsWithIds.put(com.taobao.accs.R.id.content, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    private final android.widget.FrameLayout rootLayout;

    public DialogCpPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 for the root plus the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogCpPrivilegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the first parent argument, buttonBg, reads slot 4 because R.id.buttonBg was
        // given 4; confirm, the second, reads slot 9.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (com.ruffian.library.widget.RImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.lorvofen.base.widget.SwitchButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits value set by the field initializer with bit 0 and schedules a
        // rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
