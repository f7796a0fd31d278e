/*
 * Concrete binding for the country chat-room list. It maps the single root `RecyclerView` and
 * tracks rebinds through one dirty-flag word. The constructor marks everything dirty and requests
 * a rebind. `executeBindings` then clears the flags, since this layout has no expressions to
 * evaluate. `hasPendingBindings` reports true only between those two steps.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCountryChatRoomListNewBindingImpl extends FragmentCountryChatRoomListNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, meaning no included layouts and no extra ID'd views to map.
        // `mapBindings` therefore fills only index 0, with the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentCountryChatRoomListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 1 slot in the bindings array. Slot 0 is the root view, which is the
        // `RecyclerView` itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentCountryChatRoomListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the tag that `mapBindings` used to find this view, so the tag no longer marks it
        // as bound.
        this.recycler.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first frame runs `executeBindings` once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used, replacing the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that `invalidateAll` and `executeBindings` use to write.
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
            // Clearing the flags is the whole update; no view properties are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
