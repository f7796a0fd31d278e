package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class SoundEffectBean {

    private int id;
    /** Name shown on the effect's button. */
    private String name;
    /** Location of the effect's sound file. */
    private String path;

    public SoundEffectBean() {
    }

    public SoundEffectBean(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
