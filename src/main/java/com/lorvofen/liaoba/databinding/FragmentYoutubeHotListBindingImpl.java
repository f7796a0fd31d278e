/*
 * Concrete binding for fragment_youtube_hot_list. mapBindings walks the inflated tree and fills a
 * four-slot array: the static id map places the three views with ids, and slot 0 holds the root.
 * The private constructor then casts those slots into the parent's fields. The layout has no
 * variables or observed fields, so the dirty flag only goes to pending after invalidateAll and
 * back to zero after executeBindings, and hasPendingBindings reports that flag.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentYoutubeHotListBindingImpl extends FragmentYoutubeHotListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers here must match the indexes cast in the private constructor; slot 0 is left for
    // the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recycler_view, 2);
    sViewsWithIds.put(R.id.mRlMyRoom, 3);
  }

  private long mDirtyFlags = -1L;

  public FragmentYoutubeHotListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentYoutubeHotListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root FrameLayout comes from slot 0 and becomes progressLayout; the other views are
    // matched by slot, so refreshLayout takes slot 1, recyclerView slot 2 and mRlMyRoom slot 3.
    super(bindingComponent, root, 0
        , (com.ruffian.library.widget.RLinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.progressLayout.setTag(null);
    setRootTag(root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
