package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.base.model.ContractProxy;

/**
 * MVP dialog of the chat-room screens. The constructor lets the subclass set the window
 * (configure and the other window hooks fill {@link #config}), builds a Dialog whose content is
 * {@link #container}, calls initView (the subclass inflates into container, usually with
 * ButterKnife.bind) and initListener, and binds the presenter named by the type arguments
 * (M model, P presenter) to getBaseView(). show() / onShow() open it, loadData runs on every show.
 * <p>
 * The window hooks and container fields carry several names because the subclasses use
 * different ones; they are the same settings and the same view.
 */
public abstract class BaseDialog<M extends BaseModel, P extends BasePresenter> {

    protected Context context;
    protected Dialog dialog;
    /** The content root; parentView, parent and contentLayout are the same view. */
    protected ViewGroup container;
    protected ViewGroup parentView;
    protected ViewGroup parent;
    protected ViewGroup contentLayout;

    /** Window settings; params and dialogParams start as the same object. */
    protected DialogParams config = new DialogParams();
    protected DialogParams params = config;
    protected DialogParams dialogParams = config;

    protected P presenter;
    private DialogInterface.OnDismissListener onDismissListener;

    public BaseDialog(Context context) {
        this.context = context;
        configure();
        initConfig();
        initWindowParams();
        initWindow();
        setupWindow();
        setDialogStyle();
        configureDialog();
        createDialog();
        initView();
        initViews();
        initListener();
        initListeners();
        setupDefaults();
        bindPresenter();
        initData();
    }

    // ---- hooks (all optional) ----

    protected void configure() {
    }

    protected void initConfig() {
    }

    protected void initWindowParams() {
    }

    protected void initWindow() {
    }

    protected void setupWindow() {
    }

    protected void setDialogStyle() {
    }

    protected void configureDialog() {
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void initListener() {
    }

    protected void initListeners() {
    }

    protected void setupDefaults() {
    }

    protected void initData() {
    }

    /** Runs on every show. */
    protected void loadData() {
    }

    /** The view the presenter reports to; null for dialogs without a presenter. */
    protected BaseView getBaseView() {
        return null;
    }

    protected BaseView getViewImp() {
        return null;
    }

    protected BaseView createPresenter() {
        return null;
    }

    protected BaseView getPresenter() {
        return null;
    }

    // ---- window ----

    private DialogParams settings() {
        if (dialogParams != config) return dialogParams;
        if (params != config) return params;
        return config;
    }

    private void createDialog() {
        DialogParams p = settings();
        dialog = p.themeRes() != 0 ? new Dialog(context, p.themeRes()) : new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = new FrameLayout(context);
        if (p.decorViewId != 0) root.setId(p.decorViewId);
        container = root;
        parentView = root;
        parent = root;
        contentLayout = root;
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        applyWindow(p);
        dialog.setOnDismissListener(d -> {
            onDismiss();
            if (onDismissListener != null) onDismissListener.onDismiss(d);
        });
    }

    private void applyWindow(DialogParams p) {
        dialog.setCancelable(p.cancelable);
        dialog.setCanceledOnTouchOutside(p.cancelable && p.dismissOnDecorClick);
        Window window = dialog.getWindow();
        if (window == null) return;
        if (!(p.useStyle && p.themeRes() != 0)) {
            window.setBackgroundDrawable(new ColorDrawable(p.backgroundColor));
        }
        window.setGravity(p.gravity);
        window.setLayout(p.width, p.height);
        if (p.dimBehind) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (p.enterAnimation != 0) window.setWindowAnimations(p.enterAnimation);
    }

    private void bindPresenter() {
        Class presenterClass = ContractProxy.getPresenterClazz(getClass(), 1);
        if (presenterClass == null) return;
        presenter = ContractProxy.getInstance().presenter(presenterClass);
        presenter.mContext = context;
        BaseView view = firstNonNull(getBaseView(), getViewImp(), createPresenter(), getPresenter());
        Class modelClass = ContractProxy.getModelClazz(getClass(), 0);
        if (view != null && modelClass != null) {
            ContractProxy.getInstance().bindModel(modelClass, presenter);
            ContractProxy.getInstance().bindView(view, presenter);
        }
    }

    private static BaseView firstNonNull(BaseView... views) {
        for (BaseView v : views) if (v != null) return v;
        return null;
    }

    // ---- showing ----

    public void show() {
        onShow();
    }

    /**
     * Opens the dialog (nothing happens while the host activity is finishing).
     */
    public void onShow() {
        Activity activity = findActivity(context);
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return;
        if (!dialog.isShowing()) {
            applyWindow(settings());
            dialog.show();
        }
        loadData();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException ignored) {
            }
        }
    }

    /** Called after the window closed. */
    protected void onDismiss() {
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
    }

    /**
     * Unbinds the presenter; call when the dialog will not be shown again.
     */
    public void release() {
        dismiss();
        if (presenter != null) {
            ContractProxy.getInstance().unbindView(null, presenter);
            ContractProxy.getInstance().unbindModel(null, presenter);
            presenter = null;
        }
    }

    public Context getContext() {
        return context;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
