/*
 * Concrete binding for dialog_room_pk_result. mapBindings walks the inflated tree once and fills
 * 18 slots according to sViewsWithIds. The constructor then casts each slot into the inherited
 * fields and keeps the unnamed root privately. The rest is a minimal dirty-flag cycle:
 * invalidateAll sets a pending rebind, and executeBindings clears it without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToResultBindingImpl extends DialogGaldeToResultBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_pk_result, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.result_gold, 3);
        sViewsWithIds.put(R.id.text_total_point, 4);
        sViewsWithIds.put(R.id.image_room_avatar, 5);
        sViewsWithIds.put(R.id.text_room_name, 6);
        sViewsWithIds.put(R.id.image_support_avatar1, 7);
        sViewsWithIds.put(R.id.image_support_avatar2, 8);
        sViewsWithIds.put(R.id.image_support_avatar3, 9);
        sViewsWithIds.put(R.id.layout_support_score1, 10);
        sViewsWithIds.put(R.id.text_support_point1, 11);
        sViewsWithIds.put(R.id.layout_support_score3, 12);
        sViewsWithIds.put(R.id.text_support_point3, 13);
        sViewsWithIds.put(R.id.layout_support_score2, 14);
        sViewsWithIds.put(R.id.text_support_point2, 15);
        sViewsWithIds.put(R.id.image_close, 16);
        sViewsWithIds.put(R.id.svga_result, 17);
    }

    /**
     * 1 while a rebind is pending and 0 once executeBindings has run. The initial -1 is replaced
     * by the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public DialogGaldeToResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private DialogGaldeToResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Because slots follow layout order, the supporter arguments interleave.
        // layoutSupportScore2 takes bindings[14] and layoutSupportScore3 takes bindings[12], while
        // textSupportPoint2 takes bindings[15] and textSupportPoint3 takes bindings[13].
        // imageClose is bindings[16].
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[16], (android.widget.ImageView) bindings[1],
                (com.google.android.material.imageview.ShapeableImageView) bindings[5],
                (com.google.android.material.imageview.ShapeableImageView) bindings[7],
                (com.google.android.material.imageview.ShapeableImageView) bindings[8],
                (com.google.android.material.imageview.ShapeableImageView) bindings[9],
                (com.ruffian.library.widget.RLinearLayout) bindings[10], (com.ruffian.library.widget.RLinearLayout) bindings[14],
                (com.ruffian.library.widget.RLinearLayout) bindings[12], (android.widget.ImageView) bindings[3],
                (com.opensource.svgaplayer.SVGAImageView) bindings[17], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's layout tag once mapBindings has consumed it.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for later lookup through DataBindingUtil.getBinding.
        setRootTag(root);
        // Placed after every assignment, so the requested rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized so a flag write here cannot interleave with the read in hasPendingBindings
        // or the reset in executeBindings.
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id without storing a value, because there is no variable field
        // here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bind step consists only of this reset, so repeated rebinds leave the views
        // unchanged.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
