// Stand-in for Tencent IM's V2TIMUserFullInfo (remote IM service, not available here): a user profile as held in
// memory.
package com.tencent.imsdk.v2;

public class V2TIMUserFullInfo {
    private String userID;
    private String nickName;
    private String faceUrl;

    public String getUserID() { return userID; }

    void setUserID(String userID) { this.userID = userID; }

    public String getNickname() { return nickName; }

    public void setNickname(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }
}
