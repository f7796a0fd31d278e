/*
 * Builds the concrete binding for the level display. mapBindings fills a fifteen-slot array with
 * the root in slot 0 and the fourteen views that have ids in slots 1 to 14. The private
 * constructor casts slots 1 to 14 into the superclass parameters in that order, and slot 0 stays
 * here as the root LinearLayout. Construction ends by setting the dirty flag and requesting a
 * rebind. executeBindings later clears the flag without binding anything, and each access to the
 * flag holds this object's lock.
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
public class ViewCpLevelBindingImpl extends ViewCpLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the superclass parameter order: currentLevel at 1, level0 to level5
        // at 2 to 7, level_text0 to level_text5 at 8 to 13, and root_layout at 14. A new id here
        // needs a matching cast, parameter and field.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so ids start at 1.
        sViewsWithIds.put(R.id.currentLevel, 1);
        sViewsWithIds.put(R.id.level0, 2);
        sViewsWithIds.put(R.id.level1, 3);
        sViewsWithIds.put(R.id.level2, 4);
        sViewsWithIds.put(R.id.level3, 5);
        sViewsWithIds.put(R.id.level4, 6);
        sViewsWithIds.put(R.id.level5, 7);
        sViewsWithIds.put(R.id.level_text0, 8);
        sViewsWithIds.put(R.id.level_text1, 9);
        sViewsWithIds.put(R.id.level_text2, 10);
        sViewsWithIds.put(R.id.level_text3, 11);
        sViewsWithIds.put(R.id.level_text4, 12);
        sViewsWithIds.put(R.id.level_text5, 13);
        sViewsWithIds.put(R.id.root_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewCpLevelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen is the fourteen ids plus the root; an index past 14 in the constructor would
        // fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewCpLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is cast to TextView; the other thirteen stay View to match the superclass
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for a full rebind, and it replaces the all-ones
                // initial value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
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
        // No observed fields exist, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this reset, hasPendingBindings reports false until invalidateAll sets the bit
            // again.
            mDirtyFlags = 0;
        }
        // No expressions in this layout.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
