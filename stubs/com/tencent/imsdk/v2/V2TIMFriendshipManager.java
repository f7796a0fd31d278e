// Stand-in for Tencent IM's V2TIMFriendshipManager (remote IM service, not available here): friends are held in
// memory; a friend request is taken as accepted at once.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMFriendshipManager {
    V2TIMFriendshipManager() {}

    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        String id = application == null ? null : application.getUserID();
        synchronized (V2TIMStore.LOCK) {
            if (id != null && !V2TIMStore.friends.containsKey(id)) {
                V2TIMFriendInfo f = new V2TIMFriendInfo();
                f.setUserID(id);
                V2TIMStore.friends.put(id, f);
            }
        }
        V2TIMStore.ok(callback, new V2TIMFriendOperationResult(id, 0));
    }

    /**
     * deleteType is ignored, so one-way and two-way deletion act the same here, unlike the real
     * SDK. Every id also gets result code 0 whether or not it was a friend.
     */
    public void deleteFromFriendList(List<String> userIDList, int deleteType,
                                     V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            if (userIDList != null) {
                for (String id : userIDList) {
                    V2TIMStore.friends.remove(id);
                    results.add(new V2TIMFriendOperationResult(id, 0));
                }
            }
        }
        V2TIMStore.ok(callback, results);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        synchronized (V2TIMStore.LOCK) {
            if (info != null && info.getUserID() != null) {
                V2TIMFriendInfo f = V2TIMStore.friends.get(info.getUserID());
                if (f == null) {
                    f = new V2TIMFriendInfo();
                    f.setUserID(info.getUserID());
                    V2TIMStore.friends.put(info.getUserID(), f);
                }
                f.setFriendRemark(info.getFriendRemark());
            }
        }
        V2TIMStore.ok(callback);
    }

    public void getFriendList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        List<V2TIMFriendInfo> list;
        synchronized (V2TIMStore.LOCK) {
            list = new ArrayList<>(V2TIMStore.friends.values());
        }
        V2TIMStore.ok(callback, list);
    }
}
