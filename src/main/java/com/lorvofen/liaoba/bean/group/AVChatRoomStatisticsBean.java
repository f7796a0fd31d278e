package com.lorvofen.liaoba.bean.group;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class AVChatRoomStatisticsBean {


}
