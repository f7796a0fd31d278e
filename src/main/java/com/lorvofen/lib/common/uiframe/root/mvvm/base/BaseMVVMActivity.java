package com.lorvofen.lib.common.uiframe.root.mvvm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Activity with a data binding V and a view model VM, both taken from the type arguments of the
 * subclass (Foo extends BaseMVVMActivity&lt;ActivityFooBinding, FooViewModel&gt;). The binding is
 * inflated from getLayout() when it is set, else through the binding's static inflate method.
 * onCreate then creates the view model, binds it to getVariableId(), shows its error messages as
 * toasts and its loading state as the loading indicator, and calls onInit and createObserver.
 */
public abstract class BaseMVVMActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseRootActivity {

    protected V binding;
    protected VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate calls initContentView, which inflates the binding.
        super.onCreate(savedInstanceState);
        if (binding != null) {
            binding.setLifecycleOwner(this);
        }
        viewModel = createViewModel();
        if (binding != null && getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
        }
        observeBase();
        onInit();
        createObserver();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    /**
     * The layout of the binding; 0 inflates the binding class V directly.
     */
    protected int getLayout() {
        return 0;
    }

    /**
     * The binding variable that receives the view model; 0 for none.
     */
    protected int getVariableId() {
        return 0;
    }

    /**
     * Key of the view model in its owner's store. Screens that share one view model with their
     * fragments return the same key.
     */
    protected String getViewModelKey() {
        return getViewModelClass().getName();
    }

    protected ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    /**
     * Sets up views and listeners; runs once in onCreate after binding and view model exist.
     */
    protected void onInit() {
    }

    /**
     * Runs after each error the view model reports (after its message is shown), e.g. to stop a
     * refresh indicator.
     */
    protected void onError() {
    }

    /**
     * Observes the view model's data; runs right after onInit.
     */
    protected void createObserver() {
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public View getContentView() {
        if (binding == null) {
            binding = inflateBinding();
        }
        return binding == null ? null : binding.getRoot();
    }

    @SuppressWarnings("unchecked")
    private V inflateBinding() {
        LayoutInflater inflater = getLayoutInflater();
        if (getLayout() != 0) {
            return DataBindingUtil.inflate(inflater, getLayout(), null, false);
        }
        Class<?> bindingClass = typeArgument(0, ViewDataBinding.class);
        if (bindingClass == null) {
            throw new IllegalArgumentException("There is no generic of ViewDataBinding in " + getClass().getName());
        }
        try {
            return (V) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        Class<?> vm = typeArgument(1, BaseViewModel.class);
        return (Class<VM>) (vm != null ? vm : BaseViewModel.class);
    }

    private VM createViewModel() {
        return new ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), getViewModelClass());
    }

    private void observeBase() {
        viewModel.getOnErrorAction().observe(this, msg -> {
            if (!TextUtils.isEmpty(msg)) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
            onError();
        });
        viewModel.getLoadingAction().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                onLoading(getDefaultLoadingTip());
            } else {
                onLoadingDismiss();
            }
        });
    }

    /**
     * Walks up from the concrete class to the first parameterized superclass whose argument at
     * index is a class assignable to bound.
     */
    private Class<?> typeArgument(int index, Class<?> bound) {
        Class<?> c = getClass();
        while (c != null && c != BaseMVVMActivity.class) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                if (index < args.length && args[index] instanceof Class && bound.isAssignableFrom((Class<?>) args[index])) {
                    return (Class<?>) args[index];
                }
            }
            c = c.getSuperclass();
        }
        return null;
    }
}
