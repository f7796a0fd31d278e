/*
 * Concrete data binding for the CP ranking header. A static table maps the three top-view ids to
 * slots in the array that mapBindings fills. The constructor hands those slots to the base class
 * and tags the root. A single dirty flag tracks whether a rebind is pending, even though no
 * variables or observed fields feed it. All reads and writes of that flag happen inside
 * synchronized(this).
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ViewTotalRankingListCpHeaderBindingImpl extends ViewTotalRankingListCpHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers set the index of each view in bindings. Index 0 is left for the root
        // LinearLayout, so the array needs four entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top2, 1);
        sViewsWithIds.put(R.id.view_top1, 2);
        sViewsWithIds.put(R.id.view_top3, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewTotalRankingListCpHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewTotalRankingListCpHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, so onFieldChange never has anything to react to. The
        // slots are reordered here: bindings[2] (view_top1) becomes viewTop1, bindings[1]
        // (view_top2) becomes viewTop2, and bindings[3] stays viewTop3.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[2]
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[1]
            , (com.lorvofen.liaoba.view.main.wedget.TotalRankingCPTopView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been used to find the view. setRootTag then
        // stores this binding on the root so it can be looked up later from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks one pending change and schedules a rebind. hasPendingBindings reports true
                // until executeBindings resets the flag to 0.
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
        // Stores nothing and returns true for any variable id or value.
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
            // Only clears the dirty flag; no view is updated, because no bound expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
