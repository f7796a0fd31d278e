package com.lorvofen.liaoba.bean.chatRoom.elrerex;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ElreRexRewardInfo {


}
