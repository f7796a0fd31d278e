package com.lorvofen.base.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Presenter side of an MVP contract. ContractProxy sets mView and mModel; the screen sets
 * mContext. Requests started by the presenter are added to {@link #disposable}, which is
 * cleared when the view is unbound.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseModel> {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public Context mContext;
    protected V mView;
    protected M mModel;
    public CompositeDisposable disposable = new CompositeDisposable();

    public void attachView(V view) {
        this.mView = view;
    }

    /**
     * Drops the view and disposes every request still running for it.
     */
    public void detachView() {
        this.mView = null;
        disposable.clear();
    }

    public void attachModel(M model) {
        this.mModel = model;
    }

    public void detachModel() {
        this.mModel = null;
    }

    public boolean isViewBind() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }

    public M getModel() {
        return mModel;
    }

    public Context getContext() {
        return mContext;
    }

    public CompositeDisposable getDisposable() {
        return disposable;
    }

    /**
     * A JSON request body for the given JSON text.
     */
    public RequestBody getRequestBody(String json) {
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
