/*
 * Concrete binding for the join info dialog layout. It maps five views by id into a six-slot
 * array, passes them to the base constructor, and keeps the root ConstraintLayout privately. With
 * no variables and no expressions, the binding cycle only moves the single dirty flag between 0x1
 * after invalidateAll and 0 after executeBindings.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class DialogGroupMemberJoinInfoBindingImpl extends DialogGroupMemberJoinInfoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Fills slots 1 to 5; slot 0 is the root, which is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.join_info_title, 1);
        sViewsWithIds.put(R.id.join_time_title, 2);
        sViewsWithIds.put(R.id.join_time, 3);
        sViewsWithIds.put(R.id.join_question_title, 4);
        sViewsWithIds.put(R.id.join_question, 5);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogGroupMemberJoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGroupMemberJoinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag then links the root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables: the id and value are ignored and the method always
        // returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so a rebind only clears the pending flag under
        // the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
