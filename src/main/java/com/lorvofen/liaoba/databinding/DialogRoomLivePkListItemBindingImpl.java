/*
 * Concrete binding for one PK list row: mapBindings collects the root and 16 id'd views, and the
 * private constructor passes them to the parent in its parameter order. The row layout has no
 * variables or observed fields, so the binding's only job after construction is to track a
 * pending-rebind flag. invalidateAll sets the flag, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class DialogRoomLivePkListItemBindingImpl extends DialogRoomLivePkListItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because slot 0 of the bindings array is the root view.
        sViewsWithIds.put(R.id.mIvBg, 1);
        sViewsWithIds.put(R.id.mIvLeftAvatar, 2);
        sViewsWithIds.put(R.id.mIvLeftVip, 3);
        sViewsWithIds.put(R.id.mTvLeftName, 4);
        sViewsWithIds.put(R.id.mIvLeftSex, 5);
        sViewsWithIds.put(R.id.mIvLeftArea, 6);
        sViewsWithIds.put(R.id.mTvLeftID, 7);
        sViewsWithIds.put(R.id.text_gold_left, 8);
        sViewsWithIds.put(R.id.mIvRightAvatar, 9);
        sViewsWithIds.put(R.id.mIvRightVip, 10);
        sViewsWithIds.put(R.id.mTvRightName, 11);
        sViewsWithIds.put(R.id.mIvRightSex, 12);
        sViewsWithIds.put(R.id.mIvRightArea, 13);
        sViewsWithIds.put(R.id.mTvRightID, 14);
        sViewsWithIds.put(R.id.text_gold_right, 15);
        sViewsWithIds.put(R.id.mIvCenterBg, 16);
    }
    // views
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogRoomLivePkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots hold the root plus 16 views, so for example R.id.text_gold_right lands in
        // bindings[15].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogRoomLivePkListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters: slot 1 (mIvBg) first, then slot 16 (mIvCenterBg),
        // and so on; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the row view and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks everything stale, since this layout has no finer-grained
                // flags.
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
        // Any variable id is reported as set and then ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a binding pass is to clear the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
