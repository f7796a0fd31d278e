/*
 * Wraps one list of ranking entries; getList returns the stored reference, which is null if never
 * set.
 */
package com.lorvofen.liaoba.bean.community;

import java.util.List;

public final class RankingListOfPostBean {

    private List<RankingOfPostBean> list;

    public final List<RankingOfPostBean> getList() {
        return list;
    }

    public final void setList(List<RankingOfPostBean> list) {
        this.list = list;
    }
}
