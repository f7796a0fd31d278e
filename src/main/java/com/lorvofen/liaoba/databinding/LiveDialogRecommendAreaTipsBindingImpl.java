/*
 * Binds the recommend-area tips dialog layout to its data-binding base class by mapping six child
 * views, found by resource ID, into typed fields. The static table gives each ID a slot in the
 * array that mapBindings fills, with slot 0 holding the root. The private constructor hands those
 * slots to the superclass in its parameter order. With no layout variables and no observed fields,
 * the dirty flag only records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public class LiveDialogRecommendAreaTipsBindingImpl extends LiveDialogRecommendAreaTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_view, 1);
        sViewsWithIds.put(R.id.tips, 2);
        sViewsWithIds.put(R.id.mRv, 3);
        sViewsWithIds.put(R.id.confirm2, 4);
        sViewsWithIds.put(R.id.confirm, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }

    @NonNull
    private final ConstraintLayout boundView0;

    /**
     * Starts as -1 (all bits set), so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 1.
     */
    private long mDirtyFlags = -1L;

    public LiveDialogRecommendAreaTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots: slot 0 for the root and slots 1 to 6 for the IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LiveDialogRecommendAreaTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order; for example,
        // cancel sits in slot 6 but is the first button passed. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (AppCompatButton) bindings[6]
                , (AppCompatButton) bindings[5]
                , (AppCompatButton) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
        );

        this.boundView0 = (ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the binding variable with the passed value. This layout declares no variables.
     *
     * @param variableId identifier of the variable in the layout to assign the value
     * @param value      the new value
     * @return always <code>true</code>
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
