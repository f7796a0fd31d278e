/*
 * Concrete binding for the room live announce layout. It maps the root and three id-bearing views
 * into the base class fields and declares no variables or observed fields. After construction the
 * dirty flag is set and a rebind is requested, but executeBindings only clears that flag, because
 * no view is updated from data. Each method that reads or writes mDirtyFlags does so under the
 * instance monitor.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.REditText;

public class ActivityRoomLiveAnnounceBindingImpl extends ActivityRoomLiveAnnounceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so 3 ids plus
        // the root give the size 4 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBack, 1);
        sViewsWithIds.put(R.id.mTvConfirm, 2);
        sViewsWithIds.put(R.id.mEt, 3);
    }

    public ActivityRoomLiveAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from root, and the private constructor then casts each
        // slot to its declared type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRoomLiveAnnounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Arguments follow the base constructor
        // order of container, edit text, back image and confirm text, which are slots 0, 3, 1 and
        // 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (REditText) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clears the tag the root container carried from the inflated layout.
        this.mContainer.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones initial value with 1 and
        // requesting a rebind.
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
            // Any nonzero value, including the initial all-ones one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count is 0), so every change is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag without writing any view, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
