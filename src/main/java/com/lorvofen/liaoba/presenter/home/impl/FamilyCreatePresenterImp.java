/*
 * Creates and edits families and lists the user's own groups, reporting each outcome to the view.
 * Creating always uploads the image first and passes the returned URL to createFamily; editing
 * uploads only when a logo path is given. The upload chains run the second request on the IO
 * scheduler and the callbacks on the main-thread scheduler. Every callback checks that a view is
 * still attached.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import android.text.TextUtils;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilySquareContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import io.reactivex.Observable;

import java.util.List;

import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;

public class FamilyCreatePresenterImp extends FamilySquareContract.CreatePresenter {
    @Override
    public void createFamily(String name,
                             String notice,
                             String imagePath,
                             String category,
                             boolean is_recommend,
                             String recommend_reason) {
        // If the upload fails, createFamily is never called and onError receives the upload error.
        mModel.uploadImage(imagePath)
                .observeOn(IoScheduler.get())
                .flatMap(imgUrl -> mModel.createFamily(name, notice, imgUrl,category,is_recommend,recommend_reason))
                .observeOn(MainThreadScheduler.get())
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(String familyId) {
                        if (mView != null) {
                            // familyId is whatever string the create request returns.
                            mView.createSuccess(familyId);
                        }
                    }
                });
    }

    @Override
    public void editFamilyInfo(String familyId, String name, String notice, String logo, String category,boolean is_recommend,String recommend_reason) {
        Observable<String> observable;
        // TextUtils.isEmpty is true for both null and "", so either value skips the upload and is
        // passed to editFamilyInfo unchanged.
        if (TextUtils.isEmpty(logo)) {
            // This path has no scheduler switch, so the callbacks run wherever the model's
            // observable delivers them.
            observable = mModel.editFamilyInfo(familyId,name,notice,logo,category,is_recommend,recommend_reason);
        } else {
            // A non-empty logo is treated as a local image path, and the uploaded URL replaces it
            // in the edit request.
            observable = mModel.uploadImage(logo)
                    .observeOn(IoScheduler.get())
                    .flatMap(imgUrl -> mModel.editFamilyInfo(familyId,name,notice,imgUrl,category,is_recommend,recommend_reason))
                    .observeOn(MainThreadScheduler.get());
        }
        observable
                .subscribe(new CallbackObserver<String>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.message);
                        }
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (mView != null) {
                            // The view gets the submitted name and notice plus the string returned
                            // by the edit request.
                            mView.editSuccess(name,notice,s);
                        }
                    }
                });
    }

    @Override
    public void getMyGroupList() {
        // With no model attached, the call returns without any view callback.
        if (mModel == null) {return;}
        mModel.getMyGroupList()
                .subscribe(new CallbackObserver<List<GroupBean>>(getDisposable()) {
                    @Override
                    protected void onError(ResponseThrowable e) {
                        if (mView != null) {
                            mView.showErrorWithStatus(e.getMsg());
                        }
                    }

                    @Override
                    public void onSuccess(List<GroupBean> list) {
                        if (mView != null) {
                            mView.getMyGroupList(list);
                        }
                    }
                });
    }
}
