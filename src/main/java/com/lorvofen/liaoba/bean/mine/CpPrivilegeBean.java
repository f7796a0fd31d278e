package com.lorvofen.liaoba.bean.mine;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CpPrivilegeBean {

    @SerializedName("con_info")
    private List<ConInfo> conInfo;
    @SerializedName("cp_info")
    private String cpInfo;
    @SerializedName("top_list")
    private List<Top> topList;

    public List<ConInfo> getConInfo() {
        return conInfo;
    }

    public String getCpInfo() {
        return cpInfo;
    }

    public List<Top> getTopList() {
        return topList;
    }
}
