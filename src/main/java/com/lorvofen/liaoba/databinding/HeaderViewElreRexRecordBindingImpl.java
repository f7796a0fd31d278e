/*
 * Concrete binding for the same layout with no bound variables, so it only locates the four
 * TextViews and keeps the dirty-flag bookkeeping that ViewDataBinding expects. The public
 * constructor lets mapBindings scan the view tree into a five-slot array, and the private one
 * spreads those slots into the parent's fields. Because nothing is bound, executeBindings only
 * clears the flag that invalidateAll sets.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.lorvofen.starvoice.R;

public class HeaderViewElreRexRecordBindingImpl extends HeaderViewElreRexRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the bindings array; slot 0 holds the root, so the array
        // has 5 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_today, 1);
        sViewsWithIds.put(R.id.text_week, 2);
        sViewsWithIds.put(R.id.text_today_gold, 3);
        sViewsWithIds.put(R.id.text_week_gold, 4);
    }
    @NonNull
    private final FrameLayout rootLayout;

    public HeaderViewElreRexRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HeaderViewElreRexRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by name, not slot number: slot 3 (text_today_gold) is
        // the second argument and slot 2 (text_week) the third. Local field count is 0 because no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Associates this binding with the root view; rootLayout's own tag was cleared just
        // before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to write into views, so a rebind only resets the
            // flags; reads and writes of mDirtyFlags are guarded by the instance lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
