package com.lorvofen.liaoba.bean.chatRoom;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatRoomConfigBean {

    @SerializedName("seat_list")
    private List<SeatStyleBean> seatList;

    public List<SeatStyleBean> getSeatList() {
        return seatList;
    }
}
