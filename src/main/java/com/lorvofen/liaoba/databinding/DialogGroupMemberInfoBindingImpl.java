/*
 * Concrete binding for the group member info dialog. It collects the layout's views into an array
 * by slot index and passes them to the base constructor. It wraps seven clickable views in
 * ClickListener callbacks, and each callback calls back into _internalCallbackOnClick with its own
 * source id. That method forwards the click to the dialog, or in one case to the view model. Dirty
 * bits are 0x1 for group, 0x2 for dialog and 0x4 for the full invalidate. executeBindings acts
 * only on 0x4, so the setters change which object later clicks reach, not what any view shows.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import app.clicks.ClickListener;
import app.group.dialog.GroupMemberInfoDialog;
import app.group2.GroupDetailViewModel;

import com.lorvofen.starvoice.R;

public class DialogGroupMemberInfoBindingImpl extends DialogGroupMemberInfoBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 8 to 20. Slots 0 to 7 are filled separately: slot 0 is the
        // root and slots 1 to 7 are the seven clickable views, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_sex, 9);
        sViewsWithIds.put(R.id.user_role, 10);
        sViewsWithIds.put(R.id.user_id, 11);
        sViewsWithIds.put(R.id.user_country, 12);
        sViewsWithIds.put(R.id.user_wealth_level, 13);
        sViewsWithIds.put(R.id.user_charm_level, 14);
        sViewsWithIds.put(R.id.user_active_level, 15);
        sViewsWithIds.put(R.id.user_vip, 16);
        sViewsWithIds.put(R.id.user_s_vip, 17);
        sViewsWithIds.put(R.id.user_join_time, 18);
        sViewsWithIds.put(R.id.recycler, 19);
        sViewsWithIds.put(R.id.user_avatar, 20);
    }
    /**
     * The root FrameLayout (slot 0), kept privately because the base class exposes no field for
     * it.
     */
    private final android.widget.FrameLayout mboundView0;

    /**
     * Each callback carries a source id matching a case in _internalCallbackOnClick. The field
     * numbers do not match those ids: mCallback83 has id 1 and mCallback89 has id 7.
     */
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback88;
    private final android.view.View.OnClickListener mCallback85;
    private final android.view.View.OnClickListener mCallback83;

    public DialogGroupMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 is the size of the view array, covering slots 0 through 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogGroupMemberInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked, which fits onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that marked these views for mapping now that they sit in the array.
        // setRootTag then stores this binding on the root so that bind() can find it again.
        this.mboundView0.setTag(null);
        this.userFollow.setTag(null);
        this.userFriend.setTag(null);
        this.userGift.setTag(null);
        this.userJoinDetail.setTag(null);
        this.userMention.setTag(null);
        this.userOperation.setTag(null);
        this.userReport.setTag(null);
        setRootTag(root);
        // The callbacks must exist before invalidateAll, so that the first executeBindings
        // installs non-null listeners.
        mCallback89 = new ClickListener(this, 7);
        mCallback87 = new ClickListener(this, 5);
        mCallback86 = new ClickListener(this, 4);
        mCallback84 = new ClickListener(this, 2);
        mCallback88 = new ClickListener(this, 6);
        mCallback85 = new ClickListener(this, 3);
        mCallback83 = new ClickListener(this, 1);
        // Sets bit 0x4, the only bit executeBindings checks, so the listeners are attached on the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending 0x1 or 0x2 bits. That loses nothing, since
                // executeBindings ignores those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, including a group- or dialog-only change that will not
            // alter any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10 is the id setGroup reports and 8 is the id setDialog reports. Any other id is
        // rejected with false and nothing is stored.
        if (10 == variableId) {
            setGroup((GroupDetailViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((GroupMemberInfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(GroupDetailViewModel Group) {
        // The new value is stored before the flag and notification so that observers and clicks
        // already see it. No binding reads bit 0x1, so the rebind leaves the views unchanged.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDialog(GroupMemberInfoDialog Dialog) {
        // Like setGroup, but with bit 0x2 and id 8. Clicks read mDialog when they fire, so a
        // replaced dialog takes effect on the next tap.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null check, so the same non-null
        // object is used for the call. A null dialog or group silently drops the click. For
        // example, tapping userFollow fires mCallback86 (id 4) and calls mGroup.followUser(),
        // which is given no view. Ids 1, 2, 5, 6 and 7 call returnAndDismiss with the tapped view,
        // and id 3 calls onJoinDetailClick.
        switch(sourceId) {
            case 1: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 2: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 3: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.onJoinDetailClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                GroupDetailViewModel group = mGroup;
                if (group != null) {
                    group.followUser();
                }
                break;
            }
            case 5: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 6: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
            case 7: {
                GroupMemberInfoDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock, so a setter running
            // during this pass sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only after a full invalidate. A pass triggered by setGroup or
        // setDialog alone (0x1 or 0x2) does nothing here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.userFollow.setOnClickListener(mCallback86);
            this.userFriend.setOnClickListener(mCallback87);
            this.userGift.setOnClickListener(mCallback89);
            this.userJoinDetail.setOnClickListener(mCallback85);
            this.userMention.setOnClickListener(mCallback88);
            this.userOperation.setOnClickListener(mCallback84);
            this.userReport.setOnClickListener(mCallback83);
        }
    }
    /**
     * The all-ones start value is replaced with 0x4 by the constructor's invalidateAll before the
     * binding is returned.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): group
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
