package com.lorvofen.liaoba.bean.chatRoom.games;

import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson. list is one page of the ranking and may be
 * null.
 */
public class HomeGameRankResult {

    private List<HomeGameRank> list;

    public List<HomeGameRank> getList() {
        return list;
    }
}
