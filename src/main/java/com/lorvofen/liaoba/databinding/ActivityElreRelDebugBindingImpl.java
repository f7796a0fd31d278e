/*
 * Concrete binding for the activity_broadcast_banner_debug layout. mapBindings collects the
 * inflated tree into a 49-slot array: slot 0 holds the LinearLayoutCompat root and slots 1 to 48
 * hold the views with ids. The constructor casts those 48 into the base fields. The layout
 * declares no variables or observable fields, so the only state is a dirty flag. invalidateAll
 * sets it and schedules a rebind, executeBindings clears it without touching any view, and
 * hasPendingBindings reads it under the same lock.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ActivityElreRelDebugBindingImpl extends ActivityElreRelDebugBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers assigned here are reused as array indexes in the constructor. They
        // start at 1 because slot 0 is the root, and the highest, 48, sets the array size of 49
        // passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show, 1);
        sViewsWithIds.put(R.id.is_new_cp, 2);
        sViewsWithIds.put(R.id.is_other_bless, 3);
        // broadcast_level is 4, followed by level1 and level2 at 5 and 6. Likewise rg_rank at 7
        // precedes rank1 to rank5 at 8 to 12, and rg_s_vip at 13 precedes svip1 to svip9 at 14 to
        // 22.
        sViewsWithIds.put(R.id.broadcast_level, 4);
        sViewsWithIds.put(R.id.level1, 5);
        sViewsWithIds.put(R.id.level2, 6);
        sViewsWithIds.put(R.id.rg_rank, 7);
        sViewsWithIds.put(R.id.rank1, 8);
        sViewsWithIds.put(R.id.rank2, 9);
        sViewsWithIds.put(R.id.rank3, 10);
        sViewsWithIds.put(R.id.rank4, 11);
        sViewsWithIds.put(R.id.rank5, 12);
        sViewsWithIds.put(R.id.rg_s_vip, 13);
        sViewsWithIds.put(R.id.svip1, 14);
        sViewsWithIds.put(R.id.svip2, 15);
        sViewsWithIds.put(R.id.svip3, 16);
        sViewsWithIds.put(R.id.svip4, 17);
        sViewsWithIds.put(R.id.svip5, 18);
        sViewsWithIds.put(R.id.svip6, 19);
        sViewsWithIds.put(R.id.svip7, 20);
        sViewsWithIds.put(R.id.svip8, 21);
        sViewsWithIds.put(R.id.svip9, 22);
        // rg_type is 23, and the r_ ids plus rGameCommon run from 24 to 48. Changing any number
        // here means changing the matching bindings index in the constructor.
        sViewsWithIds.put(R.id.rg_type, 23);
        sViewsWithIds.put(R.id.r_gift, 24);
        sViewsWithIds.put(R.id.r_crystal, 25);
        sViewsWithIds.put(R.id.r_all_guest, 26);
        sViewsWithIds.put(R.id.r_pk, 27);
        sViewsWithIds.put(R.id.r_mora, 28);
        sViewsWithIds.put(R.id.r_turn, 29);
        sViewsWithIds.put(R.id.r_ludo, 30);
        sViewsWithIds.put(R.id.r_domino, 31);
        sViewsWithIds.put(R.id.r_okey, 32);
        sViewsWithIds.put(R.id.r_dump, 33);
        sViewsWithIds.put(R.id.r_prize, 34);
        sViewsWithIds.put(R.id.r_treasure, 35);
        sViewsWithIds.put(R.id.r_fruit, 36);
        sViewsWithIds.put(R.id.r_food, 37);
        sViewsWithIds.put(R.id.r_wheel, 38);
        sViewsWithIds.put(R.id.r_box, 39);
        sViewsWithIds.put(R.id.r_slot, 40);
        sViewsWithIds.put(R.id.r_candy, 41);
        sViewsWithIds.put(R.id.r_greedy, 42);
        sViewsWithIds.put(R.id.rGameCommon, 43);
        sViewsWithIds.put(R.id.r_couple, 44);
        sViewsWithIds.put(R.id.r_couple_bless, 45);
        sViewsWithIds.put(R.id.r_couple_up, 46);
        sViewsWithIds.put(R.id.r_svip_online, 47);
        sViewsWithIds.put(R.id.r_gift_pack, 48);
    }
    // all bits set: everything needs binding until the first run
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityElreRelDebugBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 49 must be one more than the largest slot, 48, which is r_gift_pack.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityElreRelDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, so the indexes jump around.
        // broadcastLevel is first and reads slot 4, rAllGuest reads 26 because R.id.r_all_guest
        // maps to 26, and show, near the end, reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[44]
            , (android.widget.RadioButton) bindings[45]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[48]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[23]
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            );
        // Slot 0 is the root, cast to LinearLayoutCompat; a root of another type throws
        // ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the new binding with one pending pass already scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since no variable changes need bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no variables declared, any id is accepted and its value dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass. No view is written, so the fields keep whatever state
            // callers gave them.
            mDirtyFlags = 0;
        }
    }

}
