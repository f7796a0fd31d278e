package com.lorvofen.liaoba.bean.community;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class NoticeBean {

    @SerializedName("from_avatar")
    private String fromAvatar;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("from_nickname")
    private String fromNickname;
    private int type;
    @SerializedName("action_is_scr")
    private String actionIsScr;
    @SerializedName("reply_content")
    private String replyContent;
    @SerializedName("reply_voice")
    private String replyVoice;
    private String thumb;
    private int number;
    @SerializedName("be_is_del")
    private String beIsDel;
    @SerializedName("be_is_scr")
    private String beIsScr;
    @SerializedName("be_comment_image")
    private String beCommentImage;
    @SerializedName("be_comment_content")
    private String beCommentContent;
    @SerializedName("be_comment_voice")
    private String beCommentVoice;
    /** Notice id (deleting a notice). */
    private int id;
    /** Post the notice is about. */
    @SerializedName("object_id")
    private int objectId;
    /** Comment or reply that caused the notice. */
    @SerializedName("action_id")
    private int actionId;
    /** Sender of the notice (opens their profile). */
    @SerializedName("from_uid")
    private int fromUid;
    /** 1 when the liked comment is a floor reply rather than a top-level comment. */
    @SerializedName("is_floor")
    private int isFloor;
    /** Where the liked comment sits: 1 on the post, 2 under another comment. */
    @SerializedName("comment_position")
    private int commentPosition;

    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFromNickname() {
        return fromNickname;
    }

    public int getType() {
        return type;
    }

    public String getActionIsScr() {
        return actionIsScr;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyVoice() {
        return replyVoice;
    }

    public String getThumb() {
        return thumb;
    }

    public int getNumber() {
        return number;
    }

    public String getBeIsDel() {
        return beIsDel;
    }

    public String getBeIsScr() {
        return beIsScr;
    }

    public String getBeCommentImage() {
        return beCommentImage;
    }

    public String getBeCommentContent() {
        return beCommentContent;
    }

    public String getBeCommentVoice() {
        return beCommentVoice;
    }

    public int getId() {
        return id;
    }

    public int getObjectId() {
        return objectId;
    }

    public int getActionId() {
        return actionId;
    }

    public int getFromUid() {
        return fromUid;
    }

    public boolean isFloor() {
        return isFloor == 1;
    }

    public int getCommentPosition() {
        return commentPosition;
    }
}
