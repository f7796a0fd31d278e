/*
 * Inflates a ViewBinding from the subclass's first type argument, binds a presenter, model and
 * view through ContractProxy, and reports visibility in three stages: first visible, visible again
 * and invisible. The view callbacks share isViewPrepared, hasFetchData and rootView. onViewCreated
 * marks the view prepared and runs onInitView and onEvent once, and lazyFetchDataIfPrepared
 * triggers the first-visible work once per view. onDestroyView resets all three, so a recreated
 * view repeats the cycle. Hide/show and the user-visible hint both use the same first-versus-later
 * logic.
 */
package com.lorvofen.lib.common.uiframe.root.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.lib.common.uiframe.BaseFragment;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVBFragment<VB extends ViewBinding, M extends BaseModel, P extends BasePresenter>
        extends BaseFragment {

    /**
     * The host activity, captured in onCreate; it is null before then.
     */
    protected Context mContext = null;
    protected VB viewBinding;
    protected View rootView;
    /**
     * True once onViewCreated has run with a binding; it guards the HUD methods and the visibility
     * callbacks.
     */
    protected boolean isViewPrepared;
    /**
     * Set before lazyFetchData runs, so each created view fetches only once.
     */
    protected boolean hasFetchData;
    protected boolean isPaused = false;
    public P mPresenter;

    /**
     * @return 绑定Presenter与Model
     */
    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(getClass(), 1);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 2);
    }

    protected abstract BaseView getViewImp();

    private void bindMVP() {
        if (getPresenterClazz() != null) {
            mPresenter = getPresenterImpl();
            mPresenter.mContext = getActivity();
            bindVM();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier call is reused. It is detached first, because Android
        // rejects adding a view that already has a parent.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            // When inflation fails or the direct superclass is not parameterized, the parent class
            // supplies the view instead, and onViewCreated then skips its setup.
            getVB(inflater, container);
            if (viewBinding != null) {
                rootView = viewBinding.getRoot();
            } else {
                rootView = super.onCreateView(inflater, container, savedInstanceState);
            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.viewBinding = null;
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The flags are reset so that a recreated view runs onInitView, onEvent and the
        // first-visible fetch again.
        this.viewBinding = null;
        rootView = null;
        isViewPrepared = false;
        hasFetchData = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // hasFetchData is read before the fetch. On the first show it is false, so only
            // lazyFetchData and onFirstVisible run. On later shows it is true, the fetch does
            // nothing and onWithoutFirstVisible runs instead.
            boolean fetchedBefore = hasFetchData;
            lazyFetchDataIfPrepared();
            if (fetchedBefore && isViewPrepared) {
                onWithoutFirstVisible();
            }
        } else if (isViewPrepared) {
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    public void onStart() {
        if (mPresenter == null) {
            bindMVP();
        }
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //如果viewBinding == null 可能是单纯的Fragment或者PagerFragment
        if (!isViewPrepared && viewBinding != null) {
            // Set first, so the steps below run once per view even if onViewCreated is called
            // again.
            isViewPrepared = true;
            if (mPresenter == null) {
                // Binds here too, because onViewCreated comes before onStart and onInitView may
                // need the presenter.
                bindMVP();
            }
            onInitView(savedInstanceState);
            onEvent();
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Same first-versus-later split as onHiddenChanged, applied to pager-style visibility.
            boolean fetchedBefore = hasFetchData;
            lazyFetchDataIfPrepared();
            if (fetchedBefore && isViewPrepared) {
                onWithoutFirstVisible();
            }
        } else if (isViewPrepared) {
            onInvisible();
        }
    }

    /**
     * Runs once per created view, the first time it is shown to the user (right after
     * lazyFetchData).
     */
    protected void onFirstVisible() {
    }

    /**
     * Runs each later time the fragment is shown again (show() or becoming the pager's page).
     */
    protected void onWithoutFirstVisible() {
    }

    /**
     * Runs when the fragment is hidden or stops being the pager's visible page.
     */
    protected void onInvisible() {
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

    @Deprecated
    protected void lazyFetchData() {
    }

    private void lazyFetchDataIfPrepared() {
        // 用户可见fragment && 没有加载过数据 && view已经准备好了 && 我们是FragmentView
        if (getUserVisibleHint() && !hasFetchData && isViewPrepared && rootView != null) {
            // Set before the callbacks, so a visibility change made inside them does not fetch
            // again.
            hasFetchData = true;
            lazyFetchData();
            onFirstVisible();
        }
    }

    private void bindVM() {
        if (mPresenter != null) {
            if (mPresenter.isViewBind()) return;
            if (getModelClazz() != null && getViewImp() != null) {
                ContractProxy.getInstance().<M>bindModel(getModelClazz(), mPresenter);
                ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
                mPresenter.mContext = getActivity();
            }
        }
    }

    private <T> T getPresenterImpl() {
        return ContractProxy.getInstance().presenter(getPresenterClazz());
    }

    /**
     * 获得BaseVBFragment的真实（我们自己定义的Fragment）子类,从而得到其持有的泛型参数VB
     */

    private void getVB(LayoutInflater inflater, ViewGroup viewGroup) {
        // Only the direct superclass is inspected, so a subclass two levels below a parameterized
        // base leaves viewBinding null. The three-argument inflate is called with attachToParent
        // false, because the fragment manager attaches the returned view itself.
        Type type = getClass().getGenericSuperclass();
        try {
            if (type instanceof ParameterizedType) {
                Type[] typeArgs = ((ParameterizedType) type).getActualTypeArguments();
                Class<VB> cls = (Class<VB>) typeArgs[0];
                Method method = cls.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                viewBinding = (VB) method.invoke(null, inflater, viewGroup, false);
            }
        } catch (Exception e) {
            // Failures are only logged; onCreateView then falls back to the parent class's view.
            e.printStackTrace();
        }
    }

    protected void dismiss() {
        onLoadingDismiss();
    }

    protected void showHUD(String message) {
        // HUD calls made before onViewCreated has prepared a binding, or after onDestroyView, are
        // ignored; dismiss has no such check.
        if (!isViewPrepared) {
            return;
        }
        onLoading(message);
    }

    protected void updateHUD(String message) {
        if (!isViewPrepared) {
            return;
        }
        updateLoading(message);
    }

    protected void showHUD(int message_id) {
        if (!isViewPrepared) {
            return;
        }
        // Resolves the text, then goes through the String overload, which checks the flag again.
        String message = getString(message_id);
        showHUD(message);
    }

}
