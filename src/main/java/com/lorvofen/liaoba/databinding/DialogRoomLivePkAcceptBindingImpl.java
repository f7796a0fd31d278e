/*
 * Locates the PK accept dialog's root plus twenty-five id views in one mapBindings pass and hands
 * the views to the parent constructor. After that it binds nothing. No click listeners or
 * variables exist, so mDirtyFlags only records that a rebind was requested. executeBindings clears
 * the flags and changes no view, and setVariable accepts every id without storing anything.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogRoomLivePkAcceptBindingImpl extends DialogRoomLivePkAcceptBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the views' order in the layout, from mIvHeadBg at 1 to mTvAccept at 25.
     * Slot 0 is the root, found by its binding tag instead of an id.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.mIvHelp, 3);
        sViewsWithIds.put(R.id.mIvRightBg, 4);
        sViewsWithIds.put(R.id.mIvLeftBg, 5);
        sViewsWithIds.put(R.id.mIvCenterBg, 6);
        sViewsWithIds.put(R.id.mIvLeftAvatar, 7);
        sViewsWithIds.put(R.id.mIvLeftVip, 8);
        sViewsWithIds.put(R.id.mTvLeftName, 9);
        sViewsWithIds.put(R.id.mIvLeftSex, 10);
        sViewsWithIds.put(R.id.mIvLeftArea, 11);
        sViewsWithIds.put(R.id.mTvLeftID, 12);
        sViewsWithIds.put(R.id.chat_room_wealth_left, 13);
        sViewsWithIds.put(R.id.chat_room_charm_left, 14);
        sViewsWithIds.put(R.id.chat_room_active_left, 15);
        sViewsWithIds.put(R.id.mIvRightAvatar, 16);
        sViewsWithIds.put(R.id.mIvRightVip, 17);
        sViewsWithIds.put(R.id.mTvRightName, 18);
        sViewsWithIds.put(R.id.mIvRightSex, 19);
        sViewsWithIds.put(R.id.mIvRightArea, 20);
        sViewsWithIds.put(R.id.mTvRightID, 21);
        sViewsWithIds.put(R.id.chat_room_wealth_right, 22);
        sViewsWithIds.put(R.id.chat_room_charm_right, 23);
        sViewsWithIds.put(R.id.chat_room_active_right, 24);
        sViewsWithIds.put(R.id.mTvAccept, 25);
    }
    // views
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogRoomLivePkAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots: the root at 0 and the id views at 1 through 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogRoomLivePkAcceptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Converts layout order into the parent's alphabetical parameter order. For example,
        // chat_room_active_left sits in slot 15 but is the first view argument. A wrong index here
        // would put a view of the same type into the wrong field without any error.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the binding tag left on the root after lookup; setRootTag then attaches this
        // binding to the root so DataBindingUtil can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so hasPendingBindings stays true until the first pass runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and ignores the value, because this layout has no variables
            // to receive it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags. With no binding expressions there is nothing to apply, and
            // clearing is what turns hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
