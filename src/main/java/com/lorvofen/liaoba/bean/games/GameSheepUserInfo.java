package com.lorvofen.liaoba.bean.games;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameSheepUserInfo {


}
