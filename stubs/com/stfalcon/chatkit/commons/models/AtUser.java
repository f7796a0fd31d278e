// Stand-in for the chatkit fork's AtUser (not served): a user mentioned with "@name" in a chat
// message, with where the mention sits in the text. (com.lorvofen.feature.live.bean.AtUser lacks
// the getId() the room text holder calls, so this package keeps its own.)
package com.stfalcon.chatkit.commons.models;

import com.google.gson.annotations.SerializedName;

public class AtUser {
    @SerializedName("user_id")
    private String userId = "";
    @SerializedName("name")
    private String userName = "";
    private transient int startIndex;
    private transient int endIndex;
    private transient String key = "";

    public AtUser() {
    }

    public AtUser(String userId, String userName) {
        this.userId = userId;
        this.userName = userName;
    }

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public int getStartIndex() { return startIndex; }
    public void setStartIndex(int startIndex) { this.startIndex = startIndex; }
    public int getEndIndex() { return endIndex; }
    public void setEndIndex(int endIndex) { this.endIndex = endIndex; }
    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }

    /** The user id, never null. */
    public String getId() {
        return userId == null ? "" : userId;
    }

    /** The shown name, never null. */
    public String getName() {
        return userName == null ? "" : userName;
    }
}
