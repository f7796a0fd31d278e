package com.lorvofen.feature.live.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class LivePushConnect {
    /** Uid of the live the connect request is for; compared with the room's own uid. */
    private String live_id;

    public String getLive_id() {
        return live_id;
    }
}
