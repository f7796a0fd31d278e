/*
 * Dialog base that adds data binding, an activity-scoped ViewModel and its own Lifecycle to
 * PickerDialog. The constructor runs all setup: options, picker views, animation, events, then
 * inflating the layout into contentContainer, fetching the ViewModel and binding it. show and
 * dismiss drive the LifecycleRegistry, so LiveData observers bound to this dialog receive updates
 * only while it is shown. ViewModel errors are shown as toasts.
 */
package com.lorvofen.liaoba.mvvm;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;

import com.lorvofen.lib.common.uiframe.root.mvvm.base.BaseViewModel;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerDialog;
import com.lorvofen.liaoba.view.common.wedget.PickerView.PickerOptions;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import toast.ToastUtils;

public abstract class BaseMvvmDialog<VB extends ViewDataBinding, VM extends BaseViewModel> extends PickerDialog implements LifecycleOwner {

    /**
     * The dialog's own lifecycle, which moves only through the events sent from show and dismiss.
     */
    private LifecycleRegistry registry = new LifecycleRegistry(this);
    protected VB binding;
    public VM viewModel;

    private FragmentActivity activity;

    protected FragmentActivity getActivity() {
        return activity;
    }


    /**
     * Setup runs inside the constructor. Subclass overrides such as initOptions, getLayout and
     * initView are therefore called before the subclass's own field initializers have run.
     * mPickerOptions must be set before initOptions uses it.
     */
    public BaseMvvmDialog(@NonNull FragmentActivity context) {
        super(context);
        this.mPickerOptions = new PickerOptions();
        this.activity = context;
        initOptions();
        initBaseView();
    }


    @Override
    public void show() {
        super.show();
        // START then RESUME lets LiveData observers owned by this dialog become active once the
        // dialog is visible.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }


    @Override
    public void dismiss() {
        // The guard stops a repeated dismiss from sending ON_STOP twice.
        if (!isShowing()) return;
        super.dismiss();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    }


    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * Binding variable id; the default 0 is passed to setVariable unless a subclass overrides it.
     */
    protected int getVariableId() {
        return 0;
    }


    /*
     * 布局的xml文件
     * @return xml
     */
    protected abstract int getLayout();


    protected abstract void initOptions();

    protected abstract void initView();

    protected String getViewModelKey() {
        return "";
    }

    /**
     * Reads only the direct generic superclass. A subclass of a concrete subclass that declares no
     * type arguments of its own falls back to BaseViewModel.
     */
    private Class<VM> getViewModel() {
        //从泛型参数中取VM的类型，取不到时退回BaseViewModel
        Type superClass = getClass().getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            return (Class<VM>) BaseViewModel.class;
        }
        //获取泛型VM
        Type[] types = ((ParameterizedType) superClass).getActualTypeArguments();
        //判断是否存在两个一下的泛型，这里应该也不会出现这种情况吧~~
        if (types.length < 2) {
            return (Class<VM>) BaseViewModel.class;
        }

        Type type = types[1];

        if (!(type instanceof Class)) {
            return (Class<VM>) BaseViewModel.class;
        }

        return (Class<VM>) type;
    }

    private void initBaseView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();

        initMVVM();

        initObserver();
    }

    private void initMVVM() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), this.contentContainer, true);
        // The ViewModel is scoped to the activity, so dialogs using the same key and class on one
        // activity get the same instance.
        viewModel = new ViewModelProvider(activity).get(getViewModelKey(), getViewModel());
        binding.setVariable(getVariableId(), viewModel);
        binding.setLifecycleOwner(this);

        initView();
    }


    private void initObserver() {
        // A ViewModel shared through the activity may already have an error observer, and this
        // check avoids adding a second one that would show every toast twice.
        if (!viewModel.getOnErrorAction().hasActiveObservers()) {
            viewModel.getOnErrorAction().observe(this,
                    msg -> ToastUtils.showToast(activity, msg)
            );
        }
    }
}
