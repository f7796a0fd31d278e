/*
 * Concrete binding for the lucky fruit layout. It walks the inflated tree once into a 29-slot
 * array and unpacks that array into the parent constructor in field order. It then forwards
 * invalidation, lifecycle and rebinding to its two included bindings. The layout binds no
 * variables of its own, so a rebind only clears this binding's dirty bits and then runs the
 * pending work of awardView and viewResult. A change reported by either include sets that
 * include's dirty bit, which marks this whole binding as pending.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ViewChatRoomGameGalriVanBindingImpl extends ViewChatRoomGameGalriVanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot count 29 must match the value passed to mapBindings and must cover every index
        // from 0 to 28 that is read in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // Slot 0, the root LinearLayout, contains the award float include, which is stored at slot
        // 2; slot 1, the inner ConstraintLayout, contains the result include at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_award_float"},
            new int[] {2},
            new int[] {R.layout.view_award_float});
        sIncludes.setIncludes(1, 
            new String[] {"view_chat_room_game_lucky_fruit_result"},
            new int[] {3},
            new int[] {R.layout.view_chat_room_game_lucky_fruit_result});
        // Views found only by ID are numbered from 4 upward, after the two tagged containers and
        // the two includes; these numbers are the array indices read back in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 4);
        sViewsWithIds.put(R.id.close, 5);
        sViewsWithIds.put(R.id.rule, 6);
        sViewsWithIds.put(R.id.record, 7);
        sViewsWithIds.put(R.id.fruit_activity, 8);
        sViewsWithIds.put(R.id.tv_round_count, 9);
        sViewsWithIds.put(R.id.mGameViewContainer, 10);
        sViewsWithIds.put(R.id.bg_bottom, 11);
        sViewsWithIds.put(R.id.lucky_view_pan, 12);
        sViewsWithIds.put(R.id.lucky_view, 13);
        sViewsWithIds.put(R.id.rg_gold, 14);
        sViewsWithIds.put(R.id.rb_gold1, 15);
        sViewsWithIds.put(R.id.rb_gold10, 16);
        sViewsWithIds.put(R.id.rb_gold100, 17);
        sViewsWithIds.put(R.id.rb_gold1000, 18);
        sViewsWithIds.put(R.id.rb_gold10000, 19);
        sViewsWithIds.put(R.id.head_view, 20);
        sViewsWithIds.put(R.id.rank, 21);
        sViewsWithIds.put(R.id.head_view1, 22);
        sViewsWithIds.put(R.id.tv_balance, 23);
        sViewsWithIds.put(R.id.tv_win_today, 24);
        sViewsWithIds.put(R.id.result_recycler, 25);
        sViewsWithIds.put(R.id.btn_bet_repeat, 26);
        sViewsWithIds.put(R.id.group_bet_repeat, 27);
        sViewsWithIds.put(R.id.text_bet_repeat, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks root once and fills an Object array from the binding tags, the include
     * table and the ID table above; the private constructor then unpacks that array.
     */
    public ViewChatRoomGameGalriVanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomGameGalriVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is viewResult and index 1 is
        // awardView, which matches the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lorvofen.liaoba.view.chatRoom.games.galrivan.LuckyBaseGridView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanResultBinding) bindings[3]
            );
        // The two containers are located by their binding tags rather than by ID; setTag(null)
        // clears that tag once the view has been captured.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers both includes as contained, so that their rebinds run from this binding's
        // executeBindings.
        setContainedBinding(this.awardView);
        setContainedBinding(this.viewResult);
        setRootTag(root);
        // Marks everything dirty, so the first rebind also runs both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two include bits and records a full invalidation; any
                // non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        awardView.invalidateAll();
        viewResult.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding first, then awardView, then viewResult, and stops at the first one that
     * still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (awardView.hasPendingBindings()) {
            return true;
        }
        if (viewResult.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * The layout declares no variables, so the ID and value are ignored and true is returned for
     * any input.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down, so that both includes observe the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        awardView.setLifecycleOwner(lifecycleOwner);
        viewResult.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId follows the slot order set by the count of 2: 0 is viewResult and 1 is
     * awardView. Any other ID reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewResult((com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanResultBinding) object, fieldId);
            case 1 :
                return onChangeAwardView((com.lorvofen.liaoba.databinding.ViewAwardFloatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewResult(com.lorvofen.liaoba.databinding.ViewChatRoomGameGalriVanResultBinding ViewResult, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1, which makes hasPendingBindings true; returning true
                        // reports that the change needs a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAwardView(com.lorvofen.liaoba.databinding.ViewAwardFloatBinding AwardView, int fieldId) {
        switch (fieldId) {
            // 0 means any field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Same as for viewResult, but using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The dirty bits are cleared under the lock before any work is done. A change that arrives
     * during the rebind therefore sets them again and is not lost. Each include then runs its own
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(awardView);
        executeBindingsOn(viewResult);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewResult
        flag 1 (0x2L): awardView
    flag mapping end*/
}
