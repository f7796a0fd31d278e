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
    private CpInfo cpInfo;
    @SerializedName("top_list")
    private List<Top> topList;

    public List<ConInfo> getConInfo() {
        return conInfo;
    }

    public CpInfo getCpInfo() {
        return cpInfo;
    }

    public List<Top> getTopList() {
        return topList;
    }

    /**
     * The couple the privileges belong to: both user ids, the couple level, the points collected
     * and when the current level ends (seconds).
     */
    public static class CpInfo {
        @SerializedName("user_id")
        private String userId;
        @SerializedName("other_id")
        private String otherId;
        @SerializedName("cp_level")
        private String cpLevel;
        @SerializedName("my_point")
        private String myPoint;
        @SerializedName("cp_level_end_time")
        private String cpLevelEndTime;

        public String getUserId() {
            return userId;
        }

        public String getOtherId() {
            return otherId;
        }

        public String getCpLevel() {
            return cpLevel;
        }

        public String getMyPoint() {
            return myPoint;
        }

        public String getCpLevelEndTime() {
            return cpLevelEndTime;
        }
    }
}
