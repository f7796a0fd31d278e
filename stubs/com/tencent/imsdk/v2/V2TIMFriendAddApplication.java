// Stand-in for Tencent IM's V2TIMFriendAddApplication (remote IM service, not available here): a friend request.
package com.tencent.imsdk.v2;

public class V2TIMFriendAddApplication {
    private final String userID;
    private String addWording;
    private String addSource;

    public V2TIMFriendAddApplication(String userID) {
        this.userID = userID;
    }

    public String getUserID() { return userID; }

    public String getAddWording() { return addWording; }

    public void setAddWording(String addWording) { this.addWording = addWording; }

    public String getAddSource() { return addSource; }

    public void setAddSource(String addSource) { this.addSource = addSource; }
}
