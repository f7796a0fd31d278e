/*
 * Fills FragmentGuildRecommendBinding for fragment_guild_recommend, where the CoordinatorLayout
 * root becomes the public cl field and eleven id-bearing views fill the rest. Construction maps
 * the views into a twelve-slot array, tags the root and marks one dirty bit. Because no variables
 * or expressions exist, executeBindings merely clears that bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

public class FragmentGuildRecommendBindingImpl extends FragmentGuildRecommendBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 11; slot 0 is reserved for the root, which is why the count passed
        // below is 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.image_guild_star, 2);
        sViewsWithIds.put(R.id.bg_rank_1, 3);
        sViewsWithIds.put(R.id.bg_rank_2, 4);
        sViewsWithIds.put(R.id.bg_rank_3, 5);
        sViewsWithIds.put(R.id.image_guild_avatar_1, 6);
        sViewsWithIds.put(R.id.image_guild_avatar_2, 7);
        sViewsWithIds.put(R.id.image_guild_avatar_3, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.refresh_layout, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    public FragmentGuildRecommendBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Twelve slots: the eleven mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentGuildRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent's field order, not slot order: appbar 1, bgRank1 3, bgRank2
        // 4, bgRank3 5, cl 0, avatars 6 to 8, imageGuildStar 2, recycler 11, refreshLayout 10,
        // toolbar 9.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            , (com.lorvofen.base.widget.CommonToolbar) bindings[9]
            );
        // cl is the root view, so its tag is cleared before setRootTag stores this binding on it.
        this.cl.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 1 and schedules the first rebind.
        invalidateAll();
    }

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
            // True from construction until the first executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Any id is accepted and ignored, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind; no view properties are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
