/*
 * Connects the PK result dialog layout to a LivePkResultDialog, whose only behaviour is to dismiss
 * that dialog when the close image is tapped. The constructor maps the inflated views into an
 * array of 15 slots, hands 13 of them to the base class and keeps the root and the close image
 * itself. A long of dirty flags records what must be rebound. The click listener is attached once,
 * during the first executeBindings pass. The dialog reference is read only at click time, so
 * setDialog never has to touch the listener again.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.ruffian.library.widget.RConstraintLayout;
import com.welnotec.live.view.LivePkResultDialog;
import com.taobao.accs.R;

public class FragmentDialogPkResultBindingImpl extends FragmentDialogPkResultBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 (the root
        // and the close image) are not listed here because they are found by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.view, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_user_avatar1, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_user_avatar2, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_user_nick1, 6);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_status1, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_user_nick2, 8);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.image_status2, 9);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.pb_progress, 10);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_left_score, 11);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_right_score, 12);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.text_rank_title, 13);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler, 14);
    }
    @NonNull
    private final RConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    /**
     * Built once in the constructor and reused. The source id it carries is ignored by
     * _internalCallbackOnClick because this layout has only one clickable view.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public FragmentDialogPkResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 15 must cover the highest index used here, which is 14 for the
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPkResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, so onFieldChange can never mark
        // anything dirty.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers once the views have been located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        mCallback35 = new ClickListener(this, 1);
        // Schedules the first bind, which is the pass that installs the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for the whole layout. Assigning it here also clears the all-ones
                // starting value.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the dialog. Any other id returns false so the caller knows it was not
        // accepted.
        if (8 == variableId) {
            setDialog((LivePkResultDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable LivePkResultDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0x1 is set, but executeBindings checks only 0x2, so a new dialog causes no view
            // work.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change made while the views are
            // being written schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // True only on the first pass or after invalidateAll. Calls to setDialog alone leave the
        // existing listener in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // dialog
        LivePkResultDialog mDialog = this.mDialog;
        // dialog != null
        boolean mDialogJavaLangObjectNull = false;



        // With no dialog set, a tap does nothing.
        mDialogJavaLangObjectNull = (mDialog) != (null);
        if (mDialogJavaLangObjectNull) {


            mDialog.dismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
