/*
 * Concrete binding for the live-tools dialog, whose root LinearLayout is kept as mboundView0. The
 * id table gives each of eight tool views a slot in the array that mapBindings fills. The private
 * constructor passes those slots to the base class as typed views. The dirty-flag methods only
 * track whether a rebind is pending, because the layout declares no variables.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>A DataBinding-compatible implementation of the {@link DialogChatRoomLiveToolsBinding}.
 */
public class DialogChatRoomLiveToolsBindingImpl extends DialogChatRoomLiveToolsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so the mapped child views use slots 1 through 8.
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.video_tools, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.video_switch, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.living_tools, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.mic_state, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.switch_camera, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.change_clarity, 6);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.close_live, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.change_orientation, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogChatRoomLiveToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomLiveToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, so change_clarity in slot 6 comes first
        // and video_tools in slot 1 comes last; 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, after which setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is meaningful; the initial value has every bit set, so
                // hasPendingBindings already returns true before this first call.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no values to push into the views, resetting the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without storing it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to report.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
