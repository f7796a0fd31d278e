/*
 * Declares the binding for the group question layout, exposing its RecyclerView. It also offers
 * static factories that either bind an existing view or inflate the layout. Each shorter overload
 * fills in DataBindingUtil's default component and forwards to the deprecated overload that takes
 * an explicit component, which calls ViewDataBinding with R.layout.activity_group_question.
 */
package com.lorvofen.liaoba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvofen.starvoice.R;

public abstract class ActivityGroupQuestionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The implementation
     * passes 0.
     */
    protected ActivityGroupQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.recycler = recycler;
    }

    public static ActivityGroupQuestionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityGroupQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupQuestionBinding bind(View root, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionBinding>bind(bindingComponent, root, R.layout.activity_group_question);
    }

    @Deprecated
    public static ActivityGroupQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater, R.layout.activity_group_question, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and with attachToRoot false, so the caller must add the returned
     * root view to a hierarchy itself.
     */
    public static ActivityGroupQuestionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGroupQuestionBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<ActivityGroupQuestionBinding>inflateInternal(inflater,
                R.layout.activity_group_question, null, false, bindingComponent);
    }


}
