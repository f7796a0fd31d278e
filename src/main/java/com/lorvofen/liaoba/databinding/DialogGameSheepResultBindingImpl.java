/*
 * Connects the inflated sheep-game result layout to its typed view fields and draws the exit icon
 * once per full rebind. The constructor maps the root and its views into a 23-slot array, passes
 * each slot to the base binding's constructor, clears the tags it used, and calls invalidateAll.
 * The next executeBindings sees flag 0x1 and sets the mirrored exit drawable. There are no
 * bindable variables or observed fields, so mDirtyFlags is the only mutable state, and it is read
 * and reset under the instance lock.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class DialogGameSheepResultBindingImpl extends DialogGameSheepResultBinding {

    /**
     * Null because the layout maps no included sub-layouts, so every view is found through the id
     * table or by tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed: they are
     * the root and the one other tagged view, whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sheep_result_view_content, 2);
        sViewsWithIds.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.img_title, 4);
        sViewsWithIds.put(R.id.tv_center_point, 5);
        sViewsWithIds.put(R.id.avatar_start, 6);
        sViewsWithIds.put(R.id.icon_win_start, 7);
        sViewsWithIds.put(R.id.country_flag_start, 8);
        sViewsWithIds.put(R.id.name_start, 9);
        sViewsWithIds.put(R.id.icon_sex_start, 10);
        sViewsWithIds.put(R.id.user_no_start, 11);
        sViewsWithIds.put(R.id.avatar_end, 12);
        sViewsWithIds.put(R.id.icon_win_end, 13);
        sViewsWithIds.put(R.id.country_flag_end, 14);
        sViewsWithIds.put(R.id.name_end, 15);
        sViewsWithIds.put(R.id.icon_sex_end, 16);
        sViewsWithIds.put(R.id.user_no_end, 17);
        sViewsWithIds.put(R.id.tv_source_start, 18);
        sViewsWithIds.put(R.id.tv_source_end, 19);
        sViewsWithIds.put(R.id.btn_again, 20);
        sViewsWithIds.put(R.id.btn_add_friend, 21);
        sViewsWithIds.put(R.id.tv_ready, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The count 23 must exceed the highest slot index used, 22 in sViewsWithIds, or that view
     * would have no slot.
     */
    public DialogGameSheepResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because nothing here is observed. Each cast must match the view type
     * found at that slot.
     */
    private DialogGameSheepResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[21]
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // The tags were only needed to locate these views during mapping, so they are cleared once
        // the fields hold the views.
        this.exit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding, so a later bind lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Schedules the first bind pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses. The lock pairs with the snapshot-and-clear in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from invalidateAll until the next executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so an invalidate that arrives during binding
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate sets this bit, so the exit drawable is applied once per
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

                ImageBindings.setMirroredResourceDrawable(this.exit, R.drawable.game_sheep_icon_exit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
