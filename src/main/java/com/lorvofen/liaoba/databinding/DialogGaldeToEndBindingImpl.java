/*
 * Concrete binding for dialog_room_pk_end: mapBindings fills a six-slot array with the root at
 * slot 0 and five id-bearing views at slots 1 to 5, and the constructor casts and passes them to
 * the parent. Having no layout variables, it tracks only one dirty bit that the constructor sets
 * through invalidateAll and executeBindings clears. All access to mDirtyFlags is synchronized on
 * this instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class DialogGaldeToEndBindingImpl extends DialogGaldeToEndBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot; slot 0 is the root, which is why the array size below is 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.image_room_pk, 3);
        sViewsWithIds.put(R.id.text_end, 4);
        sViewsWithIds.put(R.id.text_room_pk_duration, 5);
    }
    /**
     * Nonzero from construction, so a pending pass is reported even before invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogGaldeToEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogGaldeToEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot numbers. For example,
        // imageGaldeTo is slot 3 but the second view.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's tag so setRootTag can store this binding there for later lookup by
        // bind().
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame.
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
            mDirtyFlags = 0;
        }
    }
}
