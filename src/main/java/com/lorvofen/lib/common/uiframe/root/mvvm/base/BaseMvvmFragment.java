package com.lorvofen.lib.common.uiframe.root.mvvm.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.lorvofen.lib.common.uiframe.BaseFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment with a data binding V and a view model VM taken from the subclass's type arguments.
 * onViewCreated creates the view model (in getViewModelOwner(), by default the fragment itself),
 * then calls onInit, createObserver and initData. Visibility hooks: onFirstVisible runs the first
 * time the fragment is resumed and not hidden (the lazy first load of a pager page),
 * onWithoutFirstVisible on every later time, onVisible every time, and onInvisible when it is paused or hidden again.
 */
public abstract class BaseMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {

    protected V binding;
    protected VM viewModel;
    private boolean firstVisibleDone = false;
    private boolean visible = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        viewModel = new ViewModelProvider(getViewModelOwner()).get(getViewModelKey(), getViewModelClass());
        if (getVariableId() != 0) {
            binding.setVariable(getVariableId(), viewModel);
        }
        observeBase();
        onInit();
        createObserver();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            dispatchVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchInvisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            dispatchVisible();
        } else if (hidden) {
            dispatchInvisible();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        firstVisibleDone = false;
        visible = false;
    }

    private void dispatchVisible() {
        if (visible) return;
        visible = true;
        if (!firstVisibleDone) {
            firstVisibleDone = true;
            onFirstVisible();
        } else {
            onWithoutFirstVisible();
        }
        onVisible();
    }

    private void dispatchInvisible() {
        if (!visible) return;
        visible = false;
        onInvisible();
    }

    /**
     * The layout of the binding; 0 inflates the binding class V directly.
     */
    protected int getLayout() {
        return 0;
    }

    protected int getVariableId() {
        return 0;
    }

    /**
     * In the fragment's own store the model sits under the empty key, where the dialogs it hosts
     * (BaseDialogFragment with the parent as owner) find it; in a shared owner (the activity)
     * under the class name, as BaseMVVMActivity keeps it.
     */
    protected String getViewModelKey() {
        return getViewModelOwner() == this ? "" : getViewModelClass().getName();
    }

    /**
     * Return requireActivity() to share the view model with the activity and its other fragments.
     */
    protected ViewModelStoreOwner getViewModelOwner() {
        return this;
    }

    protected void onInit() {
    }

    protected void createObserver() {
    }

    /**
     * First data load; runs once per created view, after createObserver.
     */
    protected void initData() {
    }

    protected void onFirstVisible() {
    }

    protected void onWithoutFirstVisible() {
    }

    protected void onVisible() {
    }

    /**
     * Runs when the fragment stops being visible (paused or hidden) after an onVisible.
     */
    protected void onInvisible() {
    }

    /**
     * True between onViewCreated and onDestroyView, i.e. while the binding's views exist.
     */
    protected boolean isViewPrepared() {
        return binding != null && getView() != null;
    }

    public boolean isFragmentVisible() {
        return visible;
    }

    public V getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @SuppressWarnings("unchecked")
    private V inflateBinding(LayoutInflater inflater, ViewGroup container) {
        if (getLayout() != 0) {
            return DataBindingUtil.inflate(inflater, getLayout(), container, false);
        }
        Class<?> bindingClass = typeArgument(0, ViewDataBinding.class);
        if (bindingClass == null) {
            throw new IllegalArgumentException("There is no generic of ViewDataBinding in " + getClass().getName());
        }
        try {
            return (V) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + bindingClass.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private Class<VM> getViewModelClass() {
        Class<?> vm = typeArgument(1, BaseViewModel.class);
        return (Class<VM>) (vm != null ? vm : BaseViewModel.class);
    }

    private void observeBase() {
        viewModel.getOnErrorAction().observe(getViewLifecycleOwner(), msg -> {
            if (!TextUtils.isEmpty(msg) && getContext() != null) {
                Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getLoadingAction().observe(getViewLifecycleOwner(), loading -> {
            if (Boolean.TRUE.equals(loading)) {
                onLoading(getDefaultLoadingTip());
            } else {
                onLoadingDismiss();
            }
        });
    }

    private Class<?> typeArgument(int index, Class<?> bound) {
        Class<?> c = getClass();
        while (c != null && c != BaseMvvmFragment.class) {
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
