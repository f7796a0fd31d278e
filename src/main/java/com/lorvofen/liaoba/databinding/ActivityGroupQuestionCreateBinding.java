/*
 * Declares the binding for the group question creation layout. It exposes the create button, the
 * question EditText and a RecyclerView, and holds the GroupQuestionViewModel variable. Static bind
 * and inflate factories connect it to R.layout.activity_group_question_create; the short overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones that take it
 * explicitly. The subclass implements setQuestion so that assigning the view model also schedules
 * a rebind, while getQuestion just returns the stored field.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvofen.starvoice.R;

import app.group2.GroupQuestionViewModel;

public abstract class ActivityGroupQuestionCreateBinding extends ViewDataBinding {

    @NonNull
    public final com.lorvofen.liaoba.view.common.wedget.CommonButton btnCreate;
    @NonNull
    public final android.widget.EditText questionEdit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    protected ActivityGroupQuestionCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.lorvofen.liaoba.view.common.wedget.CommonButton btnCreate
            , android.widget.EditText questionEdit
            , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.btnCreate = btnCreate;
        this.questionEdit = questionEdit;
        this.recycler = recycler;
    }
    //getters and setter
    public abstract void setQuestion(@Nullable GroupQuestionViewModel question);
    @Nullable
    public GroupQuestionViewModel getQuestion() {
        return mQuestion;
    }
    /**
     * Null until setQuestion is called. While it is null, the implementation leaves the text empty
     * and ignores button clicks.
     */
    @Nullable
    protected GroupQuestionViewModel mQuestion;

    public static ActivityGroupQuestionCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupQuestionCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupQuestionCreateBinding bind(View root, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionCreateBinding>bind(bindingComponent, root, R.layout.activity_group_question_create);
    }

    @Deprecated
    public static ActivityGroupQuestionCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater, R.layout.activity_group_question_create, root, attachToRoot, bindingComponent);
    }

    public static ActivityGroupQuestionCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupQuestionCreateBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionCreateBinding>inflateInternal(inflater,
                R.layout.activity_group_question_create, null, false, bindingComponent);
    }


}
