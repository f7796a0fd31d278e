/*
 * Model contract for a room's crystal information, returned as a list for a room id, with no view
 * or presenter side.
 */
package com.lorvofen.liaoba.presenter.chatRoom.interfaces;

import android.content.Context;
import com.lorvofen.base.base.BaseModel;
import com.lorvofen.liaoba.bean.chatRoom.CrystalInfoBean;
import io.reactivex.Observable;
import java.util.List;

public interface ChatRoomCrystalContract {

    interface Model extends BaseModel {
        Observable<List<CrystalInfoBean>> getRoomCrystalInfo(Context context, String roomId);
    }
}
