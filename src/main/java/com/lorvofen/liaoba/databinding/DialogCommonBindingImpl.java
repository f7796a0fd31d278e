/*
 * Binds the common dialog layout and keeps its included confirm binding in step with it. The
 * constructor maps three slots, places the include in slot 1, registers that child as a contained
 * binding and marks both bindings dirty. hasPendingBindings, invalidateAll, setLifecycleOwner and
 * executeBindings each forward to dialogConfirm. A whole-object change in the child sets flag 0x1
 * here. executeBindings clears this binding's flags first and then runs the child's pending
 * bindings.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogCommonBindingImpl extends DialogCommonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root view (index 0), the include tagged dialog_common_confirm goes to slot 1
        // and is inflated from R.layout.dialog_common_confirm.
        sIncludes.setIncludes(0, new String[]{"dialog_common_confirm"}, new int[]{1}, new int[]{R.layout.dialog_common_confirm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_content, 2);
    }

    public DialogCommonBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, which onFieldChange maps to
        // dialogConfirm.
        super(bindingComponent, root, 1
            , (com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.ruffian.library.widget.RLinearLayout) bindings[0]
            );
        // Makes dialogConfirm a child of this binding so that its rebinds follow this one.
        setContainedBinding(this.dialogConfirm);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for changes coming from
                // dialogConfirm.
                mDirtyFlags = 0x2L;
        }
        dialogConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked after the local flags, so pending work in either one counts.
        if (dialogConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes LiveData on the same
        // lifecycle.
        dialogConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogConfirm((com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogConfirm(com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding DialogConfirm, int fieldId) {
        // Only fieldId 0, meaning every field changed, sets the flag. Any other fieldId returns
        // false and triggers no rebind.
        switch (fieldId) {
            // 0 is the "all fields" id
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after the local flags are cleared, so a flag the child
        // sets during its run is kept for the next pass.
        executeBindingsOn(dialogConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogConfirm
        flag 1 (0x2L): null
        flag mapping end*/
}
