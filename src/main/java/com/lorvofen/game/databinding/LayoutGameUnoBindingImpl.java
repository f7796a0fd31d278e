/*
 * Concrete binding for the game layout. It maps the inflated view tree into an 18-slot array and
 * passes the slots to the parent's view fields. Seven clickable views get PositionClickListener
 * instances that report back by number. Construction clears the binding tags and calls
 * invalidateAll, which sets the full-update dirty bit and requests a rebind; executeBindings then
 * attaches the listeners while that bit is set. A click lands in _internalCallbackOnClick, which
 * reads mController at that moment and calls one of its methods, so the controller can be set or
 * replaced after the listeners are installed. The setters, invalidateAll, hasPendingBindings and
 * executeBindings all share one synchronized long of dirty bits.
 */
package com.lorvofen.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.DialogConstants;
import app.callback.ViewIdRes;

import app.game.GameViewBase;
import app.game.GameViewModel;

import app.ui.listener2.PositionClickListener;

public class LayoutGameUnoBindingImpl extends LayoutGameUnoBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to bindings slots for views found by id rather than by tag; these fill slots 8
     * to 17. Slots 0 to 7 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdRes.GAME_ICON, 8);
        sViewsWithIds.put(ViewIdRes.TEXT_RANK_GOLD, 9);
        sViewsWithIds.put(ViewIdRes.GAME_VIEW, 10);
        sViewsWithIds.put(ViewIdRes.GAME_PREPARE_VIEW, 11);
        sViewsWithIds.put(ViewIdRes.LL_SEAT, 12);
        sViewsWithIds.put(ViewIdRes.RECYCLER_PLAYER, 13);
        sViewsWithIds.put(ViewIdRes.IMAGE_FIGHT_TAG, 14);
        sViewsWithIds.put(ViewIdRes.RECYCLER_PLAYER2, 15);
        sViewsWithIds.put(ViewIdRes.LL_GOLD, 16);
        sViewsWithIds.put(ViewIdRes.GAME_GOLD, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each listener wraps this binding with a fixed number that _internalCallbackOnClick switches
     * on. For example, mCallback7 carries 7 and ends in controller.onPlayClick.
     */
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public LayoutGameUnoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array: one slot for each index 0 to 17 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutGameUnoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (com.lorvofen.game.view.GameButton) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lorvofen.game.view.GameButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.lorvofen.game.view.GameButton) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding tags once the views are mapped, so these views no longer carry the
        // binding marker.
        this.gathering.setTag(null);
        this.imageExit.setTag(null);
        this.imageRule.setTag(null);
        this.imageSmall.setTag(null);
        this.imageSound.setTag(null);
        this.mReloadGameResult.setTag(null);
        // Slot 0 is the layout root. It is kept privately because the parent exposes no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.start.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new PositionClickListener(this, 6);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback7 = new PositionClickListener(this, 7);
        mCallback5 = new PositionClickListener(this, 5);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback1 = new PositionClickListener(this, 1);
        // Runs after every listener field is assigned, so the pending binding pass finds all seven
        // callbacks already created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit executeBindings checks before attaching the
                // listeners. requestRebind then schedules that pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending until executeBindings clears the field, including 0x2
            // from setController.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so callers can tell the variable does not belong to this
        // layout.
        if (DialogConstants.SECOND_VALUE == variableId) {
            setModel((GameViewModel) variable);
        }
        else if (DialogConstants.FIRST_VALUE == variableId) {
            setController((GameViewBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable GameViewBase Controller) {
        this.mController = Controller;
        synchronized(this) {
            // Bit 0x2 marks the controller change. executeBindings clears it but acts only on 0x4,
            // because the listeners read mController at click time anyway.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DialogConstants.FIRST_VALUE);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable GameViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears under the lock, so setter calls made during the update stay in
        // mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the copy is 0x4 and all seven listeners are set. After only
        // setController it is 0x2, and no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gathering.setOnClickListener(mCallback6);
            this.imageExit.setOnClickListener(mCallback1);
            this.imageRule.setOnClickListener(mCallback2);
            this.imageSmall.setOnClickListener(mCallback3);
            this.imageSound.setOnClickListener(mCallback4);
            this.mReloadGameResult.setOnClickListener(mCallback7);
            this.start.setOnClickListener(mCallback5);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to PositionClickListener in the constructor. An id with no
        // matching case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                // A click that arrives before setController finds null and is ignored. The same
                // holds in every case below.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onStart();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onPause();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.initView();
                }
                break;
            }
            // Cases 4, 5 and 7 also forward the clicked view to the controller; the other cases
            // call a method with no arguments.
            case 4: {
                // localize variables for thread safety
                android.view.View androidxDatabindingLibraryBaseAdaptersBRView = callbackArg_0;
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onSettingClick(androidxDatabindingLibraryBaseAdaptersBRView);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                android.view.View androidxDatabindingLibraryBaseAdaptersBRView = callbackArg_0;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onHelpClick(androidxDatabindingLibraryBaseAdaptersBRView);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onDestroy();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                android.view.View androidxDatabindingLibraryBaseAdaptersBRView = callbackArg_0;
                // controller
                GameViewBase controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.onPlayClick(androidxDatabindingLibraryBaseAdaptersBRView);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
