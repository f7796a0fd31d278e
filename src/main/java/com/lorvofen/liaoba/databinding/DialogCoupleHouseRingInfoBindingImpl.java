/*
 * Concrete binding for the ring info layout. mapBindings walks the root with a table of eight
 * child ids and returns a nine-slot array, which the private constructor passes to the parent's
 * fields in the parent's argument order. There are no variables or observed fields, so rebinding
 * only clears a dirty flag and touches no view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogCoupleHouseRingInfoBindingImpl extends DialogCoupleHouseRingInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root LinearLayout; eight ids plus the
        // root give the size 9 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_ring, 1);
        sViewsWithIds.put(R.id.image_ring, 2);
        sViewsWithIds.put(R.id.text_ring, 3);
        sViewsWithIds.put(R.id.layout_info, 4);
        sViewsWithIds.put(R.id.text_info, 5);
        sViewsWithIds.put(R.id.text_info_point, 6);
        sViewsWithIds.put(R.id.text_info_owner_num, 7);
        sViewsWithIds.put(R.id.btn_wear, 8);
    }
    private final android.widget.LinearLayout rootLayout;

    public DialogCoupleHouseRingInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCoupleHouseRingInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: textInfoOwnerNum is the sixth parent argument and reads slot 7, the slot given
        // to R.id.text_info_owner_num. Slot numbers and argument positions differ, so each cast
        // must follow the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag goes from all bits set to just bit 0, and
        // a rebind is requested.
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
        // Returns true until executeBindings has run after the last invalidateAll.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
