/*
 * Concrete binding for dialog_common_tips_with_user that nests the confirm layout's binding and
 * treats it as its one observed field. Static tables say which slot the include goes to and which
 * ids go to slots 3 to 6. The constructor hands the mapped views to the parent and registers the
 * nested binding. It then clears the tags of the two container views. Invalidation, the pending
 * check, the lifecycle owner and executeBindings all pass on to the nested binding, so both
 * refresh as one.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogCommonTipsWithUserBindingImpl extends DialogCommonTipsWithUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all. The include registered on slot 1 makes mapBindings build the nested
        // binding from dialog_common_confirm and store it in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_common_confirm"},
            new int[] {2},
            new int[] {com.lorvofen.starvoice.R.layout.dialog_common_confirm});
        // Views that have ids but no binding expressions are placed in fixed slots: text_nick in
        // 3, text_id in 4, text_tips in 5 and image_avatar in 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_nick, 3);
        sViewsWithIds.put(R.id.text_id, 4);
        sViewsWithIds.put(R.id.text_tips, 5);
        sViewsWithIds.put(R.id.image_avatar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout mboundView1;

    public DialogCommonTipsWithUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must match the size of the IncludedLayouts and the highest slot index
        // plus one, or a lookup would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCommonTipsWithUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the nested binding is watched as local field 0.
        super(bindingComponent, root, 1
            , (com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Registering the nested binding links it to this one, which is how its changes reach
        // onFieldChange with local field id 0.
        setContainedBinding(this.dialogConfirm);
        // Slots 0 and 1 hold the outer FrameLayout and the RLinearLayout that holds the include;
        // they are kept privately and have no public field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ruffian.library.widget.RLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) stands for invalidating everything; flag 0 is kept for changes in
                // dialogConfirm.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so one call marks the whole tree dirty.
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
        // The whole binding counts as pending while the nested binding still has work, even when
        // this binding's own flags are clear.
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
        // Passing the owner on lets the nested binding follow the same lifecycle.
        dialogConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is dialogConfirm; any other id is ignored and returns false, which asks
        // for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDialogConfirm((com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogConfirm(com.lorvofen.liaoba.databinding.DialogCommonConfirmBinding DialogConfirm, int fieldId) {
        // Only field id 0 of the nested binding marks this one dirty.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // OR-ing in bit 0 keeps any invalidate-all bit that is already set;
                        // returning true asks for a rebind.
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
        // The nested binding's pending work runs after this binding's flags are cleared, so one
        // pass covers both.
        executeBindingsOn(dialogConfirm);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogConfirm
        flag 1 (0x2L): null
    flag mapping end*/
}
