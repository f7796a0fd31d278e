package com.lorvofen.liaoba.view.common.event;

import com.lorvofen.liaoba.bean.mine.PropItemBean;

/**
 * EventBus event from the prop mall: {@code action} (1 bought/used, 2 gifted…), the prop {@code type}
 * and the prop itself.
 */
public class PropEvent {
    private final int action;
    private final int type;
    private final PropItemBean prop;

    public PropEvent(int action, int type, PropItemBean prop) {
        this.action = action;
        this.type = type;
        this.prop = prop;
    }

    public int getAction() {
        return action;
    }

    public int getType() {
        return type;
    }

    public PropItemBean getProp() {
        return prop;
    }
}
