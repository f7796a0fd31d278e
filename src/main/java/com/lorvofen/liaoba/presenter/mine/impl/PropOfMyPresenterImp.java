/*
 * Presenter for the user's own props: it puts a backpack item into use or takes it out of use,
 * deletes an item, and lists unexpired items of one type. Each call forwards to the model, then
 * reports success or the server's error text to the view. The item or list position the caller
 * gave is passed back so the view can update that row. mModel and mView are read without null
 * checks, so both must be attached when a call is made and when its result arrives.
 */
package com.lorvofen.liaoba.presenter.mine.impl;

import com.dorvarex.base.net.exception.ResponseThrowable;
import com.lorvofen.liaoba.bean.mine.BackPacket;
import com.lorvofen.liaoba.presenter.mine.interfaces.PropOfMyContract;
import com.lorvofen.liaoba.rxjava2.CallbackObserver;

import java.util.ArrayList;
import java.util.List;

public class PropOfMyPresenterImp extends PropOfMyContract.Presenter {
    @Override
    public void backPacketInUse(final BackPacket backPacket) {
        // Only the item's id goes to the model; the full bean is handed back to the view on
        // success.
        mModel.backPacketInUse(mContext, backPacket.getId()).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
               mView.propInUse(backPacket);
            }
        });
    }

    @Override
    public void cancelUse(final BackPacket backPacket, final int position) {
        // position isn't sent to the model; it is only echoed back to the view so the right row
        // can be updated.
        mModel.cancelUse(backPacket.getId()).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.cancelUser(backPacket,position);
            }
        });
    }

    @Override
    public void deleteProp(String id, final int position) {
        mModel.deleteProp(id).subscribe(new CallbackObserver<String>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) {
                mView.showErrorWithStatus(e.message);
            }

            @Override
            public void onSuccess(String s) {
                mView.deleteSuccess(position);
            }
        });

    }

    @Override
    public void getBackPacket(final int type) {
        // The model returns the whole backpack, and filtering by type happens here in onSuccess.
        mModel.getBackPacket(mContext).subscribe(new CallbackObserver<List<BackPacket>>(getDisposable()) {
            @Override
            protected void onError(ResponseThrowable e) { }

            @Override
            public void onSuccess(List<BackPacket> backPackets) {
                List<BackPacket> myBackPackets =new ArrayList<>();
                if (backPackets != null){
                    for (BackPacket backPacket : backPackets){
                        // Keeps items of the requested type that have not expired. For example,
                        // with type 3, an expired type-3 item and every type-1 item are dropped.
                        if (type == backPacket.getType() && !backPacket.isExpired()){
                            myBackPackets.add(backPacket);
                        }
                    }
                    // A null response skips the view call, while an empty filtered list is still
                    // delivered; failures are ignored without telling the view.
                    mView.getMyProp(myBackPackets,type);
                }
            }
        });
    }
}
