package com.lorvofen.liaoba.view.common.wedget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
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
    /** Further names of the same settings object (windowParams, dialogConfig). */
    protected DialogParams windowParams = config;
    protected DialogParams dialogConfig = config;

    /** Gravity of the content inside the dialog frame, applied when it opens; -1 leaves the layout's own. */
    protected int contentGravity = -1;
    /** Window gravity set directly by the subclass; -1 keeps the settings' gravity. */
    protected int gravity = -1;
    /** The window spans the screen width whatever the settings' width. */
    protected boolean fullWidth;
    /**
     * Set directly by subclasses (usually in the constructor, applied when the dialog opens); null
     * keeps the settings' value. cancelOnTouchOutside and canceledOnTouchOutside are one setting.
     */
    protected Boolean cancelable;
    protected Boolean cancelOnTouchOutside;
    protected Boolean canceledOnTouchOutside;

    protected P presenter;
    /**
     * Set by dialogs that want a presenter. The presenter is bound whenever the type arguments name
     * one, so this flag changes nothing.
     */
    protected boolean usePresenter;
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
        boolean canCancel = cancelable != null ? cancelable : p.cancelable;
        Boolean outside = canceledOnTouchOutside != null ? canceledOnTouchOutside : cancelOnTouchOutside;
        dialog.setCancelable(canCancel);
        dialog.setCanceledOnTouchOutside(canCancel
                && (outside != null ? outside : p.dismissOnDecorClick && p.cancelOnTouchOutside));
        Window window = dialog.getWindow();
        if (window == null) return;
        if (!(p.useStyle && p.themeRes() != 0)) {
            window.setBackgroundDrawable(new ColorDrawable(p.backgroundColor));
        }
        window.setGravity(gravity != -1 ? gravity : p.gravity);
        window.setLayout(fullWidth ? ViewGroup.LayoutParams.MATCH_PARENT : p.width, p.height);
        if (p.showStatusBar) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        applyContentGravity();
        if (p.dimBehind) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (p.enterAnimation != 0) window.setWindowAnimations(p.enterAnimation);
    }

    private void applyContentGravity() {
        if (contentGravity == -1 || container == null) return;
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            if (lp instanceof FrameLayout.LayoutParams) {
                ((FrameLayout.LayoutParams) lp).gravity = contentGravity;
                child.setLayoutParams(lp);
            }
        }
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

    /** Opens the dialog; subclasses read the flag (for example whether the content is reset first). */
    public void show(boolean flag) {
        show();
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

    /** Reloads what the dialog shows; subclasses add their own requests. */
    public void refresh() {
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

    public void dismissDialog() {
        dismiss();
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
