/*
 * Binds a layout whose root is a ConstraintLayout through a data-binding class that declares no
 * variables, so its one piece of bound work is drawing a fixed background image. The constructor
 * takes the views out of an index-mapped array, clears their tags and calls invalidateAll.
 * invalidateAll sets the single dirty bit and asks for a rebind. executeBindings later copies and
 * clears the flags under the object's lock, and when bit 0x1 is set it puts the mirrored drawable
 * on bgBroadcast.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.imagebinding.ImageBindings;

import com.lorvofen.starvoice.R;

public class LayoutCountryChatRoomListView3BindingImpl extends LayoutCountryChatRoomListView3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and recycler have ids but no binding expressions, so they get fixed slots 2
        // and 3. Slot 0 (the root) and slot 1 (bgBroadcast) are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_broadcast, 2);
        sViewsWithIds.put(R.id.broadcast_recycler, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCountryChatRoomListView3BindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the length of the bindings array, which matches the indices 0 to 3 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCountryChatRoomListView3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding tracks, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0
            , (com.lorvofen.liaoba.view.common.wedget.RoundRectImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that the mapping step used means they do not stay on the views after
        // binding.
        this.bgBroadcast.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Accepts any id and value without storing anything and always reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a rebind that is requested while
            // this method runs sets fresh flags and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1 is the only bit used. invalidateAll sets it, and so does the field's starting value
        // of all ones.
        if ((dirtyFlags & 0x1L) != 0) {
            ImageBindings.setMirroredResourceDrawable(this.bgBroadcast, R.drawable.country_chat_rom_list_bg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
