package com.lorvofen.feature.live.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LiveRoomCountInfo {


}
