package com.lorvofen.liaoba.bean;

import java.io.File;

/**
 * A picked local file checked before upload: its path, whether it is a GIF (by its header), its
 * size in bytes and the file itself.
 */
public class MimeTypeBean {

    private String path;
    private boolean gif;
    private long size;
    private File file;

    public MimeTypeBean() {
    }

    public MimeTypeBean(String path, boolean gif) {
        this.path = path;
        this.gif = gif;
    }

    public String getPath() {
        return path;
    }

    public boolean isGif() {
        return gif;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
