/*
 * Concrete binding for the music layout. mapBindings collects four slots: the root LinearLayout,
 * the included search binding, the refresh layout and the recycler. The constructor passes them to
 * the parent in the order it expects. A change in the included binding sets dirty bit 0x1, while
 * bit 0x2 marks a full refresh. Invalidation, pending checks, the lifecycle owner and execution
 * are each also forwarded to layoutSearch.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentChatRoomMusicBindingImpl extends FragmentChatRoomMusicBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots match the count given to mapBindings. setIncludes says the view in slot 0
        // holds the include named view_chat_room_music_search, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_chat_room_music_search"},
            new int[] {1},
            new int[] {R.layout.view_chat_room_music_search});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by id into slots 2 and 3.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentChatRoomMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChatRoomMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers layoutSearch. Slot 3 is the recycler and slot 2 the refresh
        // layout, in the order of the parent's parameters.
        super(bindingComponent, root, 1
            , (ViewChatRoomMusicSearchBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            );
        // Marks this binding as the container of layoutSearch, so the included binding defers its
        // rebinds to this one.
        setContainedBinding(this.layoutSearch);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above layoutSearch's 0x1, so any invalidation leaves the flags
                // nonzero; the included binding is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        layoutSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are zero.
        if (layoutSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearch((ViewChatRoomMusicSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearch(ViewChatRoomMusicSearchBinding LayoutSearch, int fieldId) {
        // Only a change reported with field id 0 sets bit 0x1 and returns true; any other field id
        // is ignored.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the included binding's pending bindings run, so a change
        // signalled during that run sets fresh bits instead of being wiped.
        executeBindingsOn(layoutSearch);
    }
}
