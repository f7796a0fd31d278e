/*
 * Declares the MVP contract for linking other login methods to the current account. The Presenter
 * takes user actions without a Context, the Model turns each action into an RxJava Observable for
 * a server call that needs a Context, and the View receives the results. The int constants are the
 * login-type codes passed as loginType. Their values are not contiguous: SNAP is 9 while GOOGLE is
 * 7.
 */
package com.lorvofen.liaoba.presenter.mine.interfaces;

import android.content.Context;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.mine.AccountBindInfo;

import io.reactivex.Observable;

/**
 * <b>功能描述：</b>账户绑定<br><br>
 */
public interface AccountBindContract {
    /** 手机号 */
    int MOBILE = 1;
    /**
     * 微信
     */
    int WECHAT = 2;
    /**
     * QQ
     */
    int QQ = 3;
    /**
     * Facebook
     */
    int FACEBOOK = 4;
    /**
     * Ins
     */
    int INS = 5;
    /**
     * 邮箱
     */
    int MAILBOX = 6;
    /**
     * Google
     */
    int GOOGLE = 7;
    /**
     * Snap
     */
    int SNAP = 9;

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getBindInfo();

        public abstract void bindMailAccount(int loginType, String mail, String code);

        /**
         * openId, nickName and headPhoto are the profile values of the third-party login named by
         * loginType, sent as they are.
         */
        public abstract void bindThirdAccount(int loginType, String openId, String nickName, String headPhoto);
    }

    interface Model extends BaseModel {
        /**
         * Returns the current binding state of every method as one AccountBindInfo, which
         * View.getBindInfo then displays.
         */
        Observable<AccountBindInfo> getBindInfo(Context context);

        Observable<String> bindMailAccount(Context context, int loginType, String mail, String code);

        Observable<String> bindThirdAccount(Context context, int loginType, String openId, String nickName, String headPhoto);
    }

    interface View extends BaseView {
        void getBindInfo(AccountBindInfo info);

        /**
         * Shared by both bind paths: type is the loginType that was bound and content is the value
         * to show for it.
         */
        void bindSuccess(int type, String content);
    }
}
