/*
 * Binds a fragment layout whose root and collapsing toolbar each host one included layout: a
 * header binding and a bottom item binding. The constructor resolves every view into a fixed slot
 * array, passes the slots to the parent constructor and registers both includes as child bindings.
 * After that, the dirty bits in mDirtyFlags, invalidation, lifecycle owner and rebind requests are
 * all forwarded from this binding to those two children, so both stay in step with it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTotalRankingListCpBindingImpl extends FragmentTotalRankingListCpBinding  {

    /**
     * Include table with 7 slots: slot 0 (root) carries the item include at slot 3, and slot 1
     * (toolbar) carries the header include at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots 4 to 6, after the slots used by the root, the toolbar and
     * the two includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The index passed first is the slot of the parent view that holds the include tag, not
        // the slot of the include itself.
        sIncludes.setIncludes(0, 
            new String[] {"item_total_ranking_list_cp"},
            new int[] {3},
            new int[] {com.lorvofen.starvoice.R.layout.item_total_ranking_list_cp});
        sIncludes.setIncludes(1, 
            new String[] {"view_total_ranking_list_cp_header"},
            new int[] {2},
            new int[] {com.lorvofen.starvoice.R.layout.view_total_ranking_list_cp_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.fl_recycler_content, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler_bg, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentTotalRankingListCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 7-element array indexed by the slot
        // numbers from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTotalRankingListCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two observed includes: local field 0 is
        // head and local field 1 is viewBottom, as onFieldChange expects.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (ViewTotalRankingListCpHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (ItemTotalRankingListCpBinding) bindings[3]
            );
        // Makes the header a child binding, so its changes reach this binding through
        // onFieldChange with local id 0.
        setContainedBinding(this.head);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so the tag no longer
        // holds a binding marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.viewBottom);
        // Stores this binding on the root view so that later lookups from the view return it.
        setRootTag(root);
        // Runs after the includes are registered, because invalidateAll calls into head and
        // viewBottom.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the value: bit 0x4 is the whole-binding bit, and it
                // replaces any head or viewBottom bits still set.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so a full rebind also refreshes their views.
        head.invalidateAll();
        viewBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first; after that, a pending change in either
        // include also counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        if (viewBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so no value is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so that they observe on the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
        viewBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the order of the includes given to the parent constructor; any
        // other id is not handled and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((ViewTotalRankingListCpHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewBottom((ItemTotalRankingListCpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(ViewTotalRankingListCpHeaderBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1 (head) and keeps the other bits, so several changes in one
                        // frame add up before executeBindings clears them.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewBottom(ItemTotalRankingListCpBinding ViewBinding, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Bit 0x2 marks viewBottom, as listed in the flag mapping below.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while the includes
            // rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(head);
        // Each include flushes its own pending bindings here, in the same order in which the
        // includes were registered.
        executeBindingsOn(viewBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): viewBottom
        flag 2 (0x4L): null
    flag mapping end*/
}
