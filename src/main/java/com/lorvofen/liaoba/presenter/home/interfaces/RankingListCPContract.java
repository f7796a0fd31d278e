package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.RankingCPBean;
import com.lorvofen.liaoba.bean.RankingCPBeanMain;
import com.lorvofen.liaoba.bean.RankingCPBeanMainWeekly;
import com.lorvofen.liaoba.bean.home.ActiveBannerInfo;
import io.reactivex.Observable;
import java.util.List;

public interface RankingListCPContract {

    interface Model extends BaseModel {
        Observable<RankingCPBeanMain> getCPRankingList(Context context, int page, int size);
        Observable<RankingCPBeanMainWeekly> getWeeklyCpRankingList();
        Observable<String> delRelation(Context context, String otherId);
        Observable<ActiveBannerInfo> getActivityBannerInfo();
    }

    /**
     * Replies come only for what a screen requested: the plain ranking tab asks for neither the
     * weekly list, the banner nor a relation removal, so those replies default to nothing there.
     */
    interface View extends BaseView {
        default void delCpRelation(String s) {
        }
        void getUserRank(RankingCPBean rankingList, List<RankingCPBean> totalList);
        default void getWeeklyCpRankingList(List<RankingCPBean> topCpList) {
        }
        default void getHeadList(List<RankingCPBean> list) {
        }
        void getCPRankingList(int page, List<RankingCPBean> list);
        default void getActiveBannerInfo(ActiveBannerInfo info) {
        }
    }

    interface View2 extends BaseView {
        void delCpRelation(String cpAccepterId);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void delCpRelation(String otherId);
        public abstract void getActivityBannerInfo();
        public abstract void getCPRankingList(int page, int type);
        public abstract void getWeeklyCpRankingList();
    }

    /** The CP list dialog: only removes a relation, reporting to View2. */
    abstract class Presenter2 extends BasePresenter<View2, Model> {
        public abstract void delCpRelation(String otherId);
    }
}
