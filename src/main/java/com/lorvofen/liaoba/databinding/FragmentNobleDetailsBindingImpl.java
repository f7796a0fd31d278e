/*
 * Concrete binding for fragment_noble_details. mapBindings fills a ten-slot array with the
 * ConstraintLayout root at 0 and nine ID'd views at the indices in sViewsWithIds. The private
 * constructor reorders those slots into the parent's parameter order. The layout has no variables
 * or observed fields, so the dirty flag only marks a pending rebind that executeBindings clears.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class FragmentNobleDetailsBindingImpl extends FragmentNobleDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the view order in this table and do not match the parent's parameter
        // order, which the constructor reorders.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.group_bg, 2);
        sViewsWithIds.put(R.id.view_vip_bg, 3);
        sViewsWithIds.put(R.id.view_vip_medal, 4);
        sViewsWithIds.put(R.id.text_vip_info, 5);
        sViewsWithIds.put(R.id.text_vip_detail_title, 6);
        sViewsWithIds.put(R.id.text_vip_detail_count, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.view_background, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNobleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentNobleDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.lorvofen.liaoba.view.common.wedget.GradientTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
            , (com.tencent.qgame.animplayer.AnimView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests the first rebind.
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
        // Reports success for every variableId because nothing exists to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since this layout has no binding expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
