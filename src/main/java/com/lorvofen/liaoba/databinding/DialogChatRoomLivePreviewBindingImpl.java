/*
 * Concrete binding for the live-preview dialog, whose root is a CardView exposed as contentView.
 * The static table maps eleven view ids to array slots. The public constructor has mapBindings
 * fill a twelve-slot array from the view tree, and the private constructor passes the typed slots
 * to the base class. The dirty-flag methods only record whether a rebind is pending, because the
 * layout has no variables.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * <p>A DataBinding-compatible implementation of the {@link DialogChatRoomLivePreviewBinding}.
 */
public class DialogChatRoomLivePreviewBindingImpl extends DialogChatRoomLivePreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1; slot 0 is kept for the root CardView, which reaches the base
        // class as contentView.
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.video_container, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_preview, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_layout_live_mode, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_stream, 4);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tab_camera, 5);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.close, 6);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.btn_start, 7);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.view_bottom, 8);
        // This id is taken from a different R class than the rest, and mapBindings stores whatever
        // view carries it in slot 9.
        sViewsWithIds.put(com.taobao.accs.R.id.checkbox, 9);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.tv_live_policy, 10);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.recycler_streams, 11);
    }

    public DialogChatRoomLivePreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot plus one for each of the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogChatRoomLivePreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slot 7 (btn_start) goes
        // first and slot 0 goes into the fourth position as contentView; 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[7]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabItem) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (com.google.android.material.tabs.TabItem) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.view.View) bindings[8]
            );
        // contentView is the root here, so this clears the root's tag before setRootTag stores
        // this binding on it.
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with all bits set; invalidateAll narrows it to the one bit in
                // use and then asks for a rebind.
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
            // Nothing is bound, so clearing the flags completes the rebind and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Any variable id is reported as accepted, and nothing is stored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
