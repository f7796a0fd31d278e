/*
 * Binds dialog_room_pk_search, which has no variables or expressions. The public constructor walks
 * the view tree once with mapBindings into an 8-slot array, and the private constructor casts each
 * slot into the parent's fields. The dirty-flag methods take part in ViewDataBinding's rebind
 * cycle, but executeBindings only clears the flag because there is nothing to bind.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToSearchBindingImpl extends DialogGaldeToSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root content layout,
        // which is found by its tag rather than an id. The 8 passed to mapBindings is the highest
        // slot here, 7, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.text_cancel, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.text_search_title, 4);
        sViewsWithIds.put(R.id.recycler_history, 5);
        sViewsWithIds.put(R.id.recycler_result, 6);
        sViewsWithIds.put(R.id.group_history, 7);
    }
    /**
     * Starts with all bits set. invalidateAll in the constructor then narrows it to 0x1, the only
     * flag this binding uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogGaldeToSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent by position: 0 content, 7 groupHistory, 1 mIvHeadBg, 5 and 6 the
        // history and result lists, 3 search, 2 cancel, 4 title.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root view. setRootTag then stores this
        // binding on root so a later bind can find it.
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first executeBindings pass through
        // requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings false until the next invalidateAll.
            // No view is touched.
            mDirtyFlags = 0;
        }
    }
}
