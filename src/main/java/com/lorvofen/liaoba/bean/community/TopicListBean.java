/*
 * Holds a topic list together with a count that is stored separately, not taken from the list
 * size.
 */
package com.lorvofen.liaoba.bean.community;

import java.util.ArrayList;
import java.util.List;

public final class TopicListBean {

    private int count;
    private List<TopicBean> list;

    public final int getCount() {
        return count;
    }

    public final List<TopicBean> getList() {
        // A null list yields a new empty ArrayList that is not stored, so items added to it are
        // not kept.
        return (list == null) ? new ArrayList<>() : list;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setList(List<TopicBean> list) {
        this.list = list;
    }
}
