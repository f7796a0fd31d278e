/*
 * Binds the crush game dialog layout to a game view model and a dialog object. It maps the
 * layout's views into fields, routes ten button clicks to the dialog or the model, and keeps the
 * gold text field in sync both ways with the model's gold LiveData. Setters and observed LiveData
 * changes set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits and applies only the updates they mark. Click handlers read mDialog and mModel at
 * click time, so a dialog or model set after binding takes effect without rewiring any listener.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

/**
 * Implements ClickCallback so that every ClickListener built in the constructor reports to
 * _internalCallbackOnClick with the source id it was given.
 */
public class ViewCrushDialogBindingImpl extends ViewCrushDialogBinding implements app.clicks.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps views that have ids but no binding expressions to slots 12–27 of the array
        // mapBindings fills. Slot 0 is the root and slots 1–11 are the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 12);
        sViewsWithIds.put(R.id.group_game_create, 13);
        sViewsWithIds.put(R.id.logo, 14);
        sViewsWithIds.put(R.id.player, 15);
        sViewsWithIds.put(R.id.layout_gold, 16);
        sViewsWithIds.put(R.id.frame_gold, 17);
        sViewsWithIds.put(R.id.group_game_settlement, 18);
        sViewsWithIds.put(R.id.end_bg1, 19);
        sViewsWithIds.put(R.id.end_bg2, 20);
        sViewsWithIds.put(R.id.end_winner, 21);
        sViewsWithIds.put(R.id.end_bg3, 22);
        sViewsWithIds.put(R.id.winner_name, 23);
        sViewsWithIds.put(R.id.end_tv_win_gold, 24);
        sViewsWithIds.put(R.id.fl_mem, 25);
        sViewsWithIds.put(R.id.end_member_recycler, 26);
        sViewsWithIds.put(R.id.tv_punish_hint, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback128;
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback127;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener goldandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the gold field's text changes, once executeBindings has installed the watcher;
        // with a null model or null LiveData the edit is dropped. Writing the value fires
        // onChangeModelGold, and the resulting rebind calls setText with the same string, which
        // the adapter skips when the text is unchanged, so the round trip ends there.
        @Override
        public void onChange() {
            // write the edited text back into Model.gold
            java.lang.String goldText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gold);
            app.ludo.model.ChatRoomGameViewModel Model = mModel;
            if (Model != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> modelGold = Model.getGoldTextLiveData();
                if (modelGold != null) {
                    modelGold.setValue(goldText);
                }
            }
        }
    };

    public ViewCrushDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: the root at 0, bound views at 1–11, id-only views at 12–27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ViewCrushDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the model's gold LiveData, watched as local
        // field 0. Views are passed in the base class's field order rather than slot order; for
        // example, bindings[9] becomes the second field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.lorvofen.game.view.GameButton) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            );
        // The eleven bound views and the root have their tags reset to null once mapBindings has
        // read them.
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
        setRootTag(root);
        // listeners
        mCallback128 = new app.clicks.ClickListener(this, 3);
        mCallback126 = new app.clicks.ClickListener(this, 1);
        mCallback134 = new app.clicks.ClickListener(this, 9);
        mCallback132 = new app.clicks.ClickListener(this, 7);
        mCallback130 = new app.clicks.ClickListener(this, 5);
        mCallback129 = new app.clicks.ClickListener(this, 4);
        mCallback127 = new app.clicks.ClickListener(this, 2);
        mCallback135 = new app.clicks.ClickListener(this, 10);
        mCallback133 = new app.clicks.ClickListener(this, 8);
        mCallback131 = new app.clicks.ClickListener(this, 6);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass, which wires the listeners and sets the gold text.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit 0x8. Both the 0xb and 0x8 tests include it, so the next pass
     * reapplies the listeners, the watcher and the gold text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as every writer; any set bit means executeBindings
        // still has work to do.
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
        if (15 == variableId) {
            setModel((app.game.crush.CrushGameViewModel) variable);
        }
        else if (8 == variableId) {
            setDialog((app.game.crush.CrushGameDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable app.game.crush.CrushGameViewModel Model) {
        // Bit 0x2 falls inside the 0xb mask, so the next pass re-reads the gold LiveData from the
        // new model and moves the observer to it.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setDialog(@Nullable app.game.crush.CrushGameDialog Dialog) {
        // Bit 0x4 is tested by no binding step; the click handlers read mDialog directly when a
        // click happens.
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the gold LiveData registered in executeBindings; no other local field
        // is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelGold((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelGold(androidx.lifecycle.MutableLiveData<java.lang.String> ModelGold, int fieldId) {
        // Field id 0 signals a new LiveData value. Bit 0x1 makes the next pass read the new text,
        // and returning true asks the base class to rebind.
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
        // Snapshots and clears the flags under the lock, so a change arriving while the views are
        // being updated sets fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGoldGet = null;
        app.ludo.model.ChatRoomGameViewModel Model = mModel;
        androidx.lifecycle.LiveData<java.lang.String> modelGold = null;

        // 0xb covers the gold value (0x1), the model (0x2) and full refresh (0x8). For example,
        // after setModel alone dirtyFlags is 0x2: 0x2 & 0xb is nonzero, so the text is re-read,
        // while 0x2 & 0x8 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0xbL) != 0) {



                if (Model != null) {
                    // read Model.gold
                    modelGold = Model.getGoldTextLiveData();
                }
                // Called even when modelGold is null, which stops observing a previous model's
                // LiveData. A non-null LiveData becomes observed as local field 0.
                updateLiveDataRegistration(0, modelGold);


                if (modelGold != null) {
                    // read Model.gold.getValue()
                    modelGoldGet = modelGold.getValue();
                }
        }
        // Listeners and the text watcher are installed only on full refresh, because the callbacks
        // they use are fixed at construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cancel.setOnClickListener(mCallback126);
            this.create.setOnClickListener(mCallback133);
            this.dismiss.setOnClickListener(mCallback128);
            this.endOneMore.setOnClickListener(mCallback134);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gold, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goldandroidTextAttrChanged);
            this.ranking.setOnClickListener(mCallback132);
            this.rule.setOnClickListener(mCallback127);
            this.share.setOnClickListener(mCallback135);
            this.startAdd.setOnClickListener(mCallback131);
            this.startLess.setOnClickListener(mCallback130);
            this.taskReward.setOnClickListener(mCallback129);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no model or no value, the field receives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gold, modelGoldGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the clicked listener was created with. Every case does nothing when
        // its target, mDialog or mModel, is null at click time.
        switch(sourceId) {
            case 1: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                // Cancel (id 1) and dismiss (id 3) both end in dismissAndRelease, with true and
                // false respectively.
                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismissAndRelease(true);
                }
                break;
            }
            case 2: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onStartClicked();
                }
                break;
            }
            case 3: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    dialog.dismissAndRelease(false);
                }
                break;
            }
            case 4: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {




                    dialog.openTaskReward();
                }
                break;
            }
            case 5: {
                // Model
                app.ludo.model.ChatRoomGameViewModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                // startLess (id 5) passes false and startAdd (id 6) passes true to the model's
                // adjustGoldIndex.
                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {





                    Model.adjustGoldIndex(false);
                }
                break;
            }
            case 6: {
                // Model
                app.ludo.model.ChatRoomGameViewModel Model = mModel;
                // Model != null
                boolean ModelJavaLangObjectNull = false;



                ModelJavaLangObjectNull = (Model) != (null);
                if (ModelJavaLangObjectNull) {





                    Model.adjustGoldIndex(true);
                }
                break;
            }
            case 7: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.onLeaveClicked();
                }
                break;
            }
            case 8: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.createGame();
                }
                break;
            }
            case 9: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {


                    // Only play-again forwards the clicked view to its handler.
                    dialog.onPlayAgainClicked(callbackArg_0);
                }
                break;
            }
            case 10: {
                // dialog != null
                boolean dialogJavaLangObjectNull = false;
                // dialog
                app.game.crush.CrushGameDialog dialog = mDialog;



                dialogJavaLangObjectNull = (dialog) != (null);
                if (dialogJavaLangObjectNull) {



                    dialog.shareResult();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.gold
        flag 1 (0x2L): Model
        flag 2 (0x4L): dialog
        flag 3 (0x8L): null
    flag mapping end*/
}
