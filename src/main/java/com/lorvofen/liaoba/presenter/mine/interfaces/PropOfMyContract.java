/*
 * Declares the contract for the user's own props: list the backpack, delete a prop, start using
 * one, and cancel use. The Model works by propId, while the Presenter takes BackPacket objects and
 * list positions. Those positions are echoed to the View so it can update the matching row. The
 * View can receive lists whole through getMyProp or split through the default methods.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.BackPacket;

import io.reactivex.Observable;

import java.util.List;

public interface PropOfMyContract {

    abstract class Presenter extends BasePresenter<View, Model>{

        /**
         * type is not sent to the Model, which returns the whole backpack; it is handed back to
         * View.getMyProp.
         */
        public abstract void getBackPacket(int type);
        public abstract void deleteProp(String propId,int position);
        public abstract void backPacketInUse(BackPacket backPacket);
        /**
         * Only the prop id reaches Model.cancelUse; backPacket and position are passed back
         * through View.cancelUser.
         */
        public abstract void cancelUse(BackPacket backPacket,int position);
    }

    interface Model extends BaseModel {
        Observable<List<BackPacket>> getBackPacket(Context context);
        Observable<String> deleteProp(String propId);
        /**
         * Unlike deleteProp and cancelUse, this call also needs a Context.
         */
        Observable<String> backPacketInUse(Context context,String propId);
        Observable<String> cancelUse(String propId);
    }

    interface View extends BaseView {
        void propInUse(BackPacket backPacket);
        void deleteSuccess(int position);
        void getMyProp(List<BackPacket> backPackets, int type);
        void cancelUser(BackPacket backPacket,int position);

        /**
         * Split callbacks for screens that show mounts and headwear on separate tabs; screens that
         * take the list through getMyProp keep these no-ops.
         */
        default void getMounts(List<BackPacket> backPackets) {
        }

        default void getHeadwear(List<BackPacket> backPackets) {
        }
    }
}
