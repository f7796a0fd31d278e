// Stand-in for Tencent TUIKit's GroupInfo (IM UI kit of a remote service, not available here): a group chat.
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.util.List;

public class GroupInfo extends ChatInfo {
    private List<?> atInfoList;
    private String groupType;

    public GroupInfo() {
        setType(TYPE_GROUP);
    }

    public List<?> getAtInfoList() { return atInfoList; }

    public void setAtInfoList(List<?> atInfoList) { this.atInfoList = atInfoList; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }
}
