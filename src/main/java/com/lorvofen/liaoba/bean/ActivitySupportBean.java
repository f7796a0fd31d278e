/*
 * Holds a support activity's progress as Gson reads it from support_num, support_total and
 * support_end_time. The end time stays a string, and the class has getters only.
 */
package com.lorvofen.liaoba.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class ActivitySupportBean {

    @SerializedName("support_num")
    private int supportNum;
    @SerializedName("support_total")
    private int supportTotal;
    @SerializedName("support_end_time")
    private String supportEndTime;

    public int getSupportNum() {
        return supportNum;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public String getSupportEndTime() {
        return supportEndTime;
    }
}
