package com.welnotec.live.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ChatActivityFinishEvent {


}
