package com.lorvofen.liaoba.bean.mine;

/**
 * One couple level of the CP privilege table: the level (as text) and the points it needs.
 * Filled by Gson.
 */
public class ConInfo {

    private String level;
    private String point;

    public String getLevel() {
        return level;
    }

    public String getPoint() {
        return point;
    }
}
