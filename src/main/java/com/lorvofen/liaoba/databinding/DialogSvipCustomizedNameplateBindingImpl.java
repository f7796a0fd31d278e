/*
 * Keeps editSelect's text in sync, in both directions, with the String LiveData that the view
 * model returns from getNameplateText. Setting a model marks it dirty and requests a rebind.
 * executeBindings then registers that LiveData as local field 0, copies its current value into the
 * edit text and, on a full invalidation, attaches a text watcher. When the user edits the text,
 * the watcher's inverse listener writes it back into the LiveData. When the LiveData changes,
 * onFieldChange marks it dirty, so the next executeBindings copies the value into the view again.
 * Three dirty bits, guarded by synchronizing on the binding, track which of these steps are
 * pending.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.couple.SVipViewModel;

import com.lorvofen.game.view.GameButton;
import com.lorvofen.lib.widget.viewgroup.CustomTabLayout;
import com.lorvofen.starvoice.R;
import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.REditText;

import adapters.TextBindingAdapter;

public class DialogSvipCustomizedNameplateBindingImpl extends DialogSvipCustomizedNameplateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 2 because slot 1 belongs to editSelect, which has no entry in this table.
        sViewsWithIds.put(R.id.image_close, 2);
        sViewsWithIds.put(com.taobao.accs.R.id.title, 3);
        sViewsWithIds.put(R.id.viewpager, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.btn_select, 6);
        sViewsWithIds.put(R.id.btn_upload, 7);
    }
    @NonNull
    private final RConstraintLayout rootLayout;
    // Writes the edited text back into viewModel.nameplateText
    private InverseBindingListener editSelectandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text first. If the view model or its LiveData is null, the edit is
            // dropped and nothing is stored.
            java.lang.String callbackArg_0 = TextBindingAdapter.getTextString(editSelect);
            // viewModel.nameplateText != null
            boolean viewModelNameplateTextJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameplateText
            MutableLiveData<java.lang.String> viewModelNameplateText = null;
            // viewModel
            SVipViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameplateText = viewModel.getNameplateText();

                viewModelNameplateTextJavaLangObjectNull = (viewModelNameplateText) != (null);
                if (viewModelNameplateTextJavaLangObjectNull) {

                    // MutableLiveData.setValue must run on the main thread. Its observers receive
                    // the edited text immediately.
                    viewModelNameplateText.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public DialogSvipCustomizedNameplateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, editSelect at 1, and the six views with ids at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSvipCustomizedNameplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the nameplate LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (GameButton) bindings[7]
            , (REditText) bindings[1]
            , (ImageView) bindings[2]
            , (CustomTabLayout) bindings[5]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[4]
            );
        // Clears the tag by which mapBindings located editSelect.
        this.editSelect.setTag(null);
        this.rootLayout = (RConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here, so executeBindings installs the text watcher after a
                // full invalidation, not after later model or value changes.
                mDirtyFlags = 0x4L;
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
        // 24 is the same variable id this binding passes to notifyPropertyChanged for the view
        // model. Any other id returns false without storing anything.
        if (24 == variableId) {
            setViewModel((SVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SVipViewModel ViewModel) {
        // Bit 0x2 makes executeBindings re-read getNameplateText on the next pass. A null model
        // makes it drop the LiveData registration and set the text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Local field 0 is the LiveData registered in executeBindings, and a change there sets bit
     * 0x1.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUploadNameplate((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUploadNameplate(MutableLiveData<java.lang.String> object, int fieldId) {
        // 0 is the id for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameplateTextGetValue = null;
        MutableLiveData<java.lang.String> viewModelNameplateText = null;
        SVipViewModel viewModel = mViewModel;
        boolean viewModelNameplateTextAndroidDatabindingViewmodelsPropertyJavaLangObjectNull = false;
        boolean viewModelJavaLangObjectNull = false;

        // Mask 0x7 covers all three bits. For example, a LiveData update alone gives 0x1, which
        // passes this check and the setText check but not the 0x4 watcher check.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                        // read viewModel.nameplateText
                        viewModelNameplateText = viewModel.getNameplateText();
            }
            // Moves local field 0 to the LiveData just read, or unregisters it when that is null.
            // LiveData changes are delivered only once a lifecycle owner has been set on the
            // binding.
            updateLiveDataRegistration(0, viewModelNameplateText);
                    // read viewModel.nameplateText != null
                    viewModelNameplateTextAndroidDatabindingViewmodelsPropertyJavaLangObjectNull = (viewModelNameplateText) != (null);
            if (viewModelNameplateTextAndroidDatabindingViewmodelsPropertyJavaLangObjectNull) {

                        // read viewModel.nameplateText.getValue()
                        viewModelNameplateTextGetValue = (java.lang.String) viewModelNameplateText.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when either the model or its LiveData is null.
            TextBindingAdapter.setText(this.editSelect, viewModelNameplateTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attaches the inverse listener so that user edits flow back into the view model.
            TextBindingAdapter.setTextWatcher(this.editSelect, null, null,
            null, editSelectandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uploadNameplate
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
