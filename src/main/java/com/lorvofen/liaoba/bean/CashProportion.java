/*
 * Holds a cash-out option as Gson reads it: money, id and diamonds. selected is transient, so Gson
 * skips it, and it only records the local choice through setSelected.
 */
package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class CashProportion {

    private int money;
    private String id;
    private int diamonds;
    private transient boolean selected;

    public int getMoney() {
        return money;
    }

    public String getId() {
        return id;
    }

    public int getDiamonds() {
        return diamonds;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
