// Stand-in for Tencent IM's V2TIMGroupManager (remote IM service, not available here): answers from the groups
// held in memory (those joined here) and the server's groups (their names and faces); unknown groups come back as
// not found.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {
    V2TIMGroupManager() {}

    public void getGroupsInfo(List<String> groupIDList, V2TIMValueCallback<List<V2TIMGroupInfoResult>> callback) {
        List<V2TIMGroupInfoResult> results = new ArrayList<>();
        if (groupIDList != null) {
            for (String id : groupIDList) {
                V2TIMGroupInfo g = V2TIMAccounts.group(id);
                if (g != null) results.add(new V2TIMGroupInfoResult(0, "", g));
            }
        }
        V2TIMStore.ok(callback, results);
    }

    public void getJoinedGroupList(V2TIMValueCallback<List<V2TIMGroupInfo>> callback) {
        List<V2TIMGroupInfo> list;
        synchronized (V2TIMStore.LOCK) {
            list = new ArrayList<>(V2TIMStore.groups.values());
        }
        V2TIMStore.ok(callback, list);
    }
}
