// Stand-in for Tencent IM's V2TIMGroupInfo (remote IM service, not available here): group profile as held in
// memory (known only for groups joined here).
package com.tencent.imsdk.v2;

public class V2TIMGroupInfo {
    private String groupID;
    private String groupType;
    private String groupName;
    private String faceUrl;
    private String notification;
    private String introduction;
    private int recvOpt;
    /**
     * The member count starts at 0 and moves only with this stub's joinGroup and quitGroup; the
     * real SDK reports the server's member count.
     */
    private int memberCount;

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public int getRecvOpt() { return recvOpt; }

    void setRecvOpt(int recvOpt) { this.recvOpt = recvOpt; }

    public int getMemberCount() { return memberCount; }

    void setMemberCount(int memberCount) { this.memberCount = memberCount; }
}
