/*
 * Binds the new country chat room list screen: a progress layout root holding a linear container
 * with three included sub-layouts, plus a tab layout and a view pager found by id. It has no
 * expressions of its own, so its work is bookkeeping. It registers the three included bindings as
 * watched fields and sets a dirty bit when one of them is replaced. On each binding pass it clears
 * its flags and runs the children's pending bindings. Invalidation, pending checks and lifecycle
 * owner changes are all forwarded to the three children.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.viewmodel2.CountryChatRoomListViewModel;

public class ActivityCountryChatRoomListNewBindingImpl extends ActivityCountryChatRoomListNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 7 binding slots used by mapBindings: 0 root, 1 container, 2 to 4 includes,
        // 5 and 6 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 (the linear container) holds the three sub-layouts, which land in binding slots
        // 2, 3 and 4 in the order listed.
        sIncludes.setIncludes(1,
                new String[] {"layout_country_chat_room_list_view1", "layout_country_chat_room_list_view2", "layout_country_chat_room_list_view3"},
                new int[] {2, 3, 4},
                new int[] {com.lorvofen.starvoice.R.layout.layout_country_chat_room_list_view1,
                        com.lorvofen.starvoice.R.layout.layout_country_chat_room_list_view2,
                        com.lorvofen.starvoice.R.layout.layout_country_chat_room_list_view3});
        // Views without binding tags are found by id and placed in slots 5 (tab layout) and 6
        // (view pager).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_layout, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.view_pager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCountryChatRoomListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCountryChatRoomListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of watched local fields, one per included binding, numbered as in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.ProgressLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (LayoutCountryChatRoomListView3Binding) bindings[4]
            , (LayoutCountryChatRoomListView2Binding) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (LayoutCountryChatRoomListView1Binding) bindings[2]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tags drops the binding markers the layout carried for mapBindings.
        this.mboundView1.setTag(null);
        this.progressLayout.setTag(null);
        // Registering each include lets its replacement come back through onFieldChange.
        setContainedBinding(this.viewBroadcast);
        setContainedBinding(this.viewGift);
        setContainedBinding(this.viewRank);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single all bit and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full rebind of this screen also refreshes every
        // include.
        viewRank.invalidateAll();
        viewGift.invalidateAll();
        viewBroadcast.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending here, since executeBindings runs it.
        if (viewRank.hasPendingBindings()) {
            return true;
        }
        if (viewGift.hasPendingBindings()) {
            return true;
        }
        if (viewBroadcast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of countryChatRoomListViewModel
        if (5 == variableId) {
            setCountryChatRoomListViewModel((CountryChatRoomListViewModel) variable);
        }
        else {
            // Any other id is reported as unknown by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCountryChatRoomListViewModel(@Nullable CountryChatRoomListViewModel CountryChatRoomListViewModel) {
        // Only stores the view model; no dirty bit is set and no rebind is requested, as
        // executeBindings reads no variable.
        this.mCountryChatRoomListViewModel = CountryChatRoomListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration order: 0 viewBroadcast, 1 viewRank, 2 viewGift.
        switch (localFieldId) {
            case 0 :
                return onChangeViewBroadcast((LayoutCountryChatRoomListView3Binding) object, fieldId);
            case 1 :
                return onChangeViewRank((LayoutCountryChatRoomListView1Binding) object, fieldId);
            case 2 :
                return onChangeViewGift((LayoutCountryChatRoomListView2Binding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeViewBroadcast(LayoutCountryChatRoomListView3Binding ViewBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 for viewBroadcast; returning true reports the change as
                    // handled, while any other field id is ignored.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRank(LayoutCountryChatRoomListView1Binding ViewRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGift(LayoutCountryChatRoomListView2Binding ViewGift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to all three includes so their observers follow the same lifecycle.
        viewRank.setLifecycleOwner(lifecycleOwner);
        viewGift.setLifecycleOwner(lifecycleOwner);
        viewBroadcast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work, so a change arriving mid-pass sets
            // a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in the order rank, gift, broadcast.
        executeBindingsOn(viewRank);
        executeBindingsOn(viewGift);
        executeBindingsOn(viewBroadcast);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewBroadcast
        flag 1 (0x2L): viewRank
        flag 2 (0x4L): viewGift
        flag 4 (0x10L): all
    flag mapping end*/
}
