package com.lorvofen.liaoba.bean.chatRoom.live;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveStartBean {


}
