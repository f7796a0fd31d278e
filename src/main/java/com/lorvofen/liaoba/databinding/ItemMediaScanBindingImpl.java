/*
 * Concrete binding for item_media_scan that wires the fourteen id-bearing views into the base
 * class and declares no data variables. The static table maps each view id to a slot in the array
 * that mapBindings fills from the inflated tree, and the private constructor casts those slots
 * into the base fields. The dirty flag carries ViewDataBinding's bookkeeping: invalidateAll marks
 * a rebind as pending, and executeBindings only clears the flag, since there are no expressions to
 * evaluate.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lorvofen.liaoba.view.common.wedget.CommonButton;
import com.lorvofen.starvoice.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;

public class ItemMediaScanBindingImpl extends ItemMediaScanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; slot 0 is the root, so the ids use
        // slots 1 through 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frame_photo, 1);
        sViewsWithIds.put(R.id.photo_view, 2);
        sViewsWithIds.put(R.id.view_original, 3);
        sViewsWithIds.put(R.id.gif_view, 4);
        sViewsWithIds.put(R.id.frame_video, 5);
        sViewsWithIds.put(R.id.video_view, 6);
        sViewsWithIds.put(R.id.snap_image, 7);
        sViewsWithIds.put(R.id.play_view, 8);
        sViewsWithIds.put(R.id.play_control_view, 9);
        sViewsWithIds.put(R.id.play_button, 10);
        sViewsWithIds.put(R.id.time_begin, 11);
        sViewsWithIds.put(R.id.play_seek, 12);
        sViewsWithIds.put(R.id.time_end, 13);
        sViewsWithIds.put(R.id.loading_view, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemMediaScanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMediaScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in the table; for example, R.id.loading_view was put at 14,
        // so bindings[14] becomes loadingView. The 0 passed first means no observable local
        // fields.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[4]
            , (ProgressBar) bindings[14]
            , (SubsamplingScaleImageView) bindings[2]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[9]
            , (SeekBar) bindings[12]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (UIKitVideoView) bindings[6]
            , (CommonButton) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates the root view with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables; any non-zero value makes
                // hasPendingBindings report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pending rebind only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
