/*
 * Binds the carrom game dialog layout to a game view model and a dialog object. It keeps a gold
 * text field in two-way sync with the model's gold LiveData and routes nine clickable views to
 * methods on the dialog or the model. Each change is recorded as a bit in mDirtyFlags under a
 * lock, and executeBindings later takes and clears those bits and updates only the views their
 * masks cover. Click listeners each carry a number that _internalCallbackOnClick switches on, and
 * each handler reads the current model or dialog when the click arrives. The constructor maps
 * views, clears tags and builds listeners before invalidateAll schedules the first full pass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.MutableLiveData;

import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;
import app.clicks.ClickListener;
import app.chatroom.games.CarromGameDialog;
import app.chatroom.games.SudGameViewModel;
import app.ludo.model.ChatRoomGameViewModel;

public class ViewCarromDialogBindingImpl extends ViewCarromDialogBinding implements ClickListener.ClickCallback {

    /**
     * No other layouts are included, so mapBindings has nothing to expand beyond this layout's own
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that is only referenced, not bound, to its slot in the mapped array; e.g.
        // R.id.progress_bar lands in slot 11 and R.id.tv_punish_hint in slot 38, the last of the
        // 39 slots mapBindings allocates, while slots 0 to 10 hold the root and the views with
        // bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.group_game_create, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.radio_carrom_model, 14);
        sViewsWithIds.put(R.id.radio_model_1, 15);
        sViewsWithIds.put(R.id.radio_model_2, 16);
        sViewsWithIds.put(R.id.radio_model_3, 17);
        sViewsWithIds.put(R.id.layout_gold, 18);
        sViewsWithIds.put(R.id.frame_gold, 19);
        sViewsWithIds.put(R.id.group_game_settlement, 20);
        sViewsWithIds.put(R.id.end_bg1, 21);
        sViewsWithIds.put(R.id.end_bg2, 22);
        sViewsWithIds.put(R.id.end_winner1, 23);
        sViewsWithIds.put(R.id.end_winner2, 24);
        sViewsWithIds.put(R.id.end_bg3, 25);
        sViewsWithIds.put(R.id.winner_name1, 26);
        sViewsWithIds.put(R.id.winner_name2, 27);
        sViewsWithIds.put(R.id.end_tv_win_gold1, 28);
        sViewsWithIds.put(R.id.end_tv_win_gold2, 29);
        sViewsWithIds.put(R.id.end_winner, 30);
        sViewsWithIds.put(R.id.end_bg4, 31);
        sViewsWithIds.put(R.id.winner_name, 32);
        sViewsWithIds.put(R.id.end_tv_win_gold, 33);
        sViewsWithIds.put(R.id.group_two, 34);
        sViewsWithIds.put(R.id.group_one, 35);
        sViewsWithIds.put(R.id.fl_mem, 36);
        sViewsWithIds.put(R.id.end_member_recycler, 37);
        sViewsWithIds.put(R.id.tv_punish_hint, 38);
    }
    // views
    @NonNull
    private final com.ruffian.library.widget.RConstraintLayout rootLayout;
    // variables
    @Nullable
    private final android.view.View.OnClickListener shareCallback;
    @Nullable
    private final android.view.View.OnClickListener taskRewardCallback;
    @Nullable
    private final android.view.View.OnClickListener startLessCallback;
    @Nullable
    private final android.view.View.OnClickListener cancelCallback;
    @Nullable
    private final android.view.View.OnClickListener startAddCallback;
    @Nullable
    private final android.view.View.OnClickListener ruleCallback;
    @Nullable
    private final android.view.View.OnClickListener endOneMoreCallback;
    @Nullable
    private final android.view.View.OnClickListener createCallback;
    @Nullable
    private final android.view.View.OnClickListener dismissCallback;
    // listeners
    private InverseBindingListener goldTextAttrChanged = new InverseBindingListener() {
        // Runs when the gold view's text changes and writes that text into the model's gold
        // LiveData, the reverse of the setText call at the end of executeBindings.
        @Override
        public void onChange() {
            // Inverse of model.goldText.getValue()
            //         is model.goldText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(gold);
            // localize variables for thread safety
            // model
            ChatRoomGameViewModel model = mModel;
            // model.goldText
            MutableLiveData<java.lang.String> modelGoldText = null;
            // model.goldText != null
            boolean modelGoldTextJavaLangObjectNull = false;

            // With no model bound the typed text is dropped; nothing is stored until setModel
            // supplies one.
            if (model != null) {
                modelGoldText = model.getGoldTextLiveData();
                modelGoldTextJavaLangObjectNull = (modelGoldText) != (null);
                // A model whose gold LiveData is null likewise receives nothing.
                if (modelGoldTextJavaLangObjectNull) {
                    modelGoldText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x8
     * before any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Walks the view tree into a 39-slot array covering the root, the bound views and the
     * sViewsWithIds entries, then hands it to the private constructor.
     */
    public ViewCarromDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ViewCarromDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single LiveData watched in slot 0;
        // the views follow, each cast from the array slot shown.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (android.widget.FrameLayout) bindings[36]
            , (com.ruffian.library.widget.RFrameLayout) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Clears the tags used to find bound views during mapping, so these views carry no
        // leftover tag.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        // Slot 0 always holds the layout root.
        this.rootLayout = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        // Tags the root view with this binding so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.shareCallback = new ClickListener(this, 9);
        this.taskRewardCallback = new ClickListener(this, 4);
        this.startLessCallback = new ClickListener(this, 5);
        this.cancelCallback = new ClickListener(this, 1);
        this.startAddCallback = new ClickListener(this, 6);
        this.ruleCallback = new ClickListener(this, 2);
        this.endOneMoreCallback = new ClickListener(this, 8);
        this.createCallback = new ClickListener(this, 7);
        this.dismissCallback = new ClickListener(this, 3);
        // Must come after the listeners are built: it sets flag 0x8 and requests a rebind, and the
        // first executeBindings then attaches those listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 0x8; since 0x8 falls inside both
                // masks in executeBindings, one pass re-reads the gold text and reattaches every
                // listener and the text watcher.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag awaits executeBindings, which resets all flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 15 sets the model, 8 the dialog, and any other id is ignored
     * and reported as false; a value of the wrong type makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((SudGameViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((CarromGameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 is inside mask 0xb, so the next pass re-reads the gold LiveData from the new model
     * and moves the slot 0 observation onto it, without reattaching click listeners.
     */
    @Override
    public void setModel(@Nullable SudGameViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Flag 0x4 is in neither mask of executeBindings, so a new dialog changes no view; the click
     * handlers read mDialog when a click arrives.
     */
    @Override
    public void setDialog(@Nullable CarromGameDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Slot 0 is the model's gold LiveData; changes reported for any other slot are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Only fieldId 0 marks flag 0x1 and returns true; any other id leaves the flags alone and
        // reports no change.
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
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // model
        ChatRoomGameViewModel model = mModel;
        // model.goldText
        MutableLiveData<java.lang.String> modelGoldText = null;
        // model.goldText.getValue()
        java.lang.String modelGoldTextValue = null;

        // 0xb covers flags 0x1, 0x2 and 0x8: e.g. a setModel call alone leaves 0x2, and 0x2 & 0xb
        // = 0x2, so the gold value is read; a setDialog call alone leaves 0x4, and 0x4 & 0xb = 0,
        // so this block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    // read model.goldText
                    modelGoldText = model.getGoldTextLiveData();
                }
                // Runs even when the model or its LiveData is null, so slot 0 follows whatever the
                // current model provides rather than a LiveData from an earlier model.
                updateLiveDataRegistration(0, modelGoldText);


                // With no LiveData the value stays null, and the gold view is then given null
                // text.
                if (modelGoldText != null) {
                    // read model.goldText.getValue()
                    modelGoldTextValue = modelGoldText.getValue();
                }
        }
        // Only the first pass or an invalidateAll reaches here, so listeners are attached once
        // rather than on every gold change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cancel.setOnClickListener(cancelCallback);
            this.create.setOnClickListener(createCallback);
            this.dismiss.setOnClickListener(dismissCallback);
            this.endOneMore.setOnClickListener(endOneMoreCallback);
            // Hooks goldTextAttrChanged to the gold view's text changes, which drives the reverse
            // path into the model.
            TextBindingAdapter.setTextWatcher(this.gold, null, null, null, goldTextAttrChanged);
            this.rule.setOnClickListener(ruleCallback);
            this.share.setOnClickListener(shareCallback);
            this.startAdd.setOnClickListener(startAddCallback);
            this.startLess.setOnClickListener(startLessCallback);
            this.taskReward.setOnClickListener(taskRewardCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Pushes the model's gold value, or null when none is available, into the gold view.
            TextBindingAdapter.setText(this.gold, modelGoldTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mModel or mDialog into a local and acts only when it is non-null; an
        // unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // The cancel button passes true and the dismiss button passes false to the
                    // same dismissDialog method.
                    dialog.dismissDialog(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // The rule listener calls leaveGame on the dialog.
                    dialog.leaveGame();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.dismissDialog(false);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.openTaskPage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // model
                ChatRoomGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    // Start less passes false and start add passes true to adjustGoldIndex; these
                    // two are the only clicks handled by the model rather than the dialog.
                    model.adjustGoldIndex(false);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // model
                ChatRoomGameViewModel model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;



                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.adjustGoldIndex(true);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.tryCreateGame();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    // The only handler that passes on the clicked view itself.
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // dialog
                CarromGameDialog dialog = mDialog;
                // dialog != null
                boolean dialogJavaLangObjectNull = false;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.sharePost();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): model.goldText
        flag 1 (0x2L): model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
