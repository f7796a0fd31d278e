/*
 * Implements the group creation binding. Two text fields mirror two string LiveData values of a
 * GroupManageViewModel, and clicks on the create button and on the avatar are routed through
 * _internalCallbackOnClick. The button calls the view model's submit; the avatar calls the
 * activity's picture selector. Dirty bits in mDirtyFlags, set by the two setters, the LiveData
 * observers and invalidateAll, decide which reads and view writes executeBindings repeats. Only
 * the introduction field writes typed text back, through an InverseBindingListener; the name field
 * is filled from the view model in one direction. The activity is read only at click time, never
 * during a binding pass.
 */
package com.lorvofen.liaoba.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorvofen.starvoice.R;

import app.clicks.ClickListener;

import app.group2.GroupManageViewModel;

public class ActivityGroupCreateBindingImpl extends ActivityGroupCreateBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 and 6 are the two text views without expressions; slots 0 to 4 are the root and the
     * four tagged views, seven slots in all.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.text_introduction, 5);
        sViewsWithIds.put(R.id.text_introduction_count, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback137;
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityGroupCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGroupCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: slot 0 for the introduction LiveData and slot 1 for the name
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.btnCreateGroup.setTag(null);
        this.editGroupIntroduction.setTag(null);
        this.editGroupName.setTag(null);
        this.imgGroupAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback137 = new ClickListener(this, 2);
        // Source id 1 belongs to the create button and id 2, in mCallback137 above, to the avatar;
        // _internalCallbackOnClick switches on these ids.
        mCallback136 = new ClickListener(this, 1);
        // This runs after the listeners are built, because the first pass under bit 0x10 attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Ids 2 and 7 are the only variables this layout accepts; any other id returns false.
        boolean variableSet = true;
        // 2: activity, 7: create
        if (2 == variableId) {
            setActivity((com.lorvofen.liaoba.view.group.activity.GroupCreateActivity) variable);
        }
        else if (7 == variableId) {
            setCreate((GroupManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lorvofen.liaoba.view.group.activity.GroupCreateActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x4 is outside every mask tested in executeBindings, so a new activity only
            // schedules a pass that changes no views; the click handler reads mActivity when a
            // click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setCreate(@Nullable GroupManageViewModel Create) {
        this.mCreate = Create;
        synchronized(this) {
            // Bit 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both LiveData values
            // and re-registers both observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is getIntroductionInput and slot 1 is getNameInput, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCreateGroupIntroduction((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCreateGroupName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for a change of the whole value
    private boolean onChangeCreateGroupIntroduction(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupIntroduction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: an introduction change sets 0x1, so the next pass takes the 0x19
                    // branch and rewrites only editGroupIntroduction.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreateGroupName(androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any flag set during this pass for the next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupIntroduction = null;
        java.lang.String CreateGroupIntroductionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> CreateGroupName = null;
        java.lang.String CreateGroupNameGetValue = null;
        GroupManageViewModel create = mCreate;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together; it leaves out 0x4 because the activity has no
        // binding reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (create != null) {
                        // read create.groupIntroduction
                        CreateGroupIntroduction = create.getIntroductionInput();
                    }
                    // Passing null drops the observer left on slot 0 when there is no view model.
                    updateLiveDataRegistration(0, CreateGroupIntroduction);


                    // A null LiveData leaves the text null, so the field is shown empty.
                    if (CreateGroupIntroduction != null) {
                        // read create.groupIntroduction.getValue()
                        CreateGroupIntroductionGetValue = CreateGroupIntroduction.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (create != null) {
                        // read create.groupName
                        CreateGroupName = create.getNameInput();
                    }
                    updateLiveDataRegistration(1, CreateGroupName);


                    if (CreateGroupName != null) {
                        // read create.groupName.getValue()
                        CreateGroupNameGetValue = CreateGroupName.getValue();
                    }
            }
        }
        // The click listeners and the watcher are attached once per full invalidation. They look
        // up mCreate and mActivity when an event fires, so later variable changes need no
        // reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCreateGroup.setOnClickListener(mCallback136);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editGroupIntroduction, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editGroupIntroductionandroidTextAttrChanged);
            this.imgGroupAvatar.setOnClickListener(mCallback137);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupIntroduction, CreateGroupIntroductionGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editGroupName, CreateGroupNameGetValue);
        }
    }
    /**
     * Handles both click listeners by source id. A click that arrives before the matching variable
     * is set does nothing, because each branch checks for null first.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // create
        GroupManageViewModel create = mCreate;
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        com.lorvofen.liaoba.view.group.activity.GroupCreateActivity activity = mActivity;


        switch(sourceId) {
            case 1: {
                // create != null
                boolean createJavaLangObjectNull = false;


                createJavaLangObjectNull = (create) != (null);
                if (createJavaLangObjectNull) {




                    // Reached from id 1, the create button.
                    create.submit();
                }
                break;
            }
            case 2: {

                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Reached from id 2, the avatar image.
                    activity.openPictureSelectorDefault();
                }
                break;
            }
        }
    }
    /**
     * Copies the introduction field's text into getIntroductionInput after each edit. The LiveData
     * change sets 0x1 and rebinds, and the adapter's setText leaves matching text alone, which
     * ends the round trip.
     */
    private  androidx.databinding.InverseBindingListener editGroupIntroductionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of create.groupIntroduction.getValue()
            //         is create.groupIntroduction.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editGroupIntroduction);
            // localize variables for thread safety
            // create
            GroupManageViewModel create = mCreate;
            // create!=null
            boolean createJavaLangObjectNull = false;
            // create.groupIntroduction
            androidx.lifecycle.MutableLiveData<java.lang.String> createIntroductionInput = null;
            // create.groupIntroduction.setValue((java.lang.String) callbackArg_0)
            boolean createIntroductionInputJavaLangObjectNull = false;



            createJavaLangObjectNull = (create) != (null);
            // With no view model or no LiveData the edit is dropped.
            if (createJavaLangObjectNull) {


                // create.groupIntroduction
                createIntroductionInput = create.getIntroductionInput();

                createIntroductionInputJavaLangObjectNull = (createIntroductionInput) != (null);
                if (createIntroductionInputJavaLangObjectNull) {




                    // setValue requires the main thread, which is where text watcher callbacks
                    // run.
                    createIntroductionInput.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
