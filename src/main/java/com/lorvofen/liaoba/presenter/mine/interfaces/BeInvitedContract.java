/*
 * Declares the inviter screen: the presenter can load the current inviter, look an inviter up by
 * code, and bind by code, each through a matching model observable and view callback.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.InviterInfoBean;
import io.reactivex.Observable;

public interface BeInvitedContract {

    interface Model extends BaseModel {
        Observable<InviterInfoBean> getInviterInfo();
        /**
         * The lookup by code emits only the nested User, while getInviterInfo emits the whole
         * InviterInfoBean; in both cases the view receives a User.
         */
        Observable<InviterInfoBean.User> getInviterInfoByCode(String code);
        Observable<String> bindInviter(String code);
    }

    interface View extends BaseView {
        void bindInviter();
        void getInviterInfo(InviterInfoBean.User user);
        void getInviterInfoByCode(InviterInfoBean.User inviter);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getInviterInfo();
        public abstract void getInviterInfoByCode(String code);
        public abstract void bindInviter(String code);
    }
}
