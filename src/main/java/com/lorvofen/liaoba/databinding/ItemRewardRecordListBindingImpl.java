/*
 * Binds the reward record list item. The public constructor has mapBindings gather the root
 * RelativeLayout and four TextViews into a five-slot array, and the private constructor passes
 * them on to the superclass. No variable or observed field is bound, so mDirtyFlags only marks a
 * pending rebind: invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears
 * it without touching any view.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class ItemRewardRecordListBindingImpl extends ItemRewardRecordListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 holds the root, so the
     * four children take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(com.taobao.accs.R.id.time, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.gold, 4);
    }

    // 根布局的ViewGroup
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1;

    // 当前类的私有构造方法
    private ItemRewardRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3, 2 and 1 are passed in that order, and they must line up with the superclass
        // constructor's view parameters.
        super(bindingComponent, root, 0,
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[1]
                );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // 公开的构造方法
    public ItemRewardRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 5 covers the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores the value and reports every variable id as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
