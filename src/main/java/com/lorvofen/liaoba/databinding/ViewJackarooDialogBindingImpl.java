/*
 * Binds a game setup dialog's views to a model and a dialog object. Eight buttons route clicks
 * through numbered ClickListener callbacks into methods on the dialog or the model, and the gold
 * text field is two-way bound to the model's gold LiveData. Setters record which input changed in
 * the mDirtyFlags bitmask and request a rebind. executeBindings later reads and clears that mask
 * under the object lock, re-reads the LiveData, wires listeners only on a full pass, and pushes
 * the gold text into the view. Text typed into the field flows back through an inverse listener
 * into the same LiveData, whose notifications arrive via onFieldChange and mark the gold bit
 * dirty.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

import app.chatroom.game3.GameInvitePresenter;
import app.chatroom.game3.JackarooGameDialog;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ludo.model.ChatRoomGameViewModel;

public class ViewJackarooDialogBindingImpl extends ViewJackarooDialogBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids of views that have no expression or listener to their slot in the
        // bindings array. Slots 0 to 9 hold the root and the nine views that do, so these run from
        // 10 to 35, which gives the 36 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 10);
        sViewsWithIds.put(R.id.group_game_create, 11);
        sViewsWithIds.put(R.id.logo, 12);
        sViewsWithIds.put(R.id.tvPlayer2, 13);
        sViewsWithIds.put(R.id.tvPlayer1, 14);
        sViewsWithIds.put(R.id.layout_gold, 15);
        sViewsWithIds.put(R.id.text_mode, 16);
        sViewsWithIds.put(R.id.frame_gold, 17);
        sViewsWithIds.put(R.id.group_gold, 18);
        sViewsWithIds.put(R.id.modePlayType, 19);
        sViewsWithIds.put(R.id.rbMode1, 20);
        sViewsWithIds.put(R.id.rbMode2, 21);
        sViewsWithIds.put(R.id.group_game_settlement, 22);
        sViewsWithIds.put(R.id.end_bg1, 23);
        sViewsWithIds.put(R.id.end_bg2, 24);
        sViewsWithIds.put(R.id.end_winner1, 25);
        sViewsWithIds.put(R.id.end_winner2, 26);
        sViewsWithIds.put(R.id.end_bg3, 27);
        sViewsWithIds.put(R.id.winner_name1, 28);
        sViewsWithIds.put(R.id.winner_name2, 29);
        sViewsWithIds.put(R.id.end_tv_win_gold1, 30);
        sViewsWithIds.put(R.id.end_tv_win_gold2, 31);
        sViewsWithIds.put(R.id.group_one, 32);
        sViewsWithIds.put(R.id.fl_mem, 33);
        sViewsWithIds.put(R.id.end_member_recycler, 34);
        sViewsWithIds.put(R.id.tv_punish_hint, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): model.gold
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each callback is a ClickListener carrying the source id that _internalCallbackOnClick
     * switches on. mCallback60 through mCallback67 carry ids 1 through 8 and go to cancel, rule,
     * dismiss, taskReward, startLess, startAdd, create and endOneMore, in that order.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    /**
     * mapBindings walks the root and fills a 36-slot array from sViewsWithIds and the tags on
     * bound views, and the private constructor then unpacks it by slot.
     */
    public ViewJackarooDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count is 1 because only one observable, the model's gold LiveData, is
     * tracked, in slot 0.
     */
    private ViewJackarooDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            );
        // The tags on these views were only needed by mapBindings to locate them, so they are
        // cleared once the views are found.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it from
        // the view later.
        setRootTag(root);
        // listeners
        mCallback67 = new ClickListener(this, 8);
        mCallback62 = new ClickListener(this, 3);
        mCallback63 = new ClickListener(this, 4);
        mCallback65 = new ClickListener(this, 6);
        mCallback64 = new ClickListener(this, 5);
        mCallback60 = new ClickListener(this, 1);
        mCallback66 = new ClickListener(this, 7);
        mCallback61 = new ClickListener(this, 2);
        // Schedules the first executeBindings, where listeners are attached; the buttons do
        // nothing until that pass runs.
        invalidateAll();
    }

    /**
     * Sets the mask to exactly 0x8, the full-pass flag. 0x8 lies inside the 0xb mask, so the gold
     * text is refreshed, and it is the only bit that wires listeners. Assigning instead of OR-ing
     * drops pending bits, and the full pass covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the initial 0x8, is still waiting for executeBindings to clear
     * it.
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
     * Id 15 routes to setModel and id 8 to setDialog. Any other id returns false, so the caller
     * knows the variable was not handled. A value of the wrong type throws ClassCastException in
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((GameInvitePresenter) variable);
        }
        else if (8 == variableId) {
            setDialog((JackarooGameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2 so the next pass re-reads this model's gold LiveData and moves the observer to it;
     * notifyPropertyChanged(15) tells listeners on this binding that the variable changed.
     */
    @Override
    public void setModel(@Nullable GameInvitePresenter Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Marks 0x4, which executeBindings never tests, so the requested rebind changes no view. The
     * dialog is used only in click callbacks, which read mDialog at click time.
     */
    @Override
    public void setDialog(@Nullable JackarooGameDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the gold LiveData registered in executeBindings; any other id reports no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData reports changes with fieldId 0. Returning true after setting 0x1 lets the base
     * class schedule a rebind that copies the new value into the text view.
     */
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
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

        // The mask is copied and reset under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatRoomGameViewModel model = mModel;
        java.lang.String modelGoldGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> modelGold = null;

        // 0xb covers gold (0x1), model (0x2) and the full pass (0x8). Example: after setModel only
        // 0x2 is set, and 0x2 & 0xb is nonzero, so gold is re-read here while the listener block
        // under 0x8 is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                    // read model.gold
                    modelGold = ((model != null) ? model.getGoldTextLiveData() : null);

                    // Observes the LiveData in local slot 0 and drops the observer on any previous
                    // one. With a null model it registers null, and the gold text is set to null
                    // below.
                    updateLiveDataRegistration(0, modelGold);


                    if (modelGold != null) {
                        // read model.gold.getValue()
                        modelGoldGetValue = modelGold.getValue();
                    }
        }
        // Runs only on the full pass from invalidateAll, so listeners and the text watcher are
        // attached once, not on every rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback60);
            this.create.setOnClickListener(mCallback66);
            this.dismiss.setOnClickListener(mCallback62);
            this.endOneMore.setOnClickListener(mCallback67);
            // Only the after-change hook is set, using the inverse listener that writes typed text
            // back to the model.
            TextViewBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.rule.setOnClickListener(mCallback61);
            this.startAdd.setOnClickListener(mCallback65);
            this.startLess.setOnClickListener(mCallback64);
            this.taskReward.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // TextViewBindingAdapter.setText returns early when the content is unchanged, so the
            // value that the inverse listener just wrote does not reset the field.
            TextViewBindingAdapter.setText(this.gold, modelGoldGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // model
        ChatRoomGameViewModel model = mModel;
        // dialog
        JackarooGameDialog dialog = mDialog;



        // sourceId is the number given to that button's ClickListener in the constructor, and each
        // case does nothing when its target is null.
        switch(sourceId) {
            // Source 1, cancel, dismisses with true.
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.dismissDialog(true);
                }
                break;
            }
            // Source 2, the rule button, calls exitGame on the dialog.
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.exitGame();
                }
                break;
            }
            // Source 3, dismiss, passes false where cancel passes true.
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.dismissDialog(false);
                }
                break;
            }
            // Source 4 is the taskReward button.
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.openGameTask();
                }
                break;
            }
            // Sources 5 and 6, startLess and startAdd, go to the model rather than the dialog,
            // passing false and true respectively to adjustGoldIndex.
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // if model != null
                if (modelJavaLangObjectNull) {




                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                // if model != null
                if (modelJavaLangObjectNull) {




                    model.adjustGoldIndex(true);
                }
                break;
            }
            // Source 7 is the create button.
            case 7: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.createGame();
                }
                break;
            }
            // Source 8, endOneMore, is the only case that forwards the clicked view.
            case 8: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // if dialog != null
                if (dialogJavaLangObjectNull) {




                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
        }
    }

    /**
     * Fired by the text watcher after each edit of gold. It reads the current text and sets it
     * into the model's gold LiveData, whose observer then marks 0x1 and triggers a rebind.
     */
    private InverseBindingListener goldandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.gold.getValue()
            //         is model.gold.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model.gold != null
            boolean modelGoldJavaLangObjectNull = false;
            // model
            ChatRoomGameViewModel model = mModel;
            // model.gold
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;



            // model != null
            modelGoldJavaLangObjectNull = (model) != (null);
            // Both the model and its LiveData must be non-null; otherwise the edit stays only in
            // the view.
            if (modelGoldJavaLangObjectNull) {

                // model.gold
                modelGold = model.getGoldTextLiveData();
                // model.gold != null
                modelGoldJavaLangObjectNull = (modelGold) != (null);
                if (modelGoldJavaLangObjectNull) {



                    // setValue requires the main thread, and the text watcher fires from the view
                    // on that thread.
                    modelGold.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
}
