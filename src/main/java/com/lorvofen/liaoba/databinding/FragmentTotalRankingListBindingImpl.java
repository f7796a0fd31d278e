/*
 * Concrete binding for the total ranking list layout. Static tables tell mapBindings which slot of
 * a six-entry array each view lands in: slot 0 is the root, slot 1 is the collapsing toolbar
 * containing the include, slot 2 is the header binding, and slots 3 to 5 are the views with IDs.
 * The constructor passes those slots to the parent, clears view tags, registers head as a
 * contained binding and schedules a first bind. The layout has no variables, so a bind pass only
 * clears the dirty flags and forwards execution to head. Bit 0 of the flags records head changes,
 * and bit 1 records invalidateAll.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class FragmentTotalRankingListBindingImpl extends FragmentTotalRankingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six is the number of binding slots, and must equal the count passed to mapBindings
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include inside the view at slot 1 uses the view_total_ranking_list_header layout,
        // and its binding is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"view_total_ranking_list_header"},
            new int[] {2},
            new int[] {R.layout.view_total_ranking_list_header});
        // Views that have IDs but no expressions get fixed slots. The private constructor reads
        // slots 3, 4 and 5 by these same indices, so both places must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_recycler_content, 3);
        sViewsWithIds.put(R.id.recycler_bg, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.CollapsingToolbarLayout mboundView1;

    public FragmentTotalRankingListBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @Nullable android.view.View root) {
        // mapBindings walks the root's tree and fills a six-entry Object array using the two
        // static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTotalRankingListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the number of observed local fields. Field 0 is head, which matches
        // the case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers head as a child binding, so it is tied to this binding's rebinds.
        setContainedBinding(this.head);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so the first pass runs without a caller
        // having to trigger it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 is set and any pending bit 0 is replaced.
                // head is invalidated on its own next, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        head.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit or the contained head binding reports pending
        // work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (head.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout. Every variableId reports true, and nothing is
        // stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded to head, so LiveData in the header follows the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        head.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, head, is observed; any other ID returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.lorvofen.liaoba.databinding.ViewTotalRankingListHeaderBinding Head, int fieldId) {
        switch (fieldId) {
            // A change with fieldId 0 sets bit 0 and returns true to request a rebind. Any other
            // fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before work starts, so changes arriving during
            // execution mark the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(head);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): head
        flag 1 (0x2L): null
    flag mapping end*/
}
