/*
 * Declares only the Model side: one paged request returning a list of HomeGameChatRoomBean.
 */
package com.lorvofen.liaoba.presenter.home.interfaces;

import com.lorvofen.base.base.BaseModel;
import com.lorvofen.liaoba.bean.HomeGameChatRoomBean;
import io.reactivex.Observable;
import java.util.List;

public interface HomePkChatRoomContract {

    interface Model extends BaseModel {
        Observable<List<HomeGameChatRoomBean>> getPkChatRoomList(int page);
    }
}
