package com.lorvofen.liaoba.bean.chatRoom.games;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class HomeGameRankResult {


}
