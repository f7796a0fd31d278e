/*
 * Data-binding implementation for the CP privilege layout that maps 33 view slots to typed fields
 * and binds no expressions, so each rebind only clears the dirty flag. The static ID table gives
 * each view ID a slot index, mapBindings fills a 33-entry array from it, and the private
 * constructor casts the slots into the superclass fields. invalidateAll sets the single dirty bit
 * and schedules a rebind, executeBindings resets it to zero, and hasPendingBindings reports
 * whether that bit is still set.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class ActivityPrivilegeCpBindingImpl extends ActivityPrivilegeCpBinding  {

    /**
     * The layout registers no included layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a view ID with its slot in the bindings array; slot 0 is the root, so
        // numbering starts at 1 and runs to 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.buttonBg, 2);
        sViewsWithIds.put(R.id.broadcast, 3);
        sViewsWithIds.put(R.id.stage, 4);
        sViewsWithIds.put(R.id.bannerVp, 5);
        sViewsWithIds.put(R.id.mTvEmpty, 6);
        // This ID comes from a library R class rather than the app's own; slot 7 is what links it
        // to the TextView cast from bindings[7] below.
        sViewsWithIds.put(com.taobao.accs.R.id.time, 7);
        sViewsWithIds.put(R.id.mTvCpName, 8);
        sViewsWithIds.put(R.id.leftButton, 9);
        sViewsWithIds.put(R.id.rightButton, 10);
        sViewsWithIds.put(R.id.cpLevel, 11);
        sViewsWithIds.put(R.id.pointLayout, 12);
        sViewsWithIds.put(R.id.pointNumber, 13);
        sViewsWithIds.put(R.id.pointText, 14);
        sViewsWithIds.put(R.id.pointTip, 15);
        sViewsWithIds.put(R.id.mTvMaintain, 16);
        sViewsWithIds.put(R.id.mMaxTip, 17);
        sViewsWithIds.put(R.id.mMaxTipNeed, 18);
        sViewsWithIds.put(R.id.progressBg, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.progressBarMid, 21);
        sViewsWithIds.put(R.id.progressStart, 22);
        sViewsWithIds.put(R.id.progressMid, 23);
        sViewsWithIds.put(R.id.progressEnd, 24);
        sViewsWithIds.put(R.id.mIvAsk, 25);
        sViewsWithIds.put(R.id.pointGroup, 26);
        sViewsWithIds.put(R.id.privilegeLayout, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.privilegeTitle, 29);
        sViewsWithIds.put(R.id.myCpLayout, 30);
        sViewsWithIds.put(R.id.myCp, 31);
        sViewsWithIds.put(R.id.toolbar, 32);
    }

    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public ActivityPrivilegeCpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the slot count: the root at index 0 plus the 32 mapped IDs, so the array covers
        // the highest index, 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityPrivilegeCpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched. Arguments follow the superclass
        // parameter order, not slot order; pairing a wrong index with a cast would throw
        // ClassCastException or hand a field the wrong widget.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvofen.liaoba.view.mine.views.CpLevelView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.FrameLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[32]
            , (android.widget.ImageView) bindings[1]
            );
        // Data binding reads this tag on the root to recognise which layout the view was inflated
        // from.
        this.activityMainContainer.setTag("layout/activity_cp_space_0");
        // setRootTag stores this binding on the root view so it can be fetched back from the view
        // later.
        setRootTag(root);
        // Called last, after every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists because there are no variables or observed fields to
                // track separately.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the ID and value are ignored and true is returned for any
        // input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable reports here; false means the change needs no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that invalidateAll writes under; there are no
            // expressions, so nothing else runs.
            mDirtyFlags = 0;
        }
    }
}
