/*
 * Runs an MVP fragment's setup once per created view: onCreateView inflates and binds the layout,
 * onViewCreated binds the presenter and then runs the init hooks, and every visibility callback
 * goes through one guard that fires lazyFetchData once per view. isViewPrepared and hasFetchData
 * are reset in onDestroyView, while the presenter lives until onDestroy, so a recreated view
 * reruns its setup against the same presenter.
 */
package com.dorvarex.base.baseui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP fragment built from a layout id: onCreateView inflates getLayoutId() and binds the
 * fragment's ButterKnife fields; the presenter (type argument P) gets a new model (M) and this
 * fragment as view. onInitView and onEvent run once per created view, lazyFetchData the first
 * time the view is visible to the user.
 */
public abstract class BaseFragment<M extends BaseModel, P extends BasePresenter>
        extends com.lorvofen.lib.common.uiframe.BaseFragment {

    protected Context mContext;
    protected View rootView;
    protected P mPresenter;
    /**
     * True from onViewCreated until onDestroyView; it gates the one-time setup, the lazy fetch and
     * showHUD.
     */
    protected boolean isViewPrepared;
    /**
     * Set by the first lazy fetch of a view and cleared together with the view, so a new view
     * fetches again.
     */
    protected boolean hasFetchData;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract BaseView getViewImp();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    protected void lazyFetchData() {
    }

    protected Class getModelClazz() {
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    /** The bound presenter; null before the view is created and after it is destroyed. */
    public P getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view still held is detached from its previous parent before being returned, since a
        // view can have only one parent; it is neither inflated nor bound again.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isViewPrepared) {
            isViewPrepared = true;
            bindMVP();
            onInitView(savedInstanceState);
            onEvent();
            lazyFetchDataIfPrepared();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyFetchDataIfPrepared();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) lazyFetchDataIfPrepared();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) lazyFetchDataIfPrepared();
    }

    private void lazyFetchDataIfPrepared() {
        // All five must hold, whichever callback calls this; for example setUserVisibleHint(true)
        // arriving before the view exists does nothing, and the call at the end of onViewCreated
        // does the fetch instead.
        if (getUserVisibleHint() && !isHidden() && !hasFetchData && isViewPrepared && rootView != null) {
            hasFetchData = true;
            lazyFetchData();
        }
    }

    private void bindMVP() {
        // A presenter kept from an earlier view of this fragment is reused; without a presenter
        // class there is no MVP binding at all.
        if (mPresenter != null || getPresenterClazz() == null) return;
        mPresenter = ContractProxy.getInstance().presenter(getPresenterClazz());
        mPresenter.mContext = getActivity();
        // Model and view are bound only when both are available, but the presenter is created
        // either way.
        if (getModelClazz() != null && getViewImp() != null) {
            ContractProxy.getInstance().bindModel(getModelClazz(), mPresenter);
            ContractProxy.getInstance().bindView(getViewImp(), mPresenter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // ButterKnife throws IllegalStateException when the bindings were already cleared, so
            // a repeated unbind is ignored.
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
            }
            unbinder = null;
        }
        rootView = null;
        isViewPrepared = false;
        hasFetchData = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getViewImp(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
            mPresenter = null;
        }
    }

    protected void showHUD(String message) {
        // Shown only while a view is prepared; dismiss has no such check.
        if (isViewPrepared) onLoading(message);
    }

    protected void showHUD(int messageId) {
        if (isViewPrepared) onLoading(messageId);
    }

    protected void dismiss() {
        onLoadingDismiss();
    }
}
