package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A {@link PickerDialog} whose content is a view binding: the binding class is the type argument
 * {@code VB}; its layout is inflated into the content container when the dialog is built. Subclasses set
 * their options in {@link #initOptions()} (e.g. {@link #animGravity}) and wire the views in
 * {@link #initData()}, which runs once, before the dialog is first shown (so it may use the
 * subclass's own fields).
 */
public abstract class BaseDialogView<VB extends ViewBinding> extends PickerDialog {
    /** Where the content sits and slides in from (Gravity.BOTTOM / CENTER / TOP). */
    protected int animGravity = Gravity.BOTTOM;
    protected VB binding;
    private boolean dataInitialized;

    public BaseDialogView(Context context) {
        super(context);
        mPickerOptions = new PickerOptions();
        initOptions();
        mPickerOptions.animGravity = animGravity;
        mPickerOptions.gravity = animGravity;
        initViews();
        initAnim();
        initEvents();
        setDialogOutSideCancelable();
        binding = inflateBinding(LayoutInflater.from(context), contentContainer);
    }

    /** Options of this dialog (mPickerOptions fields, animGravity); default: slide in from the bottom. */
    protected void initOptions() {
    }

    /** Wires the views of {@link #binding}; called once, before the first show. */
    protected abstract void initData();

    public VB getBinding() {
        return binding;
    }

    @Override
    public void show() {
        if (!dataInitialized) {
            dataInitialized = true;
            initData();
        }
        super.show();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup parent) {
        Class<?> c = getClass();
        while (c != null && c != BaseDialogView.class) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        try {
                            Method m = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                            return (VB) m.invoke(null, inflater, parent, true);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException("cannot inflate " + arg, e);
                        }
                    }
                }
            }
            c = c.getSuperclass();
        }
        throw new IllegalStateException(getClass().getName() + " names no ViewBinding type");
    }
}
