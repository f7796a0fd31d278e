/*
 * Binds the member-info dialog from a twenty-two-slot array and routes taps on six of its views
 * back to the dialog. Slots 7 to 21 come from the id table, while slots 1 to 6 hold the clickable
 * views. Each clickable view gets a ClickListener whose source id equals its slot number. The
 * first executeBindings after invalidateAll attaches those listeners. Each tap then lands in
 * _internalCallbackOnClick, which reads mDialog at that moment, so the dialog may be set before or
 * after the listeners are attached.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

import app.clicks.ClickListener;
import app.group.dialog.MemberInfoDialog;

import app.group2.AVChatRoomViewModel;

public class DialogAvChatRoomMemberInfoBindingImpl extends DialogAvChatRoomMemberInfoBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 7 to 21; slots 1 to 6 have no entry, and slot 0 is the FrameLayout
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 7);
        sViewsWithIds.put(R.id.user_sex, 8);
        sViewsWithIds.put(R.id.user_role, 9);
        sViewsWithIds.put(R.id.user_id, 10);
        sViewsWithIds.put(R.id.user_country, 11);
        sViewsWithIds.put(R.id.user_wealth_level, 12);
        sViewsWithIds.put(R.id.user_charm_level, 13);
        sViewsWithIds.put(R.id.user_active_level, 14);
        sViewsWithIds.put(R.id.user_s_vip, 15);
        sViewsWithIds.put(R.id.user_vip, 16);
        sViewsWithIds.put(R.id.text_pk_title, 17);
        sViewsWithIds.put(R.id.pk_history_recycler, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.user_avatar, 20);
        sViewsWithIds.put(R.id.user_status, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public DialogAvChatRoomMemberInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogAvChatRoomMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's sorted parameter order; for example, historyClick comes
        // from slot 3 and userReport from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            );
        // The views at slots 0 to 6, the ones absent from the id table, have their tags cleared
        // here before setRootTag links this binding to the root.
        this.historyClick.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userFun.setTag(null);
        this.userGift.setTag(null);
        this.userMention.setTag(null);
        this.userOperation.setTag(null);
        this.userReport.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickListener(this, 1);
        mCallback74 = new ClickListener(this, 6);
        mCallback72 = new ClickListener(this, 4);
        mCallback70 = new ClickListener(this, 2);
        mCallback73 = new ClickListener(this, 5);
        mCallback71 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that makes executeBindings attach the click listeners;
                // setting it overwrites the all-ones start value.
                mDirtyFlags = 0x4L;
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
            // 10: group, 8: dialog
            if (10 == variableId) {
                setGroup((AVChatRoomViewModel) variable);
            }
            else if (8 == variableId) {
                setDialog((MemberInfoDialog) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable AVChatRoomViewModel Group) {
        // Stores the value without setting a dirty bit, notifying or requesting a rebind, and
        // executeBindings never reads the group.
        this.mGroup = Group;
    }
    @Override
    public void setDialog(@Nullable MemberInfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings acts only on 0x4, so a new dialog changes no view;
            // clicks still see it because the handler reads mDialog on each tap.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change callbacks with id 8, the same id setVariable uses for dialog.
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
            // Copies and clears the flags under the lock, so a change made during this pass marks
            // a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and again after
        // each invalidateAll, but not after setDialog alone.
        if ((dirtyFlags & 0x4L) != 0) {
            this.historyClick.setOnClickListener(mCallback71);
            this.userFun.setOnClickListener(mCallback72);
            this.userGift.setOnClickListener(mCallback74);
            this.userMention.setOnClickListener(mCallback73);
            this.userOperation.setOnClickListener(mCallback70);
            this.userReport.setOnClickListener(mCallback69);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        switch (sourceId) {
            // every clickable view hands itself back to the dialog, which closes
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // Read into a local so the null check and the call use one value; with no dialog
                // set, the tap is dropped.
                MemberInfoDialog dialog = this.mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg);
                }
                break;
            }
            default:
                // Ids other than 1 to 6 are ignored.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
