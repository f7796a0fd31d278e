/*
 * Concrete binding for the room live user info dialog: it maps a 22-slot view array, holds the
 * dialog variable, and routes clicks on seven views back to that dialog. The constructor builds
 * seven ClickListener callbacks tagged 1 to 7, and executeBindings installs them once after
 * invalidateAll. A click arrives in _internalCallbackOnClick with its tag and, when a dialog is
 * set, calls returnAndDismiss on it. Two dirty bits share mDirtyFlags: 0x1 marks a new dialog and
 * 0x2 a full rebind, and every access locks this instance.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DialogRoomLiveUserInfoBindingImpl extends DialogRoomLiveUserInfoBinding implements ClickListener.ClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 8 because slot 0 is the root FrameLayout and slots 1 to 7 hold bound views
     * found without an id in this map.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraint, 8);
        sViewsWithIds.put(R.id.user_name, 9);
        sViewsWithIds.put(R.id.user_sex, 10);
        sViewsWithIds.put(R.id.user_role, 11);
        sViewsWithIds.put(R.id.user_id, 12);
        sViewsWithIds.put(R.id.user_country, 13);
        sViewsWithIds.put(R.id.user_wealth_level, 14);
        sViewsWithIds.put(R.id.user_charm_level, 15);
        sViewsWithIds.put(R.id.user_active_level, 16);
        sViewsWithIds.put(R.id.user_vip, 17);
        sViewsWithIds.put(R.id.user_s_vip, 18);
        sViewsWithIds.put(R.id.text_live_agency, 19);
        sViewsWithIds.put(R.id.image_live_agency, 20);
        sViewsWithIds.put(R.id.recycler, 21);
    }
    /**
     * The root, kept here because the parent constructor takes no argument for it.
     */
    private final android.widget.FrameLayout mboundView0;
    /**
     * Each callback is built once in the constructor and reused; its number is the sourceId handed
     * back to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    /**
     * All bits set until invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public DialogRoomLiveUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots cover the root, seven bound views and fourteen id views, slots 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogRoomLiveUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order; the first view is slot 8
        // and the root is left out.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags ensures no stale tag remains on the clickable views.
        this.userAddFriend.setTag(null);
        this.userAvatar.setTag(null);
        this.userFollow.setTag(null);
        this.userGift.setTag(null);
        this.userOperation.setTag(null);
        this.userReport.setTag(null);
        this.userReturnRoom.setTag(null);
        setRootTag(root);
        // Each number matches one case in _internalCallbackOnClick, and mCallbackN carries number
        // N minus 10.
        mCallback17 = new ClickListener(this, 7);
        mCallback15 = new ClickListener(this, 5);
        mCallback13 = new ClickListener(this, 3);
        mCallback11 = new ClickListener(this, 1);
        mCallback16 = new ClickListener(this, 6);
        mCallback14 = new ClickListener(this, 4);
        mCallback12 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here, the bit executeBindings checks before attaching
                // listeners.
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
        // Any other id leaves the binding untouched and returns false; a non-dialog object with id
        // 8 throws ClassCastException on the cast.
        if (8 == variableId) {
            setDialog((com.welnotec.live.view.RoomLiveUserDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(com.welnotec.live.view.RoomLiveUserDialog Dialog) {
        // Storing before the flag update means a click handled after this line already sees the
        // new dialog.
        this.mDialog = Dialog;
        synchronized(this) {
            // Sets only 0x1, so listeners are not reinstalled; they read mDialog at click time and
            // need no rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id 8 that setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock lets flags set meanwhile trigger a fresh pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True after invalidateAll; a dirty value of only 0x1 from setDialog skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // For example userAddFriend gets mCallback14, so its click reaches case 4.
            this.userAddFriend.setOnClickListener(mCallback14);
            this.userAvatar.setOnClickListener(mCallback17);
            this.userFollow.setOnClickListener(mCallback13);
            this.userGift.setOnClickListener(mCallback15);
            this.userOperation.setOnClickListener(mCallback12);
            this.userReport.setOnClickListener(mCallback11);
            this.userReturnRoom.setOnClickListener(mCallback16);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // Every case from 1 to 7 performs the same call; an unknown sourceId does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                // With no dialog set yet, a click is ignored rather than throwing.
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.welnotec.live.view.RoomLiveUserDialog dialog = mDialog;
                if (dialog != null) {
                    dialog.returnAndDismiss(view);
                }
                break;
            }
        }
    }
}
