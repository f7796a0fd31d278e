/*
 * Concrete binding for the live-apply item: a linear-layout root, an action text view and an
 * included user binding. The constructor maps the views into a three-slot array and registers the
 * included binding as the one observed field. All state is a dirty-flag word guarded by this
 * object's lock. Changes to the included binding set flag 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the flags and runs the child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the child.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ItemRoomLiveApplyBindingImpl extends ItemRoomLiveApplyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots cover root, include and text view; slot 0 (the root) includes
        // view_user_common, whose binding is stored at index 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_user_common"},
            new int[] {1},
            new int[] {R.layout.view_user_common});
        sViewsWithIds = new android.util.SparseIntArray();
        // The action text is the only plain view reached by id; it gets slot 2 of the bindings
        // array.
        sViewsWithIds.put(R.id.text_action, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRoomLiveApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling slot 0 with the root, slot 1 with the included
        // binding and slot 2 with the action text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRoomLiveApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed field, local field 0, which is the
        // included user binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.lorvofen.liaoba.databinding.ViewUserCommonBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the child binding routes its change notifications to onFieldChange and lets
        // this binding drive its execution.
        setContainedBinding(this.viewUser);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2 before the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks this binding dirty even though it has no variables; the child
                // is invalidated separately just below.
                mDirtyFlags = 0x2L;
        }
        viewUser.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock; the child is asked without holding it, so
        // pending work in either binding counts.
        if (viewUser.hasPendingBindings()) {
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
        // Passing the owner on keeps the included binding's observations tied to the same
        // lifecycle as this one.
        viewUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so other ids return false and leave the flags
        // unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUser((com.lorvofen.liaoba.databinding.ViewUserCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUser(com.lorvofen.liaoba.databinding.ViewUserCommonBinding ViewUser, int fieldId) {
        // 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps any other dirty bit that is already set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the child runs, so a change arriving during the child's
            // execution sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(viewUser);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUser
        flag 1 (0x2L): null
    flag mapping end*/
}
