/*
 * Builds the live tools binding from an inflated view. mapBindings fills a 25-slot array: 24
 * listed views go to slots 1 to 24, and the root FlexboxLayout goes to slot 0. The private
 * constructor passes all 25 to the superclass. With no variables or observable fields, the rebind
 * cycle only sets and clears a dirty flag.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentDialogLiveToolsBindingImpl extends FragmentDialogLiveToolsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the ids in this table. The root is not listed because it
     * takes slot 0 and is found by mapBindings through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mLlCamera, 1);
        sViewsWithIds.put(R.id.mIvCamera, 2);
        sViewsWithIds.put(R.id.mTvCamera, 3);
        sViewsWithIds.put(R.id.mLlOpenCam, 4);
        sViewsWithIds.put(R.id.mIvCam, 5);
        sViewsWithIds.put(R.id.mTvCam, 6);
        sViewsWithIds.put(R.id.mLlMic, 7);
        sViewsWithIds.put(R.id.mIvMic, 8);
        sViewsWithIds.put(R.id.mTvMic, 9);
        sViewsWithIds.put(R.id.mLlClassify, 10);
        sViewsWithIds.put(R.id.mIvClassify, 11);
        sViewsWithIds.put(R.id.mTvClassify, 12);
        sViewsWithIds.put(R.id.mLlShare, 13);
        sViewsWithIds.put(R.id.mIvShare, 14);
        sViewsWithIds.put(R.id.mTvShare, 15);
        sViewsWithIds.put(R.id.mLlMusic, 16);
        sViewsWithIds.put(R.id.mIvMusic, 17);
        sViewsWithIds.put(R.id.mTvMusic, 18);
        sViewsWithIds.put(R.id.mLlSetting, 19);
        sViewsWithIds.put(R.id.mIvSetting, 20);
        sViewsWithIds.put(R.id.mTvSetting, 21);
        sViewsWithIds.put(R.id.mLlLiveCenter, 22);
        sViewsWithIds.put(R.id.mIvLiveCenter, 23);
        sViewsWithIds.put(R.id.mTvLiveCenter, 24);
    }

    public FragmentDialogLiveToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot in sViewsWithIds, which makes room for the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLiveToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slots appear out of sequence.
        // For example, mIvCam is slot 5, mIvCamera is slot 2 and mLlTools is slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            );
        // mLlTools is the root from slot 0. Clearing its tag removes the marker mapBindings found
        // it by, and setRootTag then records this binding on the root.
        this.mLlTools.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock shared with hasPendingBindings and executeBindings, then asks
     * for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Holds no variables, so it returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields were counted (the 0 passed to the superclass), so false is returned for
     * every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flag only. No view property is set, so the views keep their inflated state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
