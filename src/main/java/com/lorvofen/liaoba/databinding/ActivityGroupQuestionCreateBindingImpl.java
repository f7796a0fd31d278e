/*
 * Connects the question creation screen to its GroupQuestionViewModel in both directions. The view
 * model's inputText LiveData fills the EditText, edits in the EditText are written back into that
 * LiveData, and the create button calls submitQuestion. setQuestion and LiveData changes each set
 * a dirty bit and request a rebind; executeBindings then snapshots and clears the bits under the
 * lock and does only the work those bits select. The click listener and text watcher are attached
 * once, on the pass started by invalidateAll, while the text is reapplied on every pass.
 */
package com.lorvofen.liaoba.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.clicks.ClickListener;
import app.group2.GroupQuestionViewModel;

public class ActivityGroupQuestionCreateBindingImpl extends ActivityGroupQuestionCreateBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler needs an id. The button and EditText sit at slots 2 and 1 through
        // their layout tags, which the constructor then clears.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback0;

    public ActivityGroupQuestionCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGroupQuestionCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for watching question.getInputText().
        super(bindingComponent, root, 1
            , (com.lorvofen.liaoba.view.common.wedget.CommonButton) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.btnCreate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.questionEdit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 17 is recognised. Any other id returns false, so the caller knows the
        // value was not taken.
        if (17 == variableId) {
            setQuestion((GroupQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuestion(@Nullable GroupQuestionViewModel Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x2 forces the next pass to fetch inputText from the new view model and move the
            // LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuestionEditQuestion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuestionEditQuestion(androidx.lifecycle.MutableLiveData<java.lang.String> QuestionEditQuestion, int fieldId) {
        // fieldId 0 means the LiveData value changed. Marking bit 0x1 and returning true leads to
        // a rebind that copies the new text into the EditText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String questionEditQuestionGet = null;
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupQuestionViewModel question = mQuestion;
        androidx.lifecycle.MutableLiveData<java.lang.String> questionEditQuestion = null;

        // Mask 0x7 covers all three bits, so a new text value, a new view model or the first pass
        // all re-read the LiveData. For example, setQuestion alone leaves 0x2, and 0x2 & 0x7 is
        // nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (question != null) {
                    questionEditQuestion = question.getInputText();
                }
                // Passing null when question is null drops any earlier registration, so the old
                // view model's LiveData stops driving this binding.
                updateLiveDataRegistration(0, questionEditQuestion);


                if (questionEditQuestion != null) {
                    questionEditQuestionGet = questionEditQuestion.getValue();
                }
        }
        // Bit 0x4 is only set by invalidateAll, so the listeners are attached once rather than on
        // every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCreate.setOnClickListener(mCallback0);
            TextViewBindingAdapter.setTextWatcher(this.questionEdit, null, null, null, questionEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.questionEdit, questionEditQuestionGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // question
        GroupQuestionViewModel question = mQuestion;
        // question != null
        boolean questionJavaLangObjectNull = false;
        // question != null
        questionJavaLangObjectNull = (question) != (null);
        // With no view model bound, the click does nothing.
        if (questionJavaLangObjectNull) {


            question.submitQuestion();
        }
    }
    /**
     * Runs when the EditText's text changes. If question or its inputText is null, the edit is not
     * stored anywhere.
     */
    private androidx.databinding.InverseBindingListener questionEditTextAttrChanged = new androidx.databinding.InverseBindingListener() {


        @Override
        public void onChange() {
            // Inverse of questionEdit.text: writes the edited text into question.getInputText()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(questionEdit);
            // question.getInputText()
            androidx.lifecycle.MutableLiveData<java.lang.String> questionEditQuestion = null;
            // question.getInputText() != null
            boolean questionEditQuestionJavaLangObjectNull = false;
            // question != null
            boolean questionJavaLangObjectNull = false;
            // question
            GroupQuestionViewModel question = mQuestion;



            questionJavaLangObjectNull = (question) != (null);
            if (questionJavaLangObjectNull) {


                questionEditQuestion = question.getInputText();

                questionEditQuestionJavaLangObjectNull = (questionEditQuestion) != (null);
                if (questionEditQuestionJavaLangObjectNull) {




                    questionEditQuestion.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question.getInputText()
        flag 1 (0x2L): question
        flag 2 (0x4L): initial bindings
    flag mapping end*/
}
