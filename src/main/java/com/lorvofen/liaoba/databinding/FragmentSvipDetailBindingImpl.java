/*
 * Concrete binding for fragment_svip_detail. A static table gives each view with an id its own
 * slot, mapBindings fills an 18-slot array from the inflated tree in one pass, and the private
 * constructor casts the slots into the parent's fields. Three of those slots are wrapped in nested
 * bindings. The layout has no variables or expressions, so the dirty-flag methods only record
 * whether a rebind is pending and executeBindings writes nothing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentSvipDetailBindingImpl extends FragmentSvipDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Included layouts are not registered here; the three included roots get plain slots and
        // are bound to their own classes in the constructor.
        sIncludes = null;
        // Slot 0 is the root ConstraintLayout and slot 1 the LinearLayout kept in mboundView1,
        // neither of which has an entry; ids fill slots 2 to 17, hence the 18 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_ex, 2);
        sViewsWithIds.put(R.id.group_pack, 3);
        sViewsWithIds.put(R.id.group_title, 4);
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.group_bg, 6);
        sViewsWithIds.put(R.id.view_svip_bg, 7);
        sViewsWithIds.put(R.id.svga_svip_medal, 8);
        sViewsWithIds.put(R.id.image_svip, 9);
        sViewsWithIds.put(R.id.text_svip_content, 10);
        sViewsWithIds.put(R.id.pb_progress, 11);
        sViewsWithIds.put(R.id.image_progress_tag, 12);
        sViewsWithIds.put(R.id.text_current_point, 13);
        sViewsWithIds.put(R.id.text_svip_desc, 14);
        sViewsWithIds.put(R.id.image_svip_lock_state, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.view_background, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSvipDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, the view with id pb_progress ends up in bindings[11], which the next
        // constructor casts to the ProgressBar pbProgress.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSvipDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: appBar is bindings[5],
        // groupBg bindings[6], and the last, viewSvipBg, bindings[7]. Each included slot is bound
        // to its own binding class only when the slot holds a view; an empty slot passes null.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (bindings[2] != null) ? com.lorvofen.liaoba.databinding.LayoutSvipDetailPrivilegeExPropBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[3] != null) ? com.lorvofen.liaoba.databinding.LayoutSvipDetailPrivilegeGoldTreasureBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4] != null) ? com.lorvofen.liaoba.databinding.LayoutSvipDetailPrivilegeTitleBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (com.lorvofen.base.widget.StatusBarHeightView) bindings[17]
            , (com.tencent.qgame.animplayer.AnimView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The LinearLayout at slot 1, which has no id and no public field, has its tag cleared as
        // well.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind, which only clears it again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the pending flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers everything because no variables need separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set, yet nothing is stored; this layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
