/*
 * Concrete binding for dialog_room_pk_invite. mapBindings scans the inflated tree once into an
 * 11-slot array, guided by sViewsWithIds. The constructor then hands those slots to the inherited
 * fields and keeps the root separately. After that a minimal dirty-flag cycle runs: invalidateAll
 * marks a rebind and requests it, and executeBindings only clears the mark, because no expressions
 * are evaluated.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;

public class DialogGaldeToInviteBindingImpl extends DialogGaldeToInviteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.mTvPkTitle, 2);
        sViewsWithIds.put(R.id.image_avatar, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.text_friend_tag, 5);
        sViewsWithIds.put(R.id.lottie_room_online, 6);
        sViewsWithIds.put(R.id.text_room_online, 7);
        sViewsWithIds.put(R.id.text_room_on_mic, 8);
        sViewsWithIds.put(R.id.btn_reject, 9);
        sViewsWithIds.put(R.id.btn_accept, 10);
    }

    /**
     * 1 means a full rebind is pending and 0 means nothing is pending. The initial -1 is
     * overwritten with 1 by the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RConstraintLayout mboundView0;


    public DialogGaldeToInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogGaldeToInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots come from the sViewsWithIds numbers. For example, btnAccept receives bindings[10]
        // because R.id.btn_accept was put at 10, and imageAvatar receives bindings[3].
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[10],
                (com.ruffian.library.widget.RTextView) bindings[9], (com.google.android.material.imageview.ShapeableImageView) bindings[3],
                (com.airbnb.lottie.LottieAnimationView) bindings[6], (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2], (com.ruffian.library.widget.RTextView) bindings[5], (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7]);
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Removes the layout tag from the root now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Called last, so a rebind is only requested once every field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps flag updates consistent when invalidation and binding happen on different
        // threads.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this binding has no variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step. No view is written, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
