/*
 * Binds the group recommendation screen to its GroupRecommendActivity. The constructor maps seven
 * views, wires a ClickListener back to this binding and starts the first pass, which attaches that
 * listener to the create button. Setting recommend only stores the reference and marks bit 0x1;
 * since executeBindings acts only on bit 0x2, no view changes when it is replaced. The click
 * handler reads mRecommend at click time and calls openCreateGroup, so the most recently set
 * activity receives the click.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity;
import com.lorvofen.starvoice.R;

import app.clicks.ClickListener;

public class ActivityGroupRecommendBindingImpl extends ActivityGroupRecommendBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 6 come from these ids. btnCreate at slot 1 is found through its layout tag
        // instead, which is why the constructor clears that tag.
        sViewsWithIds.put(R.id.search, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycler, 4);
        sViewsWithIds.put(R.id.recycler_search, 5);
        sViewsWithIds.put(R.id.recommend_group, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ActivityGroupRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, btnCreate and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing in this layout is observed, so onFieldChange never
        // has a slot to handle.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lorvofen.liaoba.view.common.wedget.InputLayoutView) bindings[2]
            );
        this.btnCreate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so the first pass attaches the click listener; bit 0x1 is
                // added only by setRecommend.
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
        // Only variable id 19 is accepted; any other id returns false.
        if (19 == variableId) {
            setRecommend((com.lorvofen.liaoba.view.group.activity.GroupRecommendActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommend(@Nullable GroupRecommendActivity Recommend) {
        this.mRecommend = Recommend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 19 even though no view expression in this binding reads
        // it.
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setRecommend is cleared above but has no branch here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCreate.setOnClickListener(mCallback0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // recommend
        GroupRecommendActivity recommend = mRecommend;
        // recommend != null
        boolean recommendJavaLangObjectNull = false;
        // recommend != null
        recommendJavaLangObjectNull = (recommend) != (null);
        // Before setRecommend is called, the click is ignored.
        if (recommendJavaLangObjectNull) {


            recommend.openCreateGroup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommend
        flag 1 (0x2L): initial bindings
    flag mapping end*/
}
