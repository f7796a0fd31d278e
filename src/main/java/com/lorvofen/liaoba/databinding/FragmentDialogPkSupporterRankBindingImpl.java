/*
 * Holds the views of the supporter rank layout. Its only data work is to keep the included member
 * row binding in step with this one. That nested binding is watched as local field 0.
 * Invalidation, pending-binding checks, lifecycle owner and executeBindings are all passed through
 * to it. This binding sets no view properties of its own.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentDialogPkSupporterRankBindingImpl extends FragmentDialogPkSupporterRankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 7 binding slots. Only slot 0, the root, contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The item_room_live_member layout sits inside the root and lands in binding slot 1, which
        // becomes the include field.
        sIncludes.setIncludes(0, 
            new String[] {"item_room_live_member"},
            new int[] {1},
            new int[] { R.layout.item_room_live_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_title, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.image_avatar, 4);
        sViewsWithIds.put(R.id.text_nick, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDialogPkSupporterRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDialogPkSupporterRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the include for changes.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (ItemRoomLiveMemberBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Registers the include as a child binding, so it rebinds together with this one and is
        // observed through local field 0.
        setContainedBinding(this.include);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the child. Without this, a full rebind would
        // leave the included row stale.
        include.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the included row still has bindings to
        // run.
        if (include.hasPendingBindings()) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((ItemRoomLiveMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(ItemRoomLiveMemberBinding Include, int fieldId) {
        // Any other field id is ignored. Id 0 sets flag 0x1 and returns true so a rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included row needs the same owner so that any LiveData it observes follows the same
        // lifecycle.
        include.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared but not otherwise used, because no view here has an
            // expression. The only work is running the included row's bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(include);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include
        flag 1 (0x2L): null
    flag mapping end*/
}
