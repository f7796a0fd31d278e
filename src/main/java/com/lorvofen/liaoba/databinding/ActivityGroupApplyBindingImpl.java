/*
 * Binds three editable text fields to three string LiveData values of a GroupAddMemberViewModel,
 * in both directions. A setter call or a LiveData change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, then repeats only the
 * reads and view writes whose masks they match. Text typed into a field goes back through one of
 * three InverseBindingListener fields, which writes it into the same LiveData; that change then
 * marks the field dirty again. The bit layout is listed in the flag mapping at the end of the
 * class.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

import app.group2.GroupAddMemberViewModel;

public class ActivityGroupApplyBindingImpl extends ActivityGroupApplyBinding {

    /**
     * There are no included layouts, so mapBindings only needs the id table below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views without binding expressions to their slots in the bindings array. Slots 0
     * to 3 hold the root and the three text fields, which mapBindings finds through their tags, so
     * these ids take slots 4 to 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.v_q1, 4);
        sViewsWithIds.put(R.id.title1, 5);
        sViewsWithIds.put(R.id.text_count1, 6);
        sViewsWithIds.put(R.id.v_q2, 7);
        sViewsWithIds.put(R.id.title2, 8);
        sViewsWithIds.put(R.id.text_count2, 9);
        sViewsWithIds.put(R.id.v_q3, 10);
        sViewsWithIds.put(R.id.title3, 11);
        sViewsWithIds.put(R.id.text_count3, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the total slot count, one more than the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGroupApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots; it matches the LiveData registrations 0, 1 and
        // 2 in executeBindings and the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.content1.setTag(null);
        this.content2.setTag(null);
        this.content3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x10, the only bit that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is inside every mask tested in executeBindings, so
                // this one bit forces every read and every view write.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read holds the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 24, so the caller can tell this layout has no such
        // variable.
        boolean variableSet = true;
        // 24: viewModel
        if (24 == variableId) {
            // A value of the wrong type fails here with a ClassCastException.
            setViewModel((GroupAddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GroupAddMemberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three masks 0x19, 0x1a and 0x1c, so a new view model re-reads all
            // three LiveData values and re-registers their observers. It does not reinstall the
            // watchers, which need 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: slot 0 holds
        // getSubtitleText, 1 getHintText and 2 getTitleText.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent2((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContent3((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelContent1((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Returning false tells the base class nothing relevant changed, so no rebind follows.
        return false;
    }
    // fieldId 0 stands for a change of the whole value
    private boolean onChangeViewModelContent2(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new subtitle value sets only 0x1, so the next pass enters the
                    // 0x19 branch and updates content2 alone.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent3(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent1(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContent1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked block means a flag set while the pass below runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = null;
        java.lang.String viewModelContent2GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = null;
        java.lang.String viewModelContent3GetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;
        GroupAddMemberViewModel viewModel = mViewModel;
        java.lang.String viewModelContent1GetValue = null;

        // 0x1f is the union of all five mapping bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: dirtyFlags 0x8 enters this branch because 0x19 contains 0x8, while
            // dirtyFlags 0x2 skips it because 0x19 lacks that bit.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content2
                        viewModelContent2 = viewModel.getSubtitleText();
                    }
                    // This is called even when the LiveData is null; passing null drops the
                    // observer left on slot 0 by an earlier view model. LiveData updates reach
                    // onFieldChange through this observer only once a lifecycle owner is set on
                    // the binding.
                    updateLiveDataRegistration(0, viewModelContent2);


                    // With no view model or no LiveData the value stays null, and setText then
                    // leaves the field empty.
                    if (viewModelContent2 != null) {
                        // read viewModel.content2.getValue()
                        viewModelContent2GetValue = viewModelContent2.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content3
                        viewModelContent3 = viewModel.getHintText();
                    }
                    updateLiveDataRegistration(1, viewModelContent3);


                    if (viewModelContent3 != null) {
                        // read viewModel.content3.getValue()
                        viewModelContent3GetValue = viewModelContent3.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content1
                        viewModelContent1 = viewModel.getTitleText();
                    }
                    updateLiveDataRegistration(2, viewModelContent1);


                    if (viewModelContent1 != null) {
                        // read viewModel.content1.getValue()
                        viewModelContent1GetValue = viewModelContent1.getValue();
                    }
            }
        }
        // The write to content1 uses the same mask as its read, so the view changes only when its
        // value was just read again.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content1, viewModelContent1GetValue);
        }
        // The watchers are installed only on a full invalidation. They read mViewModel when they
        // fire, so a later view model change does not require installing them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.content3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, content3androidTextAttrChanged);
        }
        // content2 shows the getSubtitleText value; content3 below shows getHintText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content2, viewModelContent2GetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content3, viewModelContent3GetValue);
        }
    }
    /**
     * Pushes content1's text into getTitleText after each edit. The LiveData change then sets bit
     * 0x4 and rebinds, and the adapter's setText skips text equal to what the field already shows,
     * so the round trip stops there.
     */
    private  androidx.databinding.InverseBindingListener content1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content1.getValue()
            //         is viewModel.content1.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content1);
            // localize variables for thread safety
            // viewModel.content1
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent1 = null;
            // viewModel.content1.setValue((java.lang.String) callbackArg_0)
            boolean viewModelContent1JavaLangObjectNull = false;
            // Reads mViewModel at call time, so a view model set after the watcher was installed
            // is still used.
            GroupAddMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model or no LiveData the edit is dropped, and the text stays only in
            // the field.
            if (viewModelJavaLangObjectNull) {


                // viewModel.content1
                viewModelContent1 = viewModel.getTitleText();

                viewModelContent1JavaLangObjectNull = (viewModelContent1) != (null);
                if (viewModelContent1JavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread, which text watcher
                    // callbacks do.
                    viewModelContent1.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip for content2, writing into getSubtitleText, whose change then sets bit
     * 0x1.
     */
    private  androidx.databinding.InverseBindingListener content2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content2.getValue()
            //         is viewModel.content2.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content2);
            // localize variables for thread safety
            // viewModel.content2.setValue((java.lang.String) callbackArg_0)
            boolean viewModelContent2JavaLangObjectNull = false;
            // viewModel.content2
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent2 = null;
            GroupAddMemberViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.content2
                viewModelContent2 = viewModel.getSubtitleText();

                viewModelContent2JavaLangObjectNull = (viewModelContent2) != (null);
                if (viewModelContent2JavaLangObjectNull) {




                    viewModelContent2.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The same round trip for content3, writing into getHintText, whose change then sets bit 0x2.
     */
    private  androidx.databinding.InverseBindingListener content3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content3.getValue()
            //         is viewModel.content3.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(content3);
            // localize variables for thread safety
            // viewModel.content3
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelContent3 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            GroupAddMemberViewModel viewModel = mViewModel;
            // viewModel.content3.setValue((java.lang.String) callbackArg_0)
            boolean viewModelContent3JavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.content3
                viewModelContent3 = viewModel.getHintText();

                viewModelContent3JavaLangObjectNull = (viewModelContent3) != (null);
                if (viewModelContent3JavaLangObjectNull) {




                    viewModelContent3.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.content2
        flag 1 (0x2L): viewModel.content3
        flag 2 (0x4L): viewModel.content1
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
