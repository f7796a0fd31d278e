/*
 * Concrete binding for view_game_bet_repeat_comfirm. A static table assigns five view ids to slots
 * 1 to 5, mapBindings fills a six-slot array, and the private constructor casts the slots into the
 * parent's fields. Slot 0, the root LinearLayout, goes straight into baseView, so no separate root
 * field is kept. No variables or observable fields exist; the dirty flag only marks a pending
 * pass, which executeBindings clears.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taobao.accs.R;

public class ViewGameBetRepeatComfirmBindingImpl extends ViewGameBetRepeatComfirmBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings resolves no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R is imported from a library package, so the text id is read there, while the other four
        // ids use the app's fully qualified R.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_gold, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.checkBox, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.confirm, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.cancel, 5);
    }

    public ViewGameBetRepeatComfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must exceed the highest slot in the table, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Maps slots to the parent's parameter order: for example, bindings[5] becomes cancel and
     * bindings[4] becomes confirm.
     */
    private ViewGameBetRepeatComfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // baseView is the root from slot 0, so its plain tag is cleared here before setRootTag
        // links this binding to it.
        this.baseView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 1, leaving one pending pass.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the instance lock so it cannot interleave with executeBindings
     * clearing it, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings first resets the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value, keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable field is registered, so no change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; no view is updated.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
