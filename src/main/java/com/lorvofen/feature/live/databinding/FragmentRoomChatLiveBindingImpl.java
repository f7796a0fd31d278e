/*
 * Builds the live chat room binding from an inflated view. mapBindings fills a 22-slot array, and
 * the private constructor casts the slots to the superclass's types. It wraps slot 16 in a
 * ViewStubProxy and binds slot 2 as a nested ViewLiveCoverBinding. executeBindings clears this
 * binding's dirty flag. Once the stub has been inflated, it also runs the pending bindings of the
 * stub's own binding in the same pass.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentRoomChatLiveBindingImpl extends FragmentRoomChatLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 and 1 are missing from this table. Slot 0 becomes mRootView and slot 1 becomes
     * mFlScreenView, and mapBindings reaches both through their tags, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewLiveCover, 2);
        sViewsWithIds.put(R.id.video_container, 3);
        sViewsWithIds.put(R.id.mCustomVideoPlayerView, 4);
        sViewsWithIds.put(R.id.mSoundModeCover, 5);
        sViewsWithIds.put(R.id.mSoundModeBg, 6);
        sViewsWithIds.put(R.id.mSoundSpreadView, 7);
        sViewsWithIds.put(R.id.mIvSoundAvatar, 8);
        sViewsWithIds.put(R.id.mLivePkView, 9);
        sViewsWithIds.put(R.id.mMicContainer, 10);
        sViewsWithIds.put(R.id.mLivePkCoverView, 11);
        sViewsWithIds.put(R.id.mEffectOfSeatContainer, 12);
        sViewsWithIds.put(R.id.mEffectContainer, 13);
        sViewsWithIds.put(R.id.mFlInputView, 14);
        sViewsWithIds.put(R.id.input_view, 15);
        sViewsWithIds.put(R.id.mVsScreenSet, 16);
        sViewsWithIds.put(R.id.playerLoading, 17);
        sViewsWithIds.put(R.id.player_status, 18);
        sViewsWithIds.put(R.id.mClickCoverBg, 19);
        sViewsWithIds.put(R.id.playerPkLoading, 20);
        sViewsWithIds.put(R.id.player_pk_status, 21);
    }

    public FragmentRoomChatLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, and 21 is the highest entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentRoomChatLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots appear out of sequence.
        // Slot 16 holds the raw ViewStub and is wrapped rather than cast. Slot 2 is turned into a
        // nested binding, or into null if mapBindings left it empty.
        super(bindingComponent, root, 0
            , (com.lorvofen.feature.live.message.input.MessageInput) bindings[15]
            , (android.widget.FrameLayout) bindings[19]
            , (com.lorvofen.feature.live.view.CustomVideoPlayerView) bindings[4]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (com.lorvofen.feature.live.view.LivePkCoverView) bindings[11]
            , (com.lorvofen.feature.live.view.LivePKView) bindings[9]
            , (com.lorvofen.feature.live.view.ConnectMicView) bindings[10]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.lorvofen.feature.live.view.PortraitAnimationView) bindings[7]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[16])
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            , (bindings[2] != null) ? com.lorvofen.feature.live.databinding.ViewLiveCoverBinding.bind((android.view.View) bindings[2]) : null
            );
        // Clears the tags mapBindings used to find slots 1 and 0, so those views no longer carry
        // binding markers.
        this.mFlScreenView.setTag(null);
        this.mRootView.setTag(null);
        // Gives the proxy this binding as its container before the stub can be inflated, so the
        // binding created for the stub's layout is tied to this one.
        mVsScreenSet.setContainingBinding(this);
        setRootTag(root);
        // Sets one dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets only this binding's flag before the rebind request and does not touch the stub's
     * binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Looks at this binding's flag only, so pending work in the stub's binding is not counted.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Holds no variables, so it returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so false is returned for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all this layout needs, because no view property is bound.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // getBinding returns null until the stub inflates. After that, the stub binding's pending
        // work runs in this same pass.
        if (mVsScreenSet.getBinding() != null) {
            executeBindingsOn(mVsScreenSet.getBinding());
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
