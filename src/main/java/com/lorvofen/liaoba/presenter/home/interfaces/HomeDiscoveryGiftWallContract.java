/*
 * Declares the discovery gift wall contract: a paged list that can be narrowed to one country,
 * with its own View callback for failures that carries a type and a message.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.base.base.BasePresenter;
import com.lorvofen.base.base.BaseView;
import com.lorvofen.liaoba.bean.discovery.DisGiftWall;
import io.reactivex.Observable;
import java.util.List;

public interface HomeDiscoveryGiftWallContract {

    interface Model extends BaseModel {
        Observable<List<DisGiftWall>> getGiftWall(Context context, int page);
        /**
         * This country overload sits beside the unfiltered one, matching the two Presenter forms.
         */
        Observable<List<DisGiftWall>> getGiftWall(Context context, int page, String country);
    }

    interface View extends BaseView {
        void getGiftWall(int page, List<DisGiftWall> walls);
        void loadingError(int type, String info);
    }

    abstract class Presenter extends BasePresenter<View, Model> {
        public abstract void getGiftWall(int page);
        public abstract void getGiftWall(int page, String country_code);
    }
}
