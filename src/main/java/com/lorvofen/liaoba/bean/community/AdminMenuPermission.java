/*
 * Holds eight boolean flags that describe where a post menu is opened and what role the viewer
 * has. Every flag starts false. The setters write each field directly, with no checks and no links
 * between flags. No field carries a serialization name.
 */
package com.lorvofen.liaoba.bean.community;

public final class AdminMenuPermission {
    private boolean haveTopic;               //区分加/去话题的bool
    private boolean inTopic;                 //区分是否在话题里
    private boolean inPostDetail;           //区分是否在帖子详情里
    private boolean isSuperAdmin;            //判断用户是否超管
    private boolean isTopicAdmin;            //判断是否有话题权限
    private boolean isPoster;                //判断是否楼主
    private boolean adminOnly;               //判断当前帖子是管理后进来只看
    private boolean isTopInSquare;           //判断帖子是否置顶到广场


    /**
     * The first four flags use getX names and the rest use isX names, so callers must use each
     * accessor name as declared.
     */
    public final boolean getAdminOnly() {
        return adminOnly;
    }

    public final boolean getHaveTopic() {
        return haveTopic;
    }

    public final boolean getInPostDetail() {
        return inPostDetail;
    }

    public final boolean getInTopic() {
        return inTopic;
    }

    /**
     * A field named isX gets an isX getter and a setter without the prefix, so isPoster is read by
     * isPoster() and written by setPoster().
     */
    public final boolean isPoster() {
        return isPoster;
    }

    public final boolean isSuperAdmin() {
        return isSuperAdmin;
    }

    public final boolean isTopInSquare() {
        return isTopInSquare;
    }

    public final boolean isTopicAdmin() {
        return isTopicAdmin;
    }

    public final void setAdminOnly(boolean adminOnly) {
        this.adminOnly = adminOnly;
    }

    public final void setHaveTopic(boolean haveTopic) {
        this.haveTopic = haveTopic;
    }

    public final void setInPostDetail(boolean inPostDetail) {
        this.inPostDetail = inPostDetail;
    }

    public final void setInTopic(boolean inTopic) {
        this.inTopic = inTopic;
    }

    public final void setPoster(boolean isPoster) {
        this.isPoster = isPoster;
    }

    public final void setSuperAdmin(boolean isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    public final void setTopInSquare(boolean isTopInSquare) {
        this.isTopInSquare = isTopInSquare;
    }

    public final void setTopicAdmin(boolean isTopicAdmin) {
        this.isTopicAdmin = isTopicAdmin;
    }
}
