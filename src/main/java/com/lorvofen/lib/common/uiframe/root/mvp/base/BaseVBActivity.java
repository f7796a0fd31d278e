/*
 * Builds the activity's content from a ViewBinding inflated by reflection, and binds a presenter,
 * model and view through ContractProxy. BaseRootActivity.initContentView calls getContentView,
 * which inflates the binding class named by the subclass's first type argument. Because setToolbar
 * returns null, that binding root is set directly, with no toolbar wrapper. onCreate binds the
 * presenter before onInitView and onEvent run, onStart retries the binding while mPresenter is
 * null, and onDestroy unbinds the presenter and drops it.
 */
package com.lorvofen.lib.common.uiframe.root.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Root Activity class for subclass to reuse the widget and ui.
 */

public abstract class BaseVBActivity<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter>
        extends BaseRootActivity {

    public VB viewBinding;
    protected P mPresenter;

    /**
     * @return 绑定Presenter与Model
     */
    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(getClass(), 1);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 2);
    }

    protected abstract BaseView getView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the presenter and its bindings exist before onInitView and onEvent run,
        // so subclass setup can already use mPresenter.
        bindMVP();
        onInitView(savedInstanceState);
        onEvent();
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    private void bindMVP() {
        // With no presenter class, mPresenter stays null and every later presenter step is
        // skipped.
        if (getPresenterClazz() != null) {
            mPresenter = getPresenterImpl();
            mPresenter.mContext = this;
            bindVM();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Unbinds in the reverse of bindVM's order: the view first, then the model.
            ContractProxy.getInstance().unbindView(getView(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
            mPresenter = null;
        }
    }

    @Override
    protected void onStart() {
        // Binding is retried at each start while mPresenter is null, for example when no presenter
        // class was found.
        if (mPresenter == null) {
            bindMVP();
        }
        super.onStart();
    }

    private void bindVM() {
        if (mPresenter != null) {
            // Returns early when the presenter already has a view, so repeated calls do not bind
            // twice.
            if (mPresenter.isViewBind()) {
                return;
            }
            // Both the model class and the view must be present; otherwise the presenter keeps
            // only its context.
            if (getModelClazz() != null && getView() != null) {
                ContractProxy.getInstance().<M>bindModel(getModelClazz(), mPresenter);
                ContractProxy.getInstance().bindView(getView(), mPresenter);
                mPresenter.mContext = this;
            }
        }
    }

    /**
     * 初始化View
     *
     * @param savedInstanceState 获取Bundle内的数据
     */
    protected abstract void onInitView(Bundle savedInstanceState);

    /**
     * 给页面上的控件设置点击，滑动，触摸等一系列事件
     */
    protected abstract void onEvent();

    private <T> T getPresenterImpl() {
        return ContractProxy.getInstance().presenter(getPresenterClazz());
    }

    @Override
    public View getContentView() {
        getVB();
        return viewBinding.getRoot();
    }

    /**
     * 获得BaseVBActivity的真实（我们自己定义的Activity）子类,从而得到其持有的泛型参数VB
     */

    private void getVB() {
        // Starts at the runtime class and walks up the superclass chain. At each step it takes the
        // first type argument of a parameterized superclass and calls that class's static
        // inflate(LayoutInflater). For example, MainActivity extends
        // BaseVBActivity<ActivityMainBinding, ...> resolves on the first step. A step that is not
        // parameterized, or a call that fails, records a message and moves one level up. If no
        // step succeeds, the last message goes into the IllegalArgumentException.
        Type type = getClass().getGenericSuperclass();
        Class superClazz = getClass().getSuperclass();
        String message = "";
        while (superClazz != null) {
            try {
                if (type instanceof ParameterizedType) {
                    viewBinding = (VB) ((Class<VB>) ((ParameterizedType) type).getActualTypeArguments()[0])
                            .getDeclaredMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                    break;
                } else {
                    message = "Type is not an instance of ParameterizedType";
                }
            } catch (Exception e) {
                message = e.getMessage();
                e.printStackTrace();
            }
            type = superClazz.getGenericSuperclass();
            superClazz = superClazz.getSuperclass();
        }
        if (viewBinding == null) {
            throw new IllegalArgumentException("There is no generic of ViewBinding. error:" + message);
        }
    }

    public void dismiss() {
        onLoadingDismiss();
    }

    public void showHUD(String message) {
        onLoading(message);
    }

    public void updateHUD(String message) {
        updateLoading(message);
    }

    public void showHUD(int message_id) {
        onLoading(message_id);
    }

}
