/*
 * Binds the statistics item and treats an included user layout as a child binding. Views fill six
 * slots: slot 0 is the root, slot 1 is the included layout's binding, and slots 2 to 5 are the
 * views with ids. The child is watched as local field 0, so a whole change it reports sets bit 0
 * of mDirtyFlags. Invalidation, pending checks, the lifecycle owner and execution are each passed
 * down to it, which keeps both bindings in step.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.starvoice.R;

public class ItemAvChatRoomStatisticsBindingImpl extends ItemAvChatRoomStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size 6 matches the slot count. setIncludes at index 0 places the include under
        // the root view, with its binding in slot 1, built from view_user_common.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_user_common"},
            new int[]{1}, new int[]{ R.layout.view_user_common});
        // The views with ids take slots 2 to 5, after the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_index, 2);
        sViewsWithIds.put(R.id.group_statistics, 3);
        sViewsWithIds.put(R.id.active_value, 4);
        sViewsWithIds.put(R.id.skill_times, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): viewUser
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemAvChatRoomStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAvChatRoomStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observed field, used for viewUser. Slots go by
        // id: active_value is slot 4, so bindings[4] becomes activeValue.
        super( bindingComponent, root, 1
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ViewUserCommonBinding) bindings[1]
            );
        // The root has no public field, so it is kept privately from slot 0.
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Registers viewUser as a child, so the framework tracks it together with this binding.
        setContainedBinding(this.viewUser);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 marks a full rebind, and bit 0 is kept for changes in viewUser. The child is
            // invalidated as well, so its own views rebind too.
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
        // The child is checked after the lock is released, because it can have pending work while
        // this binding's flags are clear.
        if (viewUser.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child uses the same lifecycle owner as this binding.
        viewUser.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, which is viewUser, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewUser((com.lorvofen.liaoba.databinding.ViewUserCommonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUser(com.lorvofen.liaoba.databinding.ViewUserCommonBinding ViewUser, int fieldId) {
        // Field id 0 is the library's whole-object change id. Only that marks bit 0 and returns
        // true; other ids leave the flags as they are.
        switch (fieldId) {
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
        // Runs the child's bindings after this binding's flags are cleared, so one pass brings
        // both up to date.
        executeBindingsOn(viewUser);
    }
}
