/*
 * Picker dialog that owns a presenter created and bound through ContractProxy. The constructor
 * sets up the options and the presenter, then calls initOptions, initBaseView, initContentView and
 * initDataBinding in that order. Dismiss drops the presenter unless keepPresenter is set. Show
 * builds a new presenter when one is missing.
 */
package com.lorvofen.liaoba.view.common.wedget.PickerView;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

import java.lang.ref.SoftReference;

public abstract class MvpPickerDialog<M extends BaseModel, P extends BasePresenter> extends PickerDialog {

    protected P presenter;
    /**
     * When true, dismiss leaves the presenter bound so a later show reuses it. Activity destroy
     * still unbinds it.
     */
    protected boolean keepPresenter = false;

    protected SoftReference<Context> contextRef;
    protected Context context;

    public MvpPickerDialog(Context context) {
        super(context);
        this.contextRef = new SoftReference<>(context);
        this.context = contextRef.get();

        mPickerOptions = new PickerOptions();
        initPresenter();
        initOptions();
        initBaseView();
        initContentView();
        initDataBinding();
    }

    private <T> T createPresenter() {
        return ContractProxy.getInstance().presenter(getPresenterClass());
    }

    private void initPresenter() {
        // With no presenter class, presenter stays null and show tries again.
        if (getPresenterClass() != null) {
            presenter = createPresenter();
            presenter.mContext = context;
            bindPresenter();
        }
    }

    private void bindPresenter() {
        // Binding is skipped if the view is already bound or if the model class or base view is
        // null. In that case the presenter stays unbound.
        if (presenter != null && !presenter.isViewBind() && getModelClass() != null && getBaseView() != null) {
            ContractProxy.getInstance().bindModel(getModelClass(), presenter);
            ContractProxy.getInstance().bindView(getBaseView(), presenter);

            presenter.mContext = context;
        }
    }

    protected Class getPresenterClass() {
        // Index 1 here and index 0 in getModelClass are the positions of P and M in the class's
        // type parameters.
        return ContractProxy.getPresenterClazz(getClass(), 1);
    }

    public void unbindPresenter() {
        if (presenter != null) {
            ContractProxy.getInstance().unbindView(getBaseView(), presenter);
            ContractProxy.getInstance().unbindModel(getModelClass(), presenter);
            // Nulling lets show create a fresh presenter next time.
            presenter = null;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (!keepPresenter) {
            unbindPresenter();
        }
    }

    protected void initBaseView() {
        setDialogOutSideCancelable();
        initViews();
        initAnim();
        initEvents();
    }

    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        super.onActivityDestroy(owner);
        unbindPresenter();
    }

    @Override
    public void show() {
        if (presenter == null) {
            initPresenter();
        }
        if (presenter != null) {
            if (mPickerOptions != null) {
                mPickerOptions.showing = true;
            }
        }
        super.show();
    }

    protected abstract BaseView getBaseView();

    protected Class getModelClass() {
        return ContractProxy.getModelClazz(getClass(), 0);
    }

    protected abstract void initDataBinding();

    protected abstract void initContentView();

    protected abstract void initOptions();

}
