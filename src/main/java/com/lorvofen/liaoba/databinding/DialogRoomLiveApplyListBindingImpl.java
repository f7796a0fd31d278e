/*
 * Finds the apply-list dialog's views once and wires the image view in slot 1 to a click callback,
 * which dismisses whatever dialog is set at the moment of the tap. Pending work is tracked in
 * mDirtyFlags, a bit set guarded by synchronized(this). setDialog and invalidateAll raise bits and
 * request a rebind, and executeBindings later reads and clears them. Only the full-rebind bit 0x2
 * attaches the listener. A dialog change alone updates no view, because the click handler reads
 * mDialog at tap time.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

public class DialogRoomLiveApplyListBindingImpl extends DialogRoomLiveApplyListBinding implements ClickListener.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array filled by mapBindings. Slots 0 and 1 hold the
     * root and the image view, which are found by binding tags instead (the constructor clears
     * those tags), so id slots start at 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.btn_action, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public DialogRoomLiveApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 6 slots are the root, the image view, and the four id views at slots 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRoomLiveApplyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root view back to this binding, so DataBindingUtil can later retrieve the
        // binding from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2.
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
        // Id 8 is the dialog variable. Any other id returns false, telling the caller this layout
        // does not declare it.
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
        // Property-change listeners registered on this binding hear the change under the same id 8
        // that setVariable accepts.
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
            // Copying and resetting under the lock means a bit set by another thread after this
            // point triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setDialog sets only 0x1, and this test skips.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.lorvofen.liaoba.mvvm.BaseMvvmDialog dialog = mDialog;
        boolean dialogJavaLangObjectNull = false;

        // Reads the field at click time, so a dialog set after binding is honoured; with null, the
        // tap does nothing.
        dialogJavaLangObjectNull = (dialog) != (null);
        if (dialogJavaLangObjectNull) {
            dialog.dismiss();
        }
    }
    // dirty flag: 0x1 dialog changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
