/*
 * Binds the Ludo game dialog layout to a game model and a dialog object. It keeps the gold text
 * field in two-way sync with the model's gold LiveData and routes ten clicks to model or dialog
 * methods. The constructor maps 36 view slots, creates ten ClickListener instances numbered 1 to
 * 10 and calls invalidateAll, so the first binding pass attaches every listener and the text
 * watcher. Pending work is kept as bits in mDirtyFlags: 0x1 for a gold LiveData change, 0x2 for a
 * new model, 0x4 for a new dialog and 0x8 for a full refresh. executeBindings takes and clears
 * these bits under the lock, re-registers the LiveData observer and writes the current gold string
 * into the field. Click handling reads the model and dialog only when a click arrives, so swapping
 * them needs no listener rebinding.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import adapters.TextBindingAdapter;
import app.clicks.ClickListener;
import app.chatroom.magicludo.MagicLudoGame;
import app.chatroom.magicludo.SudLudoDialog;
import app.ludo.model.ChatRoomGameViewModel;

import com.lorvofen.starvoice.R;

public class ViewSudLudoDialogBindingImpl extends ViewSudLudoDialogBinding implements ClickListener.ClickCallback {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that carry no binding expression to their slot in the bindings array; slots
        // start at 12 because slot 0 is the root and slots 1 to 11 are the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_game_create, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.player, 15);
        sViewsWithIds.put(R.id.modeSelect, 16);
        sViewsWithIds.put(R.id.layout_gold, 17);
        sViewsWithIds.put(R.id.frame_gold, 18);
        sViewsWithIds.put(R.id.modePlayType, 19);
        sViewsWithIds.put(R.id.rbMode2, 20);
        sViewsWithIds.put(R.id.rbMode1, 21);
        sViewsWithIds.put(R.id.modePlayerNum, 22);
        sViewsWithIds.put(R.id.rbPlayerNum1, 23);
        sViewsWithIds.put(R.id.rbPlayerNum2, 24);
        sViewsWithIds.put(R.id.rbMagic, 25);
        sViewsWithIds.put(R.id.group_game_settlement, 26);
        sViewsWithIds.put(R.id.end_bg1, 27);
        sViewsWithIds.put(R.id.end_bg2, 28);
        sViewsWithIds.put(R.id.end_winner, 29);
        sViewsWithIds.put(R.id.end_bg3, 30);
        sViewsWithIds.put(R.id.winner_name, 31);
        sViewsWithIds.put(R.id.end_tv_win_gold, 32);
        sViewsWithIds.put(R.id.fl_mem, 33);
        sViewsWithIds.put(R.id.end_member_recycler, 34);
        sViewsWithIds.put(R.id.tv_punish_hint, 35);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // writes the edited gold text back into model.goldText
    private androidx.databinding.InverseBindingListener goldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Inverse half of the two-way binding: when the user edits the gold field, its current
        // text is read and stored into the model's gold LiveData; if the model or its LiveData is
        // null the edit is simply dropped.
        @Override
        public void onChange() {
            java.lang.String goldandroidTextAttrChanged = TextBindingAdapter.getText(gold);
            // model
            ChatRoomGameViewModel model = mModel;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.goldText != null
            boolean modelGoldTextJavaLangObjectNull = false;
            // model.goldText
            androidx.lifecycle.MutableLiveData<java.lang.String> modelGoldText = null;
            // model != null
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelGoldText = model.getGoldTextLiveData();

                // model.goldText != null
                modelGoldTextJavaLangObjectNull = (modelGoldText) != (null);
                if (modelGoldTextJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in executeBindings, which
                    // marks bit 0x1 and schedules the forward binding to write the text back into
                    // the field.
                    modelGoldText.setValue(((java.lang.String) (goldandroidTextAttrChanged)));
                }
            }
        }
    };
    // callbacks
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8 before any
     * binding pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once, filling a 36-slot array by tag and through the id
     * table above; the private constructor then casts each slot to its view type.
     */
    public ViewSudLudoDialogBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private ViewSudLudoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single gold LiveData
        // registered at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (com.lorvofen.game.view.GameButton) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[30]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (android.widget.TextView) bindings[32]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
                , (android.widget.FrameLayout) bindings[33]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RadioGroup) bindings[19]
                , (android.widget.RadioGroup) bindings[22]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.CheckBox) bindings[25]
                , (android.widget.RadioButton) bindings[21]
                , (android.widget.RadioButton) bindings[20]
                , (android.widget.RadioButton) bindings[23]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.ImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageButton) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[31]
        );
        // Clears the tags that mapBindings used to find these views.
        this.cancel.setTag(null);
        this.create.setTag(null);
        this.dismiss.setTag(null);
        this.endOneMore.setTag(null);
        this.gold.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ranking.setTag(null);
        this.rule.setTag(null);
        this.share.setTag(null);
        this.startAdd.setTag(null);
        this.startLess.setTag(null);
        this.taskReward.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 6);
        // Each ClickListener carries its number, and that number is the switch key in
        // _internalCallbackOnClick, so it decides which handler a view triggers.
        mCallback2 = new ClickListener(this, 2);
        mCallback9 = new ClickListener(this, 9);
        mCallback5 = new ClickListener(this, 5);
        mCallback1 = new ClickListener(this, 1);
        mCallback8 = new ClickListener(this, 8);
        mCallback4 = new ClickListener(this, 4);
        mCallback10 = new ClickListener(this, 10);
        mCallback7 = new ClickListener(this, 7);
        mCallback3 = new ClickListener(this, 3);
        // Sets the full-refresh bit so the first pass attaches listeners and the text watcher.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x8 alone is enough because both checks in executeBindings include
     * it (0xb contains 0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 15 is the model and 8 the dialog; any other id returns false so the caller knows this
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            setModel((MagicLudoGame) variable);
        }
        else if (8 == variableId) {
            setDialog((SudLudoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies inside the 0xb mask, so the next pass re-reads the gold LiveData from the new
     * model and moves the observer to it.
     */
    @Override
    public void setModel(@Nullable MagicLudoGame Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in neither mask used by executeBindings, so a new dialog rebinds nothing; the
     * click handler just reads the new mDialog on the next click.
     */
    @Override
    public void setDialog(@Nullable SudLudoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Local field 0 is the gold LiveData registered in executeBindings; returning true asks the
     * framework to schedule a rebind.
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
        // Only field id 0 sets the gold bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: after setModel the flags are 0x2; 0x2 & 0xb is nonzero, so the gold is re-read
     * and set, while 0x2 & 0x8 is zero, so listeners are not attached again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoldGet = null;
        ChatRoomGameViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = null;

        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.goldText
                    modelGold = model.getGoldTextLiveData();
                }
                // Registering null drops the observer from the previous LiveData; a non-null value
                // moves the observer to the current model's gold LiveData.
                updateLiveDataRegistration(0, modelGold);


                // With no model or no LiveData, modelGoldGet stays null and null is what setText
                // receives.
                if (modelGold != null) {
                    // read model.goldText.getValue()
                    modelGoldGet = modelGold.getValue();
                }
        }
        // Runs only on a full refresh; the listener objects are final, so attaching them once is
        // enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback1);
            this.create.setOnClickListener(mCallback8);
            this.dismiss.setOnClickListener(mCallback3);
            this.endOneMore.setOnClickListener(mCallback9);
            // Attaches the inverse listener so user edits to the gold field flow back into the
            // model.
            TextBindingAdapter.setTextWatcher(this.gold, null, null, null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback7);
            this.rule.setOnClickListener(mCallback2);
            this.share.setOnClickListener(mCallback10);
            this.startAdd.setOnClickListener(mCallback6);
            this.startLess.setOnClickListener(mCallback5);
            this.taskReward.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs whenever the model, the gold LiveData value or a full refresh marked this pass.
            TextBindingAdapter.setText(this.gold, modelGoldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mModel != null
        boolean mModelJavaLangObjectNull = false;
        // mDialog != null
        boolean mDialogJavaLangObjectNull = false;
        // mModel
        ChatRoomGameViewModel mModel = this.mModel;
        // mDialog
        SudLudoDialog mDialog = this.mDialog;



        // sourceId is the listener number: 1 cancel, 2 rule, 3 dismiss, 4 taskReward, 5 startLess,
        // 6 startAdd, 7 ranking, 8 create, 9 endOneMore, 10 share; each branch does nothing when
        // its target is null.
        switch(sourceId) {
            // startAdd passes true to adjustGoldIndex, while startLess in case 5 passes false.
            case 6: {
                // mModel != null
                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {

                    // mModel.adjustGoldIndex(true)
                    mModel.adjustGoldIndex(true);
                }
                break;
            }
            // Reached from the rule view, which is wired to callback 2.
            case 2: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.onCloseClick()
                    mDialog.onCloseClick();
                }
                break;
            }
            // The only handler that passes the clicked view on to the dialog.
            case 9: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.onOneMoreClick(callbackArg_0)
                    mDialog.onOneMoreClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // mModel != null
                mModelJavaLangObjectNull = (mModel) != (null);
                if (mModelJavaLangObjectNull) {

                    // mModel.adjustGoldIndex(false)
                    mModel.adjustGoldIndex(false);
                }
                break;
            }
            // cancel passes true to dismissAndRelease, while dismiss in case 3 passes false.
            case 1: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.dismissAndRelease(true)
                    mDialog.dismissAndRelease(true);
                }
                break;
            }
            case 8: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.requestCreate()
                    mDialog.requestCreate();
                }
                break;
            }
            case 4: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.openGameTask()
                    mDialog.openGameTask();
                }
                break;
            }
            case 10: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.shareResult()
                    mDialog.shareResult();
                }
                break;
            }
            // Reached from the ranking view, which is wired to callback 7.
            case 7: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.onStartClick()
                    mDialog.onStartClick();
                }
                break;
            }
            case 3: {
                // mDialog != null
                mDialogJavaLangObjectNull = (mDialog) != (null);
                if (mDialogJavaLangObjectNull) {

                    // mDialog.dismissAndRelease(false)
                    mDialog.dismissAndRelease(false);
                }
                break;
            }
        }
    }
}
