/*
 * Concrete data binding for dialog_cp_privilege_desc that only locates views and declares no
 * variables, expressions or observed fields. The public constructor has mapBindings walk the root
 * and fill a 25-slot array, with sViewsWithIds mapping each view id to a fixed slot. The private
 * constructor then hands those slots to the base constructor in the base class's parameter order.
 * Dirty tracking is minimal: mDirtyFlags starts non-zero, invalidateAll sets it to 1 and requests
 * a rebind, and executeBindings only clears it, so hasPendingBindings reports false once a pass
 * has run.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class DialogCpPrivilegeDescBindingImpl extends DialogCpPrivilegeDescBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.mIvTitleBg, 2);
        sViewsWithIds.put(R.id.privilegeTitle, 3);
        // This id is read from the com.taobao.accs.R class, not the app's R. The content view in
        // the layout must carry that same integer for mapBindings to place it in slot 4.
        sViewsWithIds.put(com.taobao.accs.R.id.content, 4);
        sViewsWithIds.put(R.id.content1, 5);
        sViewsWithIds.put(R.id.content2, 6);
        sViewsWithIds.put(R.id.mRlRow2, 7);
        sViewsWithIds.put(R.id.tv6, 8);
        sViewsWithIds.put(R.id.tv7, 9);
        sViewsWithIds.put(R.id.tv8, 10);
        sViewsWithIds.put(R.id.tv9, 11);
        sViewsWithIds.put(R.id.tv10, 12);
        sViewsWithIds.put(R.id.mRlRow1, 13);
        sViewsWithIds.put(R.id.table1, 14);
        sViewsWithIds.put(R.id.imageViewMSG, 15);
        sViewsWithIds.put(R.id.imageView1, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.imageView20, 18);
        sViewsWithIds.put(R.id.imageView8, 19);
        sViewsWithIds.put(R.id.tv1, 20);
        sViewsWithIds.put(R.id.tv2, 21);
        sViewsWithIds.put(R.id.tv3, 22);
        sViewsWithIds.put(R.id.tv4, 23);
        sViewsWithIds.put(R.id.tv5, 24);
    }

    /**
     * -1L has every bit set, so the binding reports pending work even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public DialogCpPrivilegeDescBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the largest slot number (24) plus one, the length of the array mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private DialogCpPrivilegeDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are registered with this binding.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clearing the tag removes the layout marker that mapBindings used to recognise the root.
        // setRootTag then tags the root with this binding, so the binding can later be retrieved
        // from the view.
        this.mClRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because this binding has a single dirty flag.
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock its writers use, so a check that races with
            // executeBindings sees either the old value or the cleared one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and every call returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Reports that nothing needs rebinding, whatever field changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass does nothing except clear the dirty flag
            // under the lock.
            mDirtyFlags = 0;
        }
    }
}
