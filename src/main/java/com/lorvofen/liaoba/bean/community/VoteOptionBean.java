package com.lorvofen.liaoba.bean.community;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class VoteOptionBean {


}
