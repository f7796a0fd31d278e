/*
 * Concrete binding for item_group_notice_list_view. A static table gives each view with an id, and
 * the include, its own slot, and mapBindings walks the inflated tree once into an array of six.
 * The private constructor hands slots 1–5 to the base fields. The layout has no variables, so
 * setVariable and onFieldChange do nothing, and mDirtyFlags only records that a first pass is
 * pending. Invalidation, pending checks, execution and the lifecycle owner are each forwarded to
 * the included viewDetail binding, so the two stay in step.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.lorvofen.starvoice.R;

/**
 * Has no variables and no expressions; it only maps the views by id.
 */
public class ItemGroupNoticeListViewBindingImpl extends ItemGroupNoticeListViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // view_detail is an include: its binding goes to slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits inside the view in slot 0, the root LinearLayout. The three arrays are
        // parallel, one entry per include: layout tag name, target slot and layout resource.
        sIncludes.setIncludes(0, new String[] {"view_apply_notice_common_user_info"}, new int[] {5},
                new int[] {R.layout.view_apply_notice_common_user_info});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.action_hint, 1);
        sViewsWithIds.put(R.id.action_hint2, 2);
        sViewsWithIds.put(R.id.question_recycler, 3);
        sViewsWithIds.put(R.id.view_actions, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemGroupNoticeListViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 is the root in slot 0, four views with ids in slots 1–4 and the include in
        // slot 5; a smaller count would leave no room for the include's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupNoticeListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[4]
            , (ViewApplyNoticeCommonUserInfoBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can return it.
        this.mboundView0.setTag(null);
        // Registers viewDetail as a child binding, so the included binding's rebind requests are
        // routed through this one.
        setContainedBinding(this.viewDetail);
        setRootTag(root);
        // Runs after every field is set, because invalidateAll reaches into viewDetail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used, meaning one pass is owed, since there are no variables
                // to track.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so this binding's lock is not held while the included binding
        // takes its own.
        viewDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clear, so the answer depends on whether the included block
        // still has work.
        return viewDetail.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so no change ever requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the work, so an invalidateAll that arrives during
            // binding sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // No expressions in this layout; the included block is bound in turn.
        executeBindingsOn(viewDetail);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included binding observes with that owner too.
        viewDetail.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
