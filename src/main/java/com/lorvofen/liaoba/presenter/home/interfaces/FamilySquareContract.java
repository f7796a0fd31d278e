/*
 * Family square contract with two presenter–view pairs sharing one Model. Presenter pages
 * recommended families and family rankings. CreatePresenter loads the user's groups and creates or
 * edits a family. The ranking call emits one FamilyRankingBean, while the View offers separate
 * callbacks for a page of FamilyBean, a top-three list and an ActivityInfo.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.group.GroupBean;
import com.lorvofen.liaoba.bean.guild.ActivityInfo;
import com.lorvofen.liaoba.bean.guild.FamilyRankingBean;

import io.reactivex.Observable;

import java.util.List;

/**
 * 家族广场
 */
public interface FamilySquareContract {

    abstract class Presenter extends BasePresenter<View, Model> {

        public abstract void getRecommendFamilyList(int page, int pageSize);

        public abstract void getFamilyRankingList(int type, int page);
    }

    interface View extends BaseView {
        void getFamilyList(int page, List<FamilyBean> list);

        void getTop3(List<FamilyBean> list);

        void getActivityInfo(ActivityInfo activityInfo);
    }

    interface Model extends BaseModel {
        Observable<List<FamilyBean>> getRecommendFamilyList(int page, int pageSize);

        Observable<FamilyRankingBean> getFamilyRankingList(int type, int page);

        Observable<List<GroupBean>> getMyGroupList();

        Observable<String> createFamily(String iconUrl, String name, String slogan, String desc, boolean joinRule, String upGroupId);

        Observable<String> editFamilyInfo(String familyId, String icon, String name, String slogan, String desc, boolean joinRule, String upGroupId);

        /**
         * uploadImage is not wrapped by either presenter, while createFamily and editFamilyInfo
         * take an already-formed icon URL string rather than a local path.
         */
        Observable<String> uploadImage(String path);
    }

    abstract class CreatePresenter extends BasePresenter<CreateView, Model> {

        public abstract void getMyGroupList();

        /**
         * The join flag is named join here but joinRule in editFamilyInfo and in the Model.
         */
        public abstract void createFamily(String iconUrl, String name, String slogan, String desc, boolean join, String upGroupId);

        public abstract void editFamilyInfo(String familyId, String icon, String name, String slogan, String desc, boolean joinRule, String upGroupId);
    }

    interface CreateView extends BaseView {
        void getMyGroupList(List<GroupBean> list);

        void createSuccess(String familyId);

        /**
         * Takes icon, name and slogan back, but not desc, joinRule or upGroupId.
         */
        void editSuccess(String icon, String name, String slogan);
    }

}
