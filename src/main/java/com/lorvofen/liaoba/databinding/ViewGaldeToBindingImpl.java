/*
 * Concrete binding for view_room_pk, built from one pass over the view tree. A static table maps
 * view ids to slot numbers. The public constructor runs mapBindings to fill a 35-slot array, and
 * the private constructor casts each slot into the parent's fields. Slots 3 and 4 are bound
 * separately as the red and blue seat layouts. The layout declares no variables, so the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings clears the flag without
 * touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewGaldeToBindingImpl extends ViewGaldeToBinding {

    /**
     * Null because no include is bound through the data-binding include table; the two included
     * seat layouts are bound by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id to its slot in the bindings array; for example, R.id.pb_progress goes to
     * slot 5, which the private constructor casts to ProgressBar for pbProgress. Slots 0 to 4 are
     * absent, so mapBindings fills them from the views' binding tags instead of their ids.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.image_frame_red, 6);
        sViewsWithIds.put(R.id.image_frame_blue, 7);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.image_title_tag, 9);
        sViewsWithIds.put(R.id.text_title_tag, 10);
        sViewsWithIds.put(R.id.text_pk_time, 11);
        sViewsWithIds.put(R.id.text_current_room, 12);
        sViewsWithIds.put(R.id.layout_other_room, 13);
        sViewsWithIds.put(R.id.mute_other_room, 14);
        sViewsWithIds.put(R.id.view_treasure_bg, 15);
        sViewsWithIds.put(R.id.image_pk_treasure, 16);
        sViewsWithIds.put(R.id.text_pk_treasure, 17);
        sViewsWithIds.put(R.id.group_support_red, 18);
        sViewsWithIds.put(R.id.image_pk_support_1, 19);
        sViewsWithIds.put(R.id.image_pk_support_2, 20);
        sViewsWithIds.put(R.id.image_pk_support_3, 21);
        sViewsWithIds.put(R.id.group_support_blue, 22);
        sViewsWithIds.put(R.id.image_pk_support_other1, 23);
        sViewsWithIds.put(R.id.image_pk_support_other2, 24);
        sViewsWithIds.put(R.id.image_pk_support_other3, 25);
        sViewsWithIds.put(R.id.progress_foreground, 26);
        sViewsWithIds.put(R.id.iv_progress, 27);
        sViewsWithIds.put(R.id.image_hot_red, 28);
        sViewsWithIds.put(R.id.image_hot_blue, 29);
        sViewsWithIds.put(R.id.text_red_score, 30);
        sViewsWithIds.put(R.id.text_blue_score, 31);
        sViewsWithIds.put(R.id.image_crown_red, 32);
        sViewsWithIds.put(R.id.image_crown_blue, 33);
        // Slot 34 is the highest index used, which is why mapBindings is asked for 35 slots; the
        // view with this id becomes the parent's imageGaldeToEffect field.
        sViewsWithIds.put(R.id.image_room_pk_effect, 34);
    }
    // views
    @Nullable
    private final com.lorvofen.liaoba.databinding.ViewGaldeToMicRedBinding mboundView1;
    @Nullable
    private final com.lorvofen.liaoba.databinding.ViewGaldeToMicBlueBinding mboundView2;

    /**
     * Entry point used by the data-binding mapper once the layout has been inflated or an existing
     * root is bound.
     */
    public ViewGaldeToBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 covers slots 0 through 34; a smaller count would leave the higher slots with nowhere
        // to go.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ViewGaldeToBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction fails with
        // ClassCastException. The slot order follows the parent constructor's parameter order, not
        // the slot numbers; for example, bindings[22] (group_support_blue) comes third, for
        // groupSupportBlue.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[29]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[5]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[0]
            , (android.view.View) bindings[15]
            );
        // Slots 1 and 2 were found by their binding tags; resetting those tags to null leaves the
        // views with no leftover tag from mapping.
        this.groupCurrentRoom.setTag(null);
        this.groupOtherRoom.setTag(null);
        // Slot 3 is the root of an included layout, which ViewGaldeToMicRedBinding binds itself.
        // If that slot is empty, mboundView1 stays null instead of throwing.
        Object childBinding = bindings[3];
        this.mboundView1 = childBinding != null ? com.lorvofen.liaoba.databinding.ViewGaldeToMicRedBinding.bind((View) childBinding) : null;
        childBinding = bindings[4];
        // ViewGaldeToMicBlueBinding.bind throws NullPointerException if any of its ten seat views
        // is absent under this root, so a wrong include fails construction here.
        this.mboundView2 = childBinding != null ? com.lorvofen.liaoba.databinding.ViewGaldeToMicBlueBinding.bind((View) childBinding) : null;
        this.viewGroup.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later return it for that
        // root.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock because rebinds may run on another thread;
                // requestRebind is called after the lock is released.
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
        // No expressions are bound in this layout, so a rebind only clears the flag, and
        // hasPendingBindings then reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
