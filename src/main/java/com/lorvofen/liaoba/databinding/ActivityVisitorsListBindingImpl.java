/*
 * Concrete binding for activity_visitors_list with no variables and no observable fields, so
 * binding only manages a dirty flag. The constructor gathers the layout's views into an array by
 * index, hands them to the abstract parent, tags the root and requests a first rebind.
 * executeBindings then clears the flag without setting any view property.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.base.widget.progressactivity.ProgressLinearLayout;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.liaoba.view.common.wedget.InputLayoutView;
import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityVisitorsListBindingImpl extends ActivityVisitorsListBinding {

    /**
     * sViewsWithIds 每个Key-Value都对应着一个id和它在文件中的位置。
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots in the array built by mapBindings; slot 0 holds the root, so the
     * constructor reads baseView from index 0 and the other six views from 1 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.progress_activity, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
        sViewsWithIds.put(R.id.toBePremium, 6);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;


    public ActivityVisitorsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVisitorsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0], (ProgressLinearLayout) bindings[3], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[2], (InputLayoutView) bindings[1], (CommonButton) bindings[6]);
        // Clears the tag that marked the root for mapping; setRootTag then stores this binding on
        // the root so DataBindingUtil.getBinding on that view returns this object.
        this.baseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one dirty bit exists because nothing but the initial pass ever needs
                // binding; requestRebind below schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags.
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
        // No observable fields are registered (local field count 0), so no field change can
        // require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is applied to views; clearing the flags is the whole binding pass and ends
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
