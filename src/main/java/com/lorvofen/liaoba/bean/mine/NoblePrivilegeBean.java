/*
 * Holds one privilege entry for display: icon resource ids for the unlit and lit states, an int
 * name, description text and whether the entry is lit, all fixed at construction.
 */
package com.lorvofen.liaoba.bean.mine;

import app.util.AppHelper;

public class NoblePrivilegeBean {
    private int iconRes, iconResLight;
    private int name;
    private String desc;
    private boolean isLightUp;

    public NoblePrivilegeBean(int iconRes, int iconResLight, int name, String desc, boolean isLightUp) {
        this.iconRes = iconRes;
        this.iconResLight = iconResLight;
        this.name = name;
        this.desc = desc;
        this.isLightUp = isLightUp;
    }

    public String getDesc() {
        return desc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconResLight() {
        return iconResLight;
    }

    public int getName() {
        return name;
    }

    public boolean isLightUp() {
        return isLightUp;
    }

    /**
     * Takes the description as a string resource id and resolves it through
     * AppHelper.getStringById before delegating, so callers can pass either text or a resource.
     */
    public NoblePrivilegeBean(int iconRes, int iconResLight, int name, int descRes,boolean light) {
        this(iconRes, iconResLight, name, AppHelper.getStringById(descRes),light);
    }
}
