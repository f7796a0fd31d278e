/*
 * Concrete binding for fragment_home_games. It maps the layout's views into numbered slots, casts
 * each slot into the matching field of FragmentHomeGamesBinding, and tracks whether a rebind is
 * pending. The static table gives each view id a slot number, and mapBindings walks the tree once
 * to fill an array of eighteen slots, with slot 0 holding the root. This class binds no variables
 * and observes no fields, so a rebind only clears mDirtyFlags. hasPendingBindings is therefore
 * true after invalidateAll and false once executeBindings has run.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentHomeGamesBindingImpl extends FragmentHomeGamesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes 1 to 17 in the array mapBindings returns;
        // no id maps to slot 0, which belongs to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.game_group_1, 2);
        sViewsWithIds.put(R.id.game_ranking, 3);
        sViewsWithIds.put(R.id.game_match, 4);
        sViewsWithIds.put(R.id.task, 5);
        sViewsWithIds.put(R.id.recycler_h5_game, 6);
        sViewsWithIds.put(R.id.title_party, 7);
        sViewsWithIds.put(R.id.game_group_2, 8);
        sViewsWithIds.put(R.id.img_magic_ludo_classic, 9);
        sViewsWithIds.put(R.id.img_magic_ludo_quick, 10);
        sViewsWithIds.put(R.id.recycler_party_game, 11);
        sViewsWithIds.put(R.id.title_hot_game, 12);
        sViewsWithIds.put(R.id.rg_game_type, 13);
        sViewsWithIds.put(R.id.rb_hot, 14);
        sViewsWithIds.put(R.id.rb_gaming, 15);
        sViewsWithIds.put(R.id.rb_waiting, 16);
        sViewsWithIds.put(R.id.frame, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeGamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count: the root plus the seventeen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHomeGamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the parent constructor's parameters, not in slot order.
        // For example, R.id.rb_hot maps to 14, and bindings[14] is passed as rbHot, right after
        // rbGaming from slot 15. Mixing up two indexes of the same type would swap those views
        // with no cast error.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[8]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[4]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[13]
            , (com.lorvofen.lib.widget.ratioview.RatioFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            );
        // The root ConstraintLayout has no public field; it is kept here and its tag is cleared
        // once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the runtime can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set in this class; any non-zero value means a rebind is
                // pending.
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
        // No variable is stored; every variableId is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is no expression to apply, so clearing the flags is the whole rebind, and it
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
