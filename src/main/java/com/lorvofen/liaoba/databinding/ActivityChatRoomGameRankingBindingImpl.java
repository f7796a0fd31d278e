/*
 * Implements the game ranking binding by mapping the inflated layout into a ten-slot array and
 * wiring each of the six tab images to its own click listener. Clicks are routed to the current
 * GameRankingActivity. Dirty bits track pending work: invalidateAll sets 0x2, which makes
 * executeBindings attach the listeners, while setActivity sets 0x1. The listeners read mActivity
 * at click time, so a new activity takes effect without rebinding them. A click made before any
 * activity is set does nothing.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

public class ActivityChatRoomGameRankingBindingImpl extends ActivityChatRoomGameRankingBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 6 are the tab images; slots 7 to 9 hold these id-only
        // views, which together gives the ten slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.h_tab_ground, 7);
        sViewsWithIds.put(R.id.tab_ground, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatRoomGameRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the array that the private constructor
        // unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityChatRoomGameRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[6]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[2]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[4]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[1]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[5]
            , (com.lorvofen.lib.widget.ratioview.RatioImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that each captured view carried in the inflated layout once it has been
        // stored.
        this.mboundView0.setTag(null);
        this.tagCrush.setTag(null);
        this.tagDomino.setTag(null);
        this.tagDrum.setTag(null);
        this.tagLudo.setTag(null);
        this.tagMagicLudo.setTag(null);
        this.tagUno.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback78 = new ClickListener(this, 4);
        mCallback79 = new ClickListener(this, 5);
        mCallback76 = new ClickListener(this, 2);
        mCallback77 = new ClickListener(this, 3);
        mCallback75 = new ClickListener(this, 1);
        mCallback80 = new ClickListener(this, 6);
        // The listeners must exist before this call, because invalidateAll sets bit 0x2 and the
        // resulting rebind attaches them. Source ids 1 to 6 map to tab indices 0 to 5 in
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit executeBindings checks before attaching the tab
                // listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the same id that setActivity passes to notifyPropertyChanged; for any
        // other id the method returns false to report it as not handled.
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 marks the activity as changed. No binding step depends on it, since the
            // listeners read mActivity only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made while bindings run are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor dirtyFlags is 0x2, so the listeners are set. After a
        // later setActivity alone it is 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tagCrush.setOnClickListener(mCallback80);
            this.tagDomino.setOnClickListener(mCallback76);
            this.tagDrum.setOnClickListener(mCallback78);
            this.tagLudo.setOnClickListener(mCallback75);
            this.tagMagicLudo.setOnClickListener(mCallback79);
            this.tagUno.setOnClickListener(mCallback77);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the activity once so that the null check and the call use the same reference.
        com.lorvofen.liaoba.view.chatRoom.activity.GameRankingActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;



        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {




            // Example: tagLudo carries the listener with source id 1, so a tap calls
            // selectGameTab(0); tagCrush carries id 6 and selects tab 5.
            switch(sourceId) {
                case 1: {
                    activity.selectGameTab(0);
                    break;
                }
                case 2: {
                    activity.selectGameTab(1);
                    break;
                }
                case 3: {
                    activity.selectGameTab(2);
                    break;
                }
                case 4: {
                    activity.selectGameTab(3);
                    break;
                }
                case 5: {
                    activity.selectGameTab(4);
                    break;
                }
                case 6: {
                    activity.selectGameTab(5);
                    break;
                }
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback80;
    // dirty flag
    private  long mDirtyFlags = -1L;
}
