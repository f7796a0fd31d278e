/*
 * Concrete data binding for the ranking header. mapBindings places the root and the three top
 * views into a four-slot array using the static id-to-slot table. The constructor passes those
 * slots to the base class, then tags the root with this binding. A synchronized dirty flag tracks
 * pending rebinds. With no variables and no observed fields, executeBindings only clears that
 * flag.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ViewTotalRankingListHeaderBindingImpl extends ViewTotalRankingListHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are array slots, not display order: view_top2 goes to slot 1 and view_top1
        // to slot 2. Index 0 is left for the root LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top2, 1);
        sViewsWithIds.put(R.id.view_top1, 2);
        sViewsWithIds.put(R.id.view_top3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTotalRankingListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots, enough for the root plus the three entries in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTotalRankingListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is undone here. For example, view_top1 sits in bindings[2] and is passed
        // first, so it becomes viewTop1. A zero field count means no observables are registered.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView) bindings[2]
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView) bindings[1]
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingTopView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root after lookup. setRootTag replaces it with a
        // reference to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit and requests a rebind. executeBindings later sets the
                // flag back to 0, and hasPendingBindings returns false after that.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and always reports that the variable was set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the base was given 0 local fields and no change can ever need a
        // rebind.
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
