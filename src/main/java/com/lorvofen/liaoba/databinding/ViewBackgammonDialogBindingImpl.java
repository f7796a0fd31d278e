/*
 * Binds the backgammon dialog layout to a view model and a dialog object. The constructor maps the
 * inflated views into typed fields, creates eleven click listeners that all route through
 * _internalCallbackOnClick by source id, and requests a first rebind. Setters and LiveData changes
 * record what changed as bits in mDirtyFlags and schedule a rebind. executeBindings then snapshots
 * and clears those bits, re-reads the model's gold text, and on the first pass attaches the
 * listeners. Edits typed into the gold view flow back into the model through goldTextAttrChanged,
 * so the gold text is bound both ways.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import adapters.TextBindingAdapter;

import game.backgammon.BackgammonDialog;
import game.backgammon.BackgammonViewModel;

import app.clicks.ClickListener;

import com.lorvofen.starvoice.R;

import app.ludo.model.ChatRoomGameViewModel;

/**
 * Each click listener carries a numeric source id and calls back into this class, so one switch
 * decides what a click does. mModel and mDialog are read when the click arrives, not when the
 * listener is attached.
 */
public class ViewBackgammonDialogBindingImpl extends ViewBackgammonDialogBinding implements ClickListener.ClickCallback {

    /**
     * Null because this layout registers no included layouts to expand into nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the 32-entry bindings array its slots 13 to 31 for views that are found by id.
        // Slot 0 is the root, and slots 1 to 12 are filled from the binding tags that mapBindings
        // finds in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.group_game_create, 14);
        sViewsWithIds.put(R.id.logo, 15);
        sViewsWithIds.put(R.id.layout_time, 16);
        sViewsWithIds.put(R.id.text_time, 17);
        sViewsWithIds.put(R.id.layout_gold, 18);
        sViewsWithIds.put(R.id.text_mode, 19);
        sViewsWithIds.put(R.id.frame_gold, 20);
        sViewsWithIds.put(R.id.group_gold, 21);
        sViewsWithIds.put(R.id.group_game_settlement, 22);
        sViewsWithIds.put(R.id.end_bg1, 23);
        sViewsWithIds.put(R.id.end_bg2, 24);
        sViewsWithIds.put(R.id.end_winner, 25);
        sViewsWithIds.put(R.id.end_bg3, 26);
        sViewsWithIds.put(R.id.winner_name, 27);
        sViewsWithIds.put(R.id.end_tv_win_gold, 28);
        sViewsWithIds.put(R.id.fl_mem, 29);
        sViewsWithIds.put(R.id.end_member_recycler, 30);
        sViewsWithIds.put(R.id.tv_punish_hint, 31);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout rootLayout;
    /**
     * Like the other listener fields, this is assigned once in the constructor and attached to its
     * view only when executeBindings runs with flag 0x8 set.
     */
    @Nullable
    private final android.view.View.OnClickListener shareListener;
    @Nullable
    private final android.view.View.OnClickListener timeLessListener;
    @Nullable
    private final android.view.View.OnClickListener ruleListener;
    @Nullable
    private final android.view.View.OnClickListener timeAddListener;
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    @Nullable
    private final android.view.View.OnClickListener endOneMoreListener;
    @Nullable
    private final android.view.View.OnClickListener startLessListener;
    @Nullable
    private final android.view.View.OnClickListener dismissListener;
    @Nullable
    private final android.view.View.OnClickListener taskRewardListener;
    @Nullable
    private final android.view.View.OnClickListener startAddListener;
    @Nullable
    private final android.view.View.OnClickListener createListener;
    // listeners
    private InverseBindingListener goldTextAttrChanged = new InverseBindingListener() {
        // This is the inverse half of the gold binding. When the gold view's text changes, it
        // reads the text back and stores it in the model's gold LiveData, doing nothing if the
        // model or the LiveData is null. The store then reaches onChangeModelGold, which sets flag
        // 0x1, so the next pass reads the value back onto the view.
        @Override
        public void onChange() {
            // Inverse of model.goldText.getValue()
            String goldTextGet = TextBindingAdapter.getTextString(gold);
            // Copying mModel into a local keeps the null check and the later use on the same
            // object, even if setModel runs in between.
            ChatRoomGameViewModel modelLiveDataGoldTextGetValue = mModel;
            // model != null
            if (modelLiveDataGoldTextGetValue != null) {
                // model.goldText
                androidx.lifecycle.MutableLiveData<String> modelGoldText = modelLiveDataGoldTextGetValue.getGoldTextLiveData();
                // model.goldText != null
                if (modelGoldText != null) {
                    // model.goldText.setValue(java.lang.String)
                    modelGoldText.setValue(goldTextGet);
                }
            }
        }
    };

