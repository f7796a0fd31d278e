/*
 * Concrete binding for the first country chat room list header. The constructor maps the view tree
 * into a four-slot array, clears binding tags, marks the background dirty and requests a rebind;
 * executeBindings later takes the dirty bits under the object's lock and applies a mirrored
 * drawable to the rank background. The view model is stored, but no expression here reads it.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;
import app.viewmodel2.CountryChatRoomListViewModel;

import com.lorvofen.starvoice.R;

public class LayoutCountryChatRoomListView1BindingImpl extends LayoutCountryChatRoomListView1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 and 3 are located by ID; slot 0 (root) and slot 1 (rank background) are not
        // listed and come from the tree's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.country_flag, 2);
        sViewsWithIds.put(R.id.rank_marquee, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCountryChatRoomListView1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCountryChatRoomListView1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.lorvofen.liaoba.common.widget.marqueen.MarqueeView) bindings[3]
            );
        // Clearing the tag after mapping leaves the view's tag free for other use.
        this.bgCountryRank.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x2, the one executeBindings tests to redraw the background.
                mDirtyFlags = 0x2L;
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
        // Variable ID 24 is the only one this binding accepts; any other ID returns false.
        if (24 == variableId) {
            setViewModel((CountryChatRoomListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CountryChatRoomListViewModel ViewModel) {
        // Only the field is stored; no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset in one locked step, so a bit raised during binding is kept
        // for the next pass. Trace: after construction the flags are 0x2, 0x2 & 0x2 is nonzero, so
        // the drawable is applied and the flags drop to 0, making hasPendingBindings false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ImageBindings.setMirroredResourceDrawable(this.bgCountryRank, R.drawable.country_chat_rom_list_bg1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
