/*
 * Concrete binding for dialog_room_pk_rule. mapBindings fills five slots using sViewsWithIds, and
 * the constructor casts them into the inherited fields, with the root becoming content. The dirty
 * flag is set on invalidation and cleared on bind, and no view is ever written.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToRuleBindingImpl extends DialogGaldeToRuleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.mTvPkTitle, 2);
        sViewsWithIds.put(R.id.text_rule, 3);
        sViewsWithIds.put(R.id.text_rule_2, 4);
    }

    /**
     * Nonzero marks a pending rebind. The constructor sets it to 1 right away.
     */
    private long mDirtyFlags = -1L;


    public DialogGaldeToRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogGaldeToRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map straight to fields here. For example, textRule2 is bindings[4], from
        // R.id.text_rule_2.
        super(bindingComponent, root, 0, (com.ruffian.library.widget.RConstraintLayout) bindings[0],
                (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]);
        // Clears the root's layout tag after mapBindings has read it.
        this.content.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        setRootTag(root);
        // Last in the constructor, so the rebind it requests finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as accepted, although nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, which makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
}
