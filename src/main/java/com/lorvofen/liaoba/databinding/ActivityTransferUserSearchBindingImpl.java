/*
 * Serves as the concrete binding for the transfer user search layout, which declares no variables
 * of its own and forwards its work to the included item binding. Invalidation, the pending-binding
 * check, the lifecycle owner and each binding pass are all passed down to viewUserSearch. A change
 * the child reports as local field 0 marks this binding dirty, so the child is run again on the
 * next pass.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ActivityTransferUserSearchBindingImpl extends ActivityTransferUserSearchBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five binding slots: 0 is the root, 1 is the included item binding, and 2 to 4
        // are the views listed below by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Layout index 0, the root, contains one include, and its binding goes in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"item_transfer_user_search"},
            new int[] {1},
            new int[] {com.lorvofen.starvoice.R.layout.item_transfer_user_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.tv_title_user_list, 3);
        sViewsWithIds.put(R.id.recycler, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransferUserSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTransferUserSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.lorvofen.liaoba.databinding.ItemTransferUserSearchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child as local field 0, so its changes come back through onFieldChange.
        setContainedBinding(this.viewUserSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit in the flag mapping below. The child is
                // invalidated as well because it keeps its own flags.
                mDirtyFlags = 0x2L;
        }
        viewUserSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here, since this binding's pass is what runs the
        // child's bindings.
        if (viewUserSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so every id is reported as accepted and nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes under the same lifecycle.
        viewUserSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewUserSearch((com.lorvofen.liaoba.databinding.ItemTransferUserSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewUserSearch(com.lorvofen.liaoba.databinding.ItemTransferUserSearchBinding ViewUserSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags read above go unused because this layout has no expressions of its own. The
        // pass only runs the child's pending bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(viewUserSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewUserSearch
        flag 1 (0x2L): null
    flag mapping end*/
}
