/*
 * Concrete binding for the end-recommendation layout. A static table maps each view id to a slot
 * in a bindings array, and the public constructor has mapBindings fill that array from the
 * inflated tree. The private constructor then hands the slots to the parent as typed views. The
 * layout binds no variables, so the invalidateAll, hasPendingBindings and executeBindings cycle
 * only sets and clears a dirty flag, and every access to that flag is synchronized on this.
 */
package com.lorvofen.feature.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.feature.live.R;

public class FragmentDialogLiveEndRecommendBindingImpl extends FragmentDialogLiveEndRecommendBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 to 11 and mapBindings is asked
        // for 12 slots: the root plus eleven views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTvTitle, 1);
        sViewsWithIds.put(R.id.mIvClose, 2);
        sViewsWithIds.put(R.id.mIvAvatar, 3);
        sViewsWithIds.put(R.id.mTvName, 4);
        sViewsWithIds.put(R.id.mIvSex, 5);
        sViewsWithIds.put(R.id.mIvCountry, 6);
        sViewsWithIds.put(R.id.mTvID, 7);
        sViewsWithIds.put(R.id.mIvFocus, 8);
        sViewsWithIds.put(R.id.mLlRec, 9);
        sViewsWithIds.put(R.id.mTvEmpty, 10);
        sViewsWithIds.put(R.id.mRvRecommend, 11);
    }
    private final NestedScrollView mboundView0;

    public FragmentDialogLiveEndRecommendBindingImpl( DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentDialogLiveEndRecommendBindingImpl( DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast must match the view type at its
        // slot: for example, slot 3 is the ShapeableImageView avatar and slot 11 is the
        // RecyclerView.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag the layout left on the root, and setRootTag then stores this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only dirty bit, and requestRebind schedules executeBindings to
                // clear it.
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

    @Override
    public boolean setVariable(int variableId,  Object variable)  {
        // Accepts any id and reports it as set, since there are no variables to store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,  Object object, int fieldId) {
        // With no observable fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so resetting the flag is all it takes for
            // hasPendingBindings to return false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the flag to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