    /**
     * mapBindings walks the view tree and fills a 32-slot array before the private constructor
     * casts each slot to its view type.
     */
    public ViewBackgammonDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ViewBackgammonDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which executeBindings uses as slot 0 for the
        // gold LiveData. The casts assume the inflated layout matches this binding, and a mismatch
        // throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (com.ruffian.library.widget.RFrameLayout) bindings[29]
            , (com.ruffian.library.widget.RLinearLayout) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[18]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags that mapBindings has already read, leaving each bound view's tag free.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        this.timeAdd.setTag(null);
        this.timeLess.setTag(null);
        // Attaches this binding to the root view so that it can later be found from that view.
        setRootTag(root);
        // listeners
        timeLessListener = new ClickListener(this, 5);
        cancelListener = new ClickListener(this, 1);
        createListener = new ClickListener(this, 9);
        timeAddListener = new ClickListener(this, 6);
        ruleListener = new ClickListener(this, 2);
        endOneMoreListener = new ClickListener(this, 10);
        startLessListener = new ClickListener(this, 7);
        dismissListener = new ClickListener(this, 3);
        shareListener = new ClickListener(this, 11);
        startAddListener = new ClickListener(this, 8);
        taskRewardListener = new ClickListener(this, 4);
        // Runs last so that the first rebind finds every listener field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags rather than OR-ing them is enough, because flag 0x8 alone
                // redoes every binding: 0x8 falls inside the 0xb mask for the gold read and
                // matches the listener block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Looks only at this binding's own flags, since the layout has no child bindings to
        // consult.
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
        // These two ids are the ones setModel and setDialog pass to notifyPropertyChanged. Any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setModel((BackgammonViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((BackgammonDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable BackgammonViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Flag 0x2 makes executeBindings read the gold LiveData from the new model and move
            // the observer to it. A null model unregisters slot 0 and passes null text to the
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable BackgammonDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Flag 0x4 lies outside both masks in executeBindings (0x4 & 0xb is 0 and 0x4 & 0x8 is
            // 0), so a new dialog changes nothing on screen. It only takes effect because click
            // handlers read mDialog at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gold LiveData registered in executeBindings. Returning true makes
        // the base class schedule a rebind, and false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only field id 0 marks the gold text dirty; any other id reports no change.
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
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock. Changes that arrive during this pass
        // therefore set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoldTextGetValue = null;
        ChatRoomGameViewModel model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelGoldText = null;

        // 0xb covers flags 0x1, 0x2 and 0x8, so the gold text is re-read when the LiveData
        // emitted, the model was replaced, or everything was invalidated. For example, flags 0x2
        // give 0x2 & 0xb = 0x2 and the block runs, while flags 0x4 give 0 and the block is
        // skipped.
        if ((dirtyFlags & 0xbL) != 0) {
                if (model != null) {
                    // read model.goldText
                    modelGoldText = model.getGoldTextLiveData();
                }
                // Runs even with null, so the previous model's LiveData is no longer observed once
                // the model changes or goes away.
                updateLiveDataRegistration(0, modelGoldText);

                if (modelGoldText != null) {
                    // read model.goldText.getValue()
                    modelGoldTextGetValue = modelGoldText.getValue();
                }
        }
        // Among the shown setters only invalidateAll sets 0x8. Listeners are therefore attached on
        // the first pass and again after any later full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(cancelListener);
            this.create.setOnClickListener(createListener);
            this.dismiss.setOnClickListener(dismissListener);
            this.endOneMore.setOnClickListener(endOneMoreListener);
            // Hooks goldTextAttrChanged to the gold view so that user edits reach the model.
            TextBindingAdapter.setTextAttrChanged(this.gold, null, null, null, goldTextAttrChanged);
            this.rule.setOnClickListener(ruleListener);
            this.share.setOnClickListener(shareListener);
            this.startAdd.setOnClickListener(startAddListener);
            this.startLess.setOnClickListener(startLessListener);
            this.taskReward.setOnClickListener(taskRewardListener);
            this.timeAdd.setOnClickListener(timeAddListener);
            this.timeLess.setOnClickListener(timeLessListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as the read above, so the view gets null text when there is no
            // model or no LiveData.
            TextBindingAdapter.setText(this.gold, modelGoldTextGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the needed field into a local, checks it for null and makes one call,
        // so a null model or dialog turns the click into a no-op. Ids 5 and 6 call adjustTime with
        // false and true, and ids 7 and 8 call adjustGoldIndex the same way. The remaining ids go
        // to the dialog.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // model
                BackgammonViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.adjustTime(false)
                    model.adjustTime(false);
                }
                break;
            }
            // Ids 1 and 3 both close the dialog and differ only in the boolean passed to
            // dismissDialog.
            case 1: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.dismissDialog(true)
                    dialog.dismissDialog(true);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.createGame()
                    dialog.createGame();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                BackgammonViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.adjustTime(true)
                    model.adjustTime(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.showRules()
                    dialog.showRules();
                }
                break;
            }
            // This is the only case that passes the clicked view on to the callee.
            case 10: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.onBackClick(view)
                    dialog.onBackClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // model
                ChatRoomGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.adjustGoldIndex(false)
                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.dismissDialog(false)
                    dialog.dismissDialog(false);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.shareSettlement()
                    dialog.shareSettlement();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // model
                ChatRoomGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    // model.adjustGoldIndex(true)
                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                BackgammonDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {
                    // dialog.openGameTask()
                    dialog.openGameTask();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.goldText
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
