/*
 * Concrete binding for the privilege-detail layout that connects the back arrow to the activity.
 * The constructor maps the view tree into a five-slot array, pulls the four fields out of it,
 * creates one click listener and calls invalidateAll, so the first executeBindings installs that
 * listener on the arrow. Setting the activity only records it and marks a dirty bit, because the
 * click handler reads mActivity when the tap happens, not at bind time. mDirtyFlags is read and
 * written under the object's lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity;
import com.lorvofen.starvoice.R;

public class ActivitySvipPrivilegeDetailBindingImpl extends ActivitySvipPrivilegeDetailBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1, the root FrameLayout and the arrow, are found through their binding tags, and
    // these three ids fill slots 2 to 4 of the five-slot array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  @NonNull
  private final FrameLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback125;

  /**
   * Bit 0x1 marks a changed activity and 0x2 a full rebind; the starting -1 is replaced by
   * invalidateAll in the constructor.
   */
  private long mDirtyFlags = -1L;

  public ActivitySvipPrivilegeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivitySvipPrivilegeDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.lorvofen.base.widget.StatusBarHeightView) bindings[2]
        , (com.lorvofen.lib.widget.viewgroup.CustomTabLayout) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
    this.imageArrow.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback125 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 2 is the id this binding uses for the activity variable, the same id passed to
    // notifyPropertyChanged in setActivity; any other id is refused with false.
    if (2 == variableId) {
      setActivity((com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActivity(@Nullable SVIPPrivilegeDetailActivity Activity) {
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidate installs the listener. setActivity sets 0x1 alone, so flags of 0x1
    // skip this step, and the installed listener still works because it reads mActivity on every
    // tap.
    if ((dirtyFlags & 0x2L) != 0) {
      this.imageArrow.setOnClickListener(mCallback125);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // activity != null
    boolean activityJavaLangObjectNull;
    // activity
    com.lorvofen.liaoba.view.mine.activity.SVIPPrivilegeDetailActivity activity = mActivity;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {
      activity.onBackPressed();
    }
  }
}
