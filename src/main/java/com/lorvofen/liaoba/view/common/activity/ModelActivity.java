/*
 * Base of the MVP screens. onCreate binds the ButterKnife views, then creates the presenter
 * through ContractProxy and links it to a model and to the screen's view. Only after that does it
 * hand over to the subclass's onInitView and onEvent, so both can already use mPresenter.
 * onDestroy removes the view and model links in the reverse order, then releases the view
 * bindings. isPaused follows the resume and pause callbacks for subclasses to read.
 */
package com.lorvofen.liaoba.view.common.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;
import com.lorvofen.base.widget.CommonToolbar;
import com.lorvofen.lib.common.uiframe.root.BaseRootActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * <pre>
 *     desc   : 需要加载Presenter的Activity基类（布局 + ButterKnife）
 * </pre>
 * The content is inflated from getLayoutId() (under the toolbar from setToolbar), the activity's
 * ButterKnife fields are bound, then the presenter (type argument P) gets a new model (M) and
 * getView(); onInitView and onEvent run after that.
 */
public abstract class ModelActivity<M extends BaseModel, P extends BasePresenter> extends BaseRootActivity {

    protected P mPresenter;
    /**
     * Starts true, so a screen counts as paused until its first onResume.
     */
    protected boolean isPaused = true;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract BaseView getView();

    protected abstract void onInitView(Bundle savedInstanceState);

    protected abstract void onEvent();

    protected Class getModelClazz() {
        // Indexes 0 and 1 follow the order of the type parameters M and P.
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    protected Class getPresenterClazz() {
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    @Override
    protected CommonToolbar setToolbar() {
        return null;
    }

    @Override
    public View getContentView() {
        return LayoutInflater.from(this).inflate(getLayoutId(), null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bound before bindMVP and onInitView so the annotated view fields are already set when
        // the subclass first uses them.
        unbinder = ButterKnife.bind(this);
        bindMVP();
        onInitView(savedInstanceState);
        onEvent();
    }

    private void bindMVP() {
        // A presenter already in place is kept. A screen with no presenter class skips MVP
        // altogether, and mPresenter stays null.
        if (mPresenter != null || getPresenterClazz() == null) return;
        mPresenter = ContractProxy.getInstance().presenter(getPresenterClazz());
        mPresenter.mContext = this;
        // Model and view are bound only when both exist; otherwise the presenter gets just its
        // context.
        if (getModelClazz() != null && getView() != null) {
            ContractProxy.getInstance().bindModel(getModelClazz(), mPresenter);
            ContractProxy.getInstance().bindView(getView(), mPresenter);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home (up) arrow acts like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        isPaused = false;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mPresenter is set to null after unbinding, so a later pass through this block does
        // nothing.
        super.onDestroy();
        if (mPresenter != null) {
            ContractProxy.getInstance().unbindView(getView(), mPresenter);
            ContractProxy.getInstance().unbindModel(getModelClazz(), mPresenter);
            mPresenter = null;
        }
        if (unbinder != null) {
            // unbind throws IllegalStateException when the bindings are already cleared; that case
            // is ignored.
            try {
                unbinder.unbind();
            } catch (IllegalStateException ignored) {
            }
            unbinder = null;
        }
    }

    public void showHUD(String message) {
        onLoading(message);
    }

    public void showHUD(int messageId) {
        onLoading(messageId);
    }

    public void dismiss() {
        onLoadingDismiss();
    }
}
