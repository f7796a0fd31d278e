/*
 * Concrete binding for the PK list dialog: it finds the root and 18 id'd views in one pass, hands
 * them to the parent constructor, and then tracks only whether a rebind is pending. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings touch no views.
 * mDirtyFlags is the only state: invalidateAll sets it under the instance lock, executeBindings
 * clears it, and hasPendingBindings reads it. Construction runs mapBindings first, then the
 * private constructor tags the root and requests the first rebind.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import com.lorvofen.starvoice.R;

public class DialogRoomLivePkListBindingImpl extends DialogRoomLivePkListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids fill slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.mIvHelp, 3);
        sViewsWithIds.put(R.id.mIvRightBg, 4);
        sViewsWithIds.put(R.id.mIvLeftBg, 5);
        sViewsWithIds.put(R.id.mIvCenterBg, 6);
        sViewsWithIds.put(R.id.mIvLeftAvatar, 7);
        sViewsWithIds.put(R.id.mIvLeftVip, 8);
        sViewsWithIds.put(R.id.mTvLeftName, 9);
        sViewsWithIds.put(R.id.mIvLeftSex, 10);
        sViewsWithIds.put(R.id.mIvLeftArea, 11);
        sViewsWithIds.put(R.id.mTvLeftID, 12);
        sViewsWithIds.put(R.id.mIvRightAvatar, 13);
        sViewsWithIds.put(R.id.mIvRightVip, 14);
        sViewsWithIds.put(R.id.mTvRightName, 15);
        sViewsWithIds.put(R.id.mTvMatch, 16);
        sViewsWithIds.put(R.id.mTvPkList, 17);
        sViewsWithIds.put(R.id.recycler, 18);
    }
    // views
    private final com.ruffian.library.widget.RConstraintLayout mboundView0;

    public DialogRoomLivePkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 is the array size: the root at index 0 plus 18 id'd views, so for example
        // R.id.recycler lands in bindings[18].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogRoomLivePkListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 6 (mIvCenterBg)
        // comes first; 0 says no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.ruffian.library.widget.RConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to the root view and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and setting it marks the whole layout stale before
                // requestRebind schedules the pass.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value, because the layout has nothing that
        // could receive it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
