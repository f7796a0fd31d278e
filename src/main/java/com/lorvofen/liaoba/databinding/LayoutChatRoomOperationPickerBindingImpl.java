/*
 * Concrete binding for the operation picker. mapBindings fills ten slots: slot 0 is the root, and
 * slots 1 through 9 are the children listed in sViewsWithIds. The private constructor hands the
 * nine children to the parent, which has no field for the root, so the root goes in the private
 * boundRootLayout. The dirty-flag cycle matches the other bindings: construction invalidates, and
 * executeBindings clears the flag with nothing to evaluate.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

public class LayoutChatRoomOperationPickerBindingImpl extends LayoutChatRoomOperationPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes read in the constructor. For example,
        // set_gift_effect is slot 6, so bindings[6] is passed as setGiftEffect. Changing a number
        // here without changing the constructor would hand a view to the wrong field or fail the
        // cast.
        sViewsWithIds.put(R.id.title2, 1);
        sViewsWithIds.put(R.id.tools_2, 2);
        sViewsWithIds.put(R.id.radio_button_mic, 3);
        sViewsWithIds.put(R.id.radio_button_noise_reduction, 4);
        sViewsWithIds.put(R.id.set_mount_effect, 5);
        sViewsWithIds.put(R.id.set_gift_effect, 6);
        sViewsWithIds.put(R.id.rl_text, 7);
        sViewsWithIds.put(R.id.set_text, 8);
        sViewsWithIds.put(R.id.textClick, 9);
    }
    @NonNull
    private final com.ruffian.library.widget.RLinearLayout boundRootLayout;

    private long mDirtyFlags = -1L;
    public LayoutChatRoomOperationPickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root in slot 0 plus nine ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutChatRoomOperationPickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so bindings[3]
        // (radio_button_mic) comes first and bindings[1] (title2) comes eighth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.lorvofen.base.widget.SwitchButton) bindings[6]
            , (com.lorvofen.base.widget.SwitchButton) bindings[5]
            , (com.lorvofen.base.widget.SwitchButton) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // The cast expects the root to be an RLinearLayout, or construction throws
        // ClassCastException.
        this.boundRootLayout = (com.ruffian.library.widget.RLinearLayout) bindings[0];
        // Clears the root's data-binding layout tag before setRootTag attaches this binding to the
        // root.
        this.boundRootLayout.setTag(null);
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

    /**
     * No variables are declared, so the id and value are ignored and every call returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to run, executeBindings only clears the flags, so hasPendingBindings
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
