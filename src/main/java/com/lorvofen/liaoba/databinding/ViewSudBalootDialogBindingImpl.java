/*
 * Binds the Baloot game dialog layout to its model and dialog objects. It maps the layout's views
 * into binding fields and sends nine click listeners to dialog or model actions. It also keeps the
 * gold text view in two-way sync with the model's gold-text LiveData. Setters record what changed
 * as bits in mDirtyFlags under the instance lock and request a rebind. executeBindings later takes
 * and clears those bits and applies only the parts they mark. Every listener goes through
 * _internalCallbackOnClick with an id from 1 to 9, and the dialog and model are read at click
 * time, so a click before they are set does nothing.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import adapters.TextBindingAdapter;

public class ViewSudBalootDialogBindingImpl extends ViewSudBalootDialogBinding implements app.clicks.ClickListener.ClickCallback {

    /**
     * Stays null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expressions to slots 11–33 of the bindings
        // array. Slots 0–10 hold the root and the views that do carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 11);
        sViewsWithIds.put(R.id.group_game_create, 12);
        sViewsWithIds.put(R.id.logo, 13);
        sViewsWithIds.put(R.id.player, 14);
        sViewsWithIds.put(R.id.modeSelect, 15);
        sViewsWithIds.put(R.id.layout_gold, 16);
        sViewsWithIds.put(R.id.frame_gold, 17);
        sViewsWithIds.put(R.id.modePlayType, 18);
        sViewsWithIds.put(R.id.rbMode2, 19);
        sViewsWithIds.put(R.id.rbMode1, 20);
        sViewsWithIds.put(R.id.group_game_settlement, 21);
        sViewsWithIds.put(R.id.end_bg1, 22);
        sViewsWithIds.put(R.id.end_bg2, 23);
        sViewsWithIds.put(R.id.end_winner1, 24);
        sViewsWithIds.put(R.id.end_winner2, 25);
        sViewsWithIds.put(R.id.end_bg3, 26);
        sViewsWithIds.put(R.id.winner_name1, 27);
        sViewsWithIds.put(R.id.winner_name2, 28);
        sViewsWithIds.put(R.id.end_tv_win_gold1, 29);
        sViewsWithIds.put(R.id.end_tv_win_gold2, 30);
        sViewsWithIds.put(R.id.fl_mem, 31);
        sViewsWithIds.put(R.id.end_member_recycler, 32);
        sViewsWithIds.put(R.id.tv_punish_hint, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback47;
    /**
     * Each listener's id is its field's number minus 45, so mCallback50 gets 5. That id picks the
     * case in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback50;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback51;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback52;
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback54;
    private final View.OnClickListener mCallback53;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener goldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes text typed into the gold view back into the model's gold LiveData. If no model is
        // bound or its LiveData is null, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of model.goldText.getValue()
            //         is model.goldText.setValue((java.lang.String) callbackArg_0)
            java.lang.String goldText = TextBindingAdapter.getText(gold);
            // localize variables for thread safety
            // model.goldText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;
            // model
            app.ludo.model.ChatRoomGameViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoldText = model.getGoldTextLiveData();


                if (modelGoldText != null) {
                    // read model.goldText.setValue((java.lang.String) callbackArg_0)
                    modelGoldText.setValue(((java.lang.String) (goldText)));
                }
            }
        }
    };
    /**
     * Starts as -1, with every bit set, so the binding counts as pending before invalidateAll
     * runs. The bits are 0x1 for a gold LiveData change, 0x2 for the model, 0x4 for the dialog and
     * 0x8 for the one-time listener setup.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into an array of 34 slots, numbered 0 to 33, matching the
     * highest index used in sViewsWithIds.
     */
    public ViewSudBalootDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ViewSudBalootDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: just the gold LiveData, with local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Clears the tags that let mapBindings find the bound views.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new app.clicks.ClickListener(this, 2);
        mCallback50 = new app.clicks.ClickListener(this, 5);
        mCallback48 = new app.clicks.ClickListener(this, 3);
        mCallback51 = new app.clicks.ClickListener(this, 6);
        mCallback49 = new app.clicks.ClickListener(this, 4);
        mCallback52 = new app.clicks.ClickListener(this, 7);
        mCallback46 = new app.clicks.ClickListener(this, 1);
        mCallback54 = new app.clicks.ClickListener(this, 9);
        mCallback53 = new app.clicks.ClickListener(this, 8);
        // Runs last so that the first executeBindings installs the listeners and reads the gold
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. This loses nothing,
                // because 0x8 & 0xb = 0x8 still re-reads the gold text.
                mDirtyFlags = 0x8L;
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
        // Ids 15 and 8 select the model and the dialog. Any other id returns false to show the
        // variable isn't used here.
        if (15 == variableId) {
            setModel((app.sud.baloot.SudGameController) variable);
        }
        else if (8 == variableId) {
            setDialog((app.sud.baloot.SudBalootDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable app.sud.baloot.SudGameController Model) {
        this.mModel = Model;
        synchronized(this) {
            // The flag is set before the rebind request, so the pending executeBindings sees that
            // the model changed. notifyPropertyChanged(15) tells observers of the model property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable app.sud.baloot.SudBalootDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // 0x4 falls outside both masks that executeBindings checks (0x4 & 0xb = 0 and 0x4 &
            // 0x8 = 0), so a dialog change updates no views. Click handlers read mDialog directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gold LiveData registered in executeBindings. Changes from any other
        // source are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Field id 0 is a change to the LiveData's value. Setting 0x1 makes the next pass re-read
        // the gold text.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;
        java.lang.String modelGoldTextGet = null;
        app.ludo.model.ChatRoomGameViewModel model = mModel;

        // 0xb is 0x1 | 0x2 | 0x8. The gold value is re-read when the LiveData changes, the model
        // changes or on the first pass. For example, a model change gives 0x2 & 0xb = 0x2.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.goldText
                    modelGoldText = model.getGoldTextLiveData();
                }
                // Moves observation onto the current model's LiveData, or stops observing when
                // there is none. Later value changes then reach onChangeModelGold.
                updateLiveDataRegistration(0, modelGoldText);


                if (modelGoldText != null) {
                    // read model.goldText.getValue()
                    modelGoldTextGet = modelGoldText.getValue();
                }
        }
        // Only a pass after invalidateAll has bit 0x8, so listeners and the text watcher are
        // attached once per invalidation, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback46);
            this.create.setOnClickListener(mCallback52);
            this.dismiss.setOnClickListener(mCallback48);
            this.endOneMore.setOnClickListener(mCallback53);
            // The watcher's inverse listener is what writes user edits back to the model.
            TextBindingAdapter.setTextWatcher(this.gold, null, null, null
                        , goldandroidTextAttrChanged);
            this.rule.setOnClickListener(mCallback47);
            this.share.setOnClickListener(mCallback54);
            this.startAdd.setOnClickListener(mCallback51);
            this.startLess.setOnClickListener(mCallback50);
            this.taskReward.setOnClickListener(mCallback49);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // modelGoldTextGet is still null here when there is no model or no LiveData.
            TextBindingAdapter.setText(this.gold, modelGoldTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        app.sud.baloot.SudBalootDialog dialog = mDialog;
        // model
        app.ludo.model.ChatRoomGameViewModel model1 = mModel;
        // dialog
        app.sud.baloot.SudBalootDialog dialog1 = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Maps each click id to an action. 1 is cancel, 2 is rule, 3 is dismiss, 4 is taskReward,
        // 5 is startLess, 6 is startAdd, 7 is create, 8 is endOneMore and 9 is share. Each case
        // skips the call when its target is null.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    // The cancel button closes with true and the dismiss button (case 3) closes
                    // with false.
                    dialog.closeDialog(true);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog1) != (null);
                if (dialogJavaLangObjectNull) {

                    // The rule icon is wired to restartGame.
                    dialog1.restartGame();
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.closeDialog(false);
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog.openTaskPage();
                }
                break;
            }
            case 5: {
                // model != null
                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {


                    // startLess steps the gold index down with false, and startAdd (case 6) steps
                    // it up with true.
                    model1.adjustGoldIndex(false);
                }
                break;
            }
            case 6: {
                // model != null
                modelJavaLangObjectNull = (model1) != (null);
                if (modelJavaLangObjectNull) {


                    model1.adjustGoldIndex(true);
                }
                break;
            }
            case 7: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog1) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog1.checkMicAndCreate();
                }
                break;
            }
            case 8: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {

                    // This is the only action that receives the clicked view.
                    dialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog1) != (null);
                if (dialogJavaLangObjectNull) {

                    dialog1.shareSettlement();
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
