/*
 * Concrete binding for dialog_room_pk_match. A single mapBindings pass fills ten slots using
 * sViewsWithIds. The constructor casts each slot into the inherited fields, and the root goes into
 * content. The dirty-flag methods only mark and clear a full rebind, because no expressions or
 * variables exist.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class DialogGaldeToMatchBindingImpl extends DialogGaldeToMatchBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mIvHeadBg, 1);
        sViewsWithIds.put(R.id.mTvPkTitle, 2);
        sViewsWithIds.put(R.id.mIvHelp, 3);
        sViewsWithIds.put(R.id.image_room_avatar, 4);
        sViewsWithIds.put(R.id.text_room_name, 5);
        sViewsWithIds.put(R.id.lottie_room_online, 6);
        sViewsWithIds.put(R.id.text_room_online, 7);
        sViewsWithIds.put(R.id.text_room_on_mic, 8);
        sViewsWithIds.put(R.id.mTvMatch, 9);
    }

    /**
     * Nonzero means a rebind is pending. The constructor replaces -1 with 1 before any caller sees
     * the binding.
     */
    private long mDirtyFlags = -1L;


    public DialogGaldeToMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogGaldeToMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is passed as content, so there is no separate private root field. mTvMatch
        // gets bindings[9], matching its sViewsWithIds entry.
        super(bindingComponent, root, 0, (com.ruffian.library.widget.RConstraintLayout) bindings[0],
                (com.google.android.material.imageview.ShapeableImageView) bindings[4], (com.airbnb.lottie.LottieAnimationView) bindings[6],
                (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[3],
                (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[7]);
        // Clears the root's layout tag after mapBindings has used it.
        this.content.setTag(null);
        // Makes DataBindingUtil.getBinding on the root return this instance.
        setRootTag(root);
        // Must come after the fields are assigned, because it requests a rebind of this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Any variable id is reported as set, though nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the pending flag, so the views keep whatever state callers gave them.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
