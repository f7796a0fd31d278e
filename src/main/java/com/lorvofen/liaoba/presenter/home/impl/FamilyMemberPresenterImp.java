/*
 * Sends three requests against one family, all built the same way. Each checks the model,
 * subscribes with a CallbackObserver, passes the answer on success to the matching View callback,
 * and shows the error text on failure. Member paging, a lookup of one member by keyword, and the
 * diamond withdrawal share no state beyond the inherited model, view and context.
 */
package com.lorvofen.liaoba.presenter.home.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import com.lorvofen.liaoba.presenter.home.interfaces.FamilyMemberContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

/**
 * Members of a family, member lookup and the diamond withdrawal.
 */
public class FamilyMemberPresenterImp extends FamilyMemberContract.Presenter {

    @Override
    public void getFamilyMemberInfo(String familyId, final int page) {
        if (mModel == null) return;
        // page is captured and echoed to getFamilyMemberInfo so the screen knows which page the
        // bean holds.
        mModel.getFamilyMemberInfo(mContext, familyId, page).subscribe(new CallbackObserver<FamilyMemberBean>(getDisposable()) {
            @Override
            public void onSuccess(FamilyMemberBean data) {
                // A reply that arrives after the view is gone is dropped instead of throwing.
                if (mView == null) return;
                mView.getFamilyMemberInfo(data, page);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void getFamilyMember(String familyId, String keyword) {
        if (mModel == null) return;
        mModel.getFamilyMember(mContext, familyId, keyword).subscribe(new CallbackObserver<FamilyMemberBean.Member>(getDisposable()) {
            @Override
            public void onSuccess(FamilyMemberBean.Member data) {
                if (mView == null) return;
                mView.getFamilyMember(data);
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }

    @Override
    public void diamondWithdraw(String familyId) {
        if (mModel == null) return;
        mModel.diamondWithdraw(mContext, familyId).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            public void onSuccess(String data) {
                if (mView == null) return;
                // The withdrawal's String reply is discarded; the view is only told that it
                // succeeded.
                mView.diamondWithdraw();
            }

            @Override
            protected void onError(ResponseThrowable e) {
                if (mView != null) mView.showErrorWithStatus(e.message);
            }
        });
    }
}
