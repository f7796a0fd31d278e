/*
 * Concrete binding for the confirmation layout, which binds no variables. The id table assigns
 * slots 1 to 4 to the text, check box, confirm and cancel views. The constructor passes those
 * slots to the parent, together with the root in slot 0 as baseView. The dirty-flag cycle only
 * ever sets and clears a single bit.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taobao.accs.R;

public class ViewChatRoomGameFruitPlaceConfirmBindingImpl extends ViewChatRoomGameFruitPlaceConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the private constructor, for example
        // checkBox → 2 → bindings[2] → the checkBox parameter.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.checkBox, 2);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.confirm, 3);
        sViewsWithIds.put(com.lorvofen.starvoice.R.id.cancel, 4);
    }

    public ViewChatRoomGameFruitPlaceConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatRoomGameFruitPlaceConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // baseView is the root here, so this clears the tag the layout put on it before setRootTag
        // stores this binding on the root.
        this.baseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single bit in use; the field starts at all ones until the
                // constructor calls this method.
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
        // The layout declares no variables, so any id is accepted, nothing is stored, and the
        // method always returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flags and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
