package com.lorvofen.liaoba.bean.mine;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ConInfo {


}
