/*
 * Builds the concrete binding for a dialog layout whose views are only looked up, never bound to
 * data. A static table maps each view id to a slot. The public constructor has mapBindings walk
 * the root once and fill a 32-slot array. The private constructor then casts those slots into the
 * parent's typed fields, wrapping the two included layouts in their own bindings. A long of dirty
 * flags, guarded by the instance lock, records whether a rebind is pending, and executeBindings
 * only clears it.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Has no variables and no expressions; it only maps the views by id.
 */
public class ViewElreRexDialogBindingImpl extends ViewElreRexDialogBinding {

    /**
     * Null, so mapBindings treats every slot as a plain view. The included layouts in slots 1 and
     * 29 are wrapped later, in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keyed by resource id, with the slot as value. The slots follow the alphabetical order of
        // the ids and must match the indices the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.award_view, 1);
        sViewsWithIds.put(R.id.bg_svip_rank, 2);
        sViewsWithIds.put(R.id.check_auto, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.image_draw1, 5);
        sViewsWithIds.put(R.id.image_draw2, 6);
        sViewsWithIds.put(R.id.image_draw3, 7);
        sViewsWithIds.put(R.id.img_pointer, 8);
        sViewsWithIds.put(R.id.lb_btn1, 9);
        sViewsWithIds.put(R.id.lb_btn2, 10);
        sViewsWithIds.put(R.id.lb_btn3, 11);
        sViewsWithIds.put(R.id.marquee_recycler, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.radio_luxury, 14);
        sViewsWithIds.put(R.id.radio_silver, 15);
        sViewsWithIds.put(R.id.record, 16);
        sViewsWithIds.put(R.id.svip_rank_avatar1, 17);
        sViewsWithIds.put(R.id.svip_rank_avatar2, 18);
        sViewsWithIds.put(R.id.svip_rank_avatar3, 19);
        sViewsWithIds.put(R.id.turn, 20);
        sViewsWithIds.put(R.id.turn_border, 21);
        sViewsWithIds.put(R.id.tv_balance_gold, 22);
        sViewsWithIds.put(R.id.tv_btn1, 23);
        sViewsWithIds.put(R.id.tv_btn11, 24);
        sViewsWithIds.put(R.id.tv_btn2, 25);
        sViewsWithIds.put(R.id.tv_btn21, 26);
        sViewsWithIds.put(R.id.tv_btn3, 27);
        sViewsWithIds.put(R.id.tv_btn31, 28);
        sViewsWithIds.put(R.id.view_result, 29);
        sViewsWithIds.put(R.id.view_top, 30);
        sViewsWithIds.put(R.id.week_reward, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewElreRexDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots: one for the root plus one for each id up to slot 31. If a view with a
        // given id is not found in the inflated tree, its slot stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewElreRexDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because no observable object is watched, so onFieldChange never
        // has work. Slots 1 and 29 are include roots: each is wrapped by the included layout's own
        // bind, or passed as null when missing. Every other slot is cast straight to its view
        // type.
        super(bindingComponent, root, 0
            , (bindings[1] != null) ? com.lorvofen.liaoba.databinding.ViewAwardFloatBinding.bind((View) bindings[1]) : null
            , (android.widget.ImageView) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lorvofen.liaoba.view.common.wedget.AutoScrollRecyclerView) bindings[12]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            , (com.lorvofen.liaoba.view.chatRoom.games.elrerex.TurnTableMainCommonView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (bindings[29] != null) ? com.lorvofen.liaoba.databinding.ViewElreRexResultBinding.bind((View) bindings[29]) : null
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[31]
            );
        // Slot 0 holds the root view that was passed in, read here as a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout tooling left on the root, so the root is not matched again as
        // an unbound view. setRootTag then links the root to this binding so the binding can be
        // found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. With nothing to evaluate, that
        // pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there is no variable or field to track separately;
                // any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with the writes in invalidateAll and executeBindings, so a check from
        // another thread sees the latest flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every id as handled but stores nothing, since this layout declares no variable
        // to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
