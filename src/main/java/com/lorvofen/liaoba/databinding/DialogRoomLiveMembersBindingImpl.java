/*
 * Locates the members dialog's views once and gives the image view in slot 1 a click listener on
 * the first full rebind. A tap on that image dismisses the dialog held at that moment. Pending
 * work lives in mDirtyFlags, guarded by synchronized(this): setDialog and invalidateAll raise
 * bits, and executeBindings clears them. The tab layout and pager are only exposed as fields, and
 * no binding expression touches them.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

public class DialogRoomLiveMembersBindingImpl extends DialogRoomLiveMembersBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The id views take slots 2 and 3. Slot 0 is the root and slot 1 the image view, which are
     * found by binding tags that the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogRoomLiveMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots in total: root, image view, tab layout and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogRoomLiveMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1; executeBindings only acts on
                // 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than 8, the dialog variable, returns false, so the runtime knows this
        // layout lacks that variable.
        if (8 == variableId) {
            setDialog((com.lorvofen.liaoba.mvvm.BaseMvvmDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(com.lorvofen.liaoba.mvvm.BaseMvvmDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding are notified under id 8.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a change made during this pass sets fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The constructor leaves the flags at 0x2, so the listener is set on the first pass. A
        // setDialog that raises only 0x1 never enters this branch.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvofen.liaoba.mvvm.BaseMvvmDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;

        // mDialog is read at tap time; if none has been set, the tap is ignored.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
    // dirty flag: 0x1 dialog changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
