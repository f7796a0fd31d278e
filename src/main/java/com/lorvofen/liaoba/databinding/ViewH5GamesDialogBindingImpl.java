/*
 * Completes the H5 games dialog binding. It maps the root, the included award layout and seven
 * views found by id into a 9-slot array, and keeps the included binding in step with this one. The
 * layout has no expressions of its own, so invalidation, pending checks, the lifecycle owner and
 * each binding pass are forwarded to awardView. The local dirty bits only record that a pass is
 * due.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.lorvofen.liaoba.common.jsbridge.BridgeWebView;
import com.lorvofen.starvoice.R;

public class ViewH5GamesDialogBindingImpl extends ViewH5GamesDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) includes view_award_float, and its binding is placed at slot 1 of the
        // array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_award_float"},
            new int[] {1},
            new int[] {R.layout.view_award_float});
        // Views with these ids go to slots 2 to 8, the indexes the private constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blank, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.playing_web, 4);
        sViewsWithIds.put(R.id.loading_group, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
        sViewsWithIds.put(R.id.loading_progress, 7);
        sViewsWithIds.put(R.id.text_progress, 8);
    }

    public ViewH5GamesDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewH5GamesDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: slot 0 watches awardView, and onFieldChange handles it.
        super(bindingComponent, root, 1
            , (ViewAwardFloatBinding) bindings[1]
            , (View) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (ProgressBar) bindings[7]
            , (ImageView) bindings[6]
            , (BridgeWebView) bindings[4]
            , (TabLayout) bindings[3]
            , (TextView) bindings[8]
            , (ConstraintLayout) bindings[0]
            );
        // Makes this binding the container of awardView, so the included binding is driven from
        // this one's passes.
        setContainedBinding(this.awardView);
        this.viewMotion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the rebind-all marker. awardView is invalidated too, so both bind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        awardView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (awardView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions in the included layout observe under the same
        // owner.
        awardView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAwardView((ViewAwardFloatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAwardView(ViewAwardFloatBinding AwardView, int fieldId) {
        // fieldId 0 from awardView sets bit 0x1; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, since no view here depends on them.
            // executeBindingsOn then runs the included binding's pending pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(awardView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardView
        flag 1 (0x2L): null
    flag mapping end*/
}
