/*
 * Declares the contract for a family's member list: paged member info, a lookup of one member, and
 * a diamond withdrawal whose success reaches the View without data. Every Model call needs a
 * Context while the Presenter calls take none, so the implementation supplies its own.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BasePresenter;
import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.home.FamilyMemberBean;
import io.reactivex.Observable;

public interface FamilyMemberContract {

    interface Model extends BaseModel {
        Observable<FamilyMemberBean> getFamilyMemberInfo(Context context, String familyId, int type);
        /**
         * The Presenter's keyword is passed in as the id argument here.
         */
        Observable<FamilyMemberBean.Member> getFamilyMember(Context context, String familyId, String id);
        Observable<String> diamondWithdraw(Context context, String familyId);
    }

    interface View extends BaseView {
        void diamondWithdraw();
        void getFamilyMember(FamilyMemberBean.Member memberBean);
        void getFamilyMemberInfo(FamilyMemberBean bean, int page);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getFamilyMemberInfo(String familyId, int page);

        /** Looks up one member of the family by id. */
        public abstract void getFamilyMember(String familyId, String keyword);

        public abstract void diamondWithdraw(String familyId);
    }
}
