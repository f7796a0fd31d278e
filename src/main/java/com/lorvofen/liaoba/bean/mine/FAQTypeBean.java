/*
 * Describes one FAQ category by a type id plus image and name resource ids.
 */
package com.lorvofen.liaoba.bean.mine;

public class FAQTypeBean {
    private String typeId;
    private int nameRes;
    private int imageRes;

    /**
     * The image resource comes before the name resource here, the reverse of the field order, so
     * callers must pass them in this order.
     */
    public FAQTypeBean(String typeId, int imageRes, int nameRes) {
        this.typeId = typeId;
        this.nameRes = nameRes;
        this.imageRes = imageRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getNameRes() {
        return nameRes;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setNameRes(int nameRes) {
        this.nameRes = nameRes;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}
