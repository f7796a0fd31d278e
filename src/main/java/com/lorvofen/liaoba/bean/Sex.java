package com.lorvofen.liaoba.bean;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class Sex {

    private String id;
    private String name;

    public Sex() {
    }

    /** A picker row: the sex code ("1" male, "2" female, "0" secret) and its label. */
    public Sex(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
