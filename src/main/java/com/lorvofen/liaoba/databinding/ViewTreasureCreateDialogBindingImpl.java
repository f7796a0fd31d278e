/*
 * Holds typed references to the views of the treasure-creation dialog layout. A static table
 * assigns 35 view ids to numbered slots, mapBindings fills a 36-slot array from the inflated tree,
 * and the private constructor casts each slot into the parameter order the parent class expects.
 * The layout binds no variables and evaluates no expressions, so the dirty-flag methods only track
 * whether a rebind was requested. executeBindings just clears that flag.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewTreasureCreateDialogBindingImpl extends ViewTreasureCreateDialogBinding {

    /**
     * No included layouts, so mapBindings has no include slots to resolve for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Numbering starts at 1 because slot
        // 0 is kept for the root. Any slot number changed here must be matched by the cast index
        // in the private constructor, or a view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.treasure_close, 1);
        // This id is read from a different R class than the others. Whichever view carries it ends
        // up in bindings[2], which the constructor casts to ImageView.
        sViewsWithIds.put(com.taobao.accs.R.id.title, 2);
        sViewsWithIds.put(R.id.user_gold, 3);
        sViewsWithIds.put(R.id.user_avatar, 4);
        sViewsWithIds.put(R.id.tab_treasure_type, 5);
        sViewsWithIds.put(R.id.type_room, 6);
        sViewsWithIds.put(R.id.type_world, 7);
        sViewsWithIds.put(R.id.total, 8);
        sViewsWithIds.put(R.id.tab_treasure_gold, 9);
        sViewsWithIds.put(R.id.gold_1, 10);
        sViewsWithIds.put(R.id.gold_2, 11);
        sViewsWithIds.put(R.id.gold_3, 12);
        sViewsWithIds.put(R.id.gold_4, 13);
        sViewsWithIds.put(R.id.quantity, 14);
        sViewsWithIds.put(R.id.tab_treasure_count, 15);
        sViewsWithIds.put(R.id.count_1, 16);
        sViewsWithIds.put(R.id.count_2, 17);
        sViewsWithIds.put(R.id.count_3, 18);
        sViewsWithIds.put(R.id.count_4, 19);
        sViewsWithIds.put(R.id.room_to_whom, 20);
        sViewsWithIds.put(R.id.tab_treasure_room_target, 21);
        sViewsWithIds.put(R.id.room_target_1, 22);
        sViewsWithIds.put(R.id.room_target_2, 23);
        sViewsWithIds.put(R.id.room_target_3, 24);
        sViewsWithIds.put(R.id.btn_start_treasure, 25);
        sViewsWithIds.put(R.id.world_to_whom, 26);
        sViewsWithIds.put(R.id.tab_treasure_world_target, 27);
        sViewsWithIds.put(R.id.target_1, 28);
        sViewsWithIds.put(R.id.target_2, 29);
        sViewsWithIds.put(R.id.rl_banner, 30);
        sViewsWithIds.put(R.id.banner_bg, 31);
        sViewsWithIds.put(R.id.view_container, 32);
        sViewsWithIds.put(R.id.text_rule, 33);
        sViewsWithIds.put(R.id.world_group, 34);
        sViewsWithIds.put(R.id.room_group, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 36 entries, one more than
     * the highest slot in sViewsWithIds, with the root view at index 0.
     */
    public ViewTreasureCreateDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the matching parent parameter, so argument order, not slot
     * order, is what must line up. For example, R.id.gold_1 is slot 10, and bindings[10] is passed
     * as a TabItem in the seventh view position. A view whose real type differs from its cast
     * throws ClassCastException here. The local field count is 0 because no observable fields are
     * watched.
     */
    private ViewTreasureCreateDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.Button) bindings[25]
            , (com.google.android.material.tabs.TabItem) bindings[16]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (com.google.android.material.tabs.TabItem) bindings[19]
            , (com.google.android.material.tabs.TabItem) bindings[10]
            , (com.google.android.material.tabs.TabItem) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[12]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (com.google.android.material.tabs.TabItem) bindings[22]
            , (com.google.android.material.tabs.TabItem) bindings[23]
            , (com.google.android.material.tabs.TabItem) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[21]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (com.google.android.material.tabs.TabItem) bindings[28]
            , (com.google.android.material.tabs.TabItem) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[32]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.TextView) bindings[26]
            );
        // The root ConstraintLayout has no public field in the parent class, so it is kept here.
        // Its tag is cleared so the layout tag does not stay on the view, and setRootTag then ties
        // root to this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty as soon as it is built, so the first scheduled pass runs
        // executeBindings once.
        invalidateAll();
    }

    /**
     * Sets only bit 0, since a single flag covers the whole layout, then asks the base class to
     * schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from invalidation until executeBindings resets the flags. The read takes the same
     * lock the writers use.
     */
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
     * Accepts any variable id and returns true without storing anything, since no variable is
     * declared for this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate; it only resets the flags so that hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
