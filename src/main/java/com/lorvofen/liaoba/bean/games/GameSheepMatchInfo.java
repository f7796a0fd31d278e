/*
 * A sheep game match record: the match and channel ids, game URL, status, type and winner, plus
 * for each of the two sides, creator and acceptor, the id, number, name, avatar, sex, country
 * flag, win count and token. The per-side fields have the same shapes as GameSheepUserInfo's
 * constructor parameters. Only gameUrl, creatorName and creatorAvatar have setters, so only those
 * three can change after Gson parses the record.
 */
package com.lorvofen.liaoba.bean.games;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameSheepMatchInfo {

    /**
     * Read from key status, with no value table here; 0 when the key is absent.
     */
    private int status;
    /**
     * Holds a user id string in the same form as creatorId and acceptorId; null while the key is
     * absent.
     */
    @SerializedName("winner_id")
    private String winnerId;
    @SerializedName("create_post_to_share")
    private boolean createPostToShare;
    @SerializedName("match_id")
    private String matchId;
    @SerializedName("game_url")
    private String gameUrl;
    @SerializedName("creator_id")
    private String creatorId;
    @SerializedName("creator_name")
    private String creatorName;
    @SerializedName("creator_avatar")
    private String creatorAvatar;
    @SerializedName("acceptor_id")
    private String acceptorId;
    /**
     * Kept as the server's string, not parsed into a time.
     */
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("channel_name")
    private String channelName;
    /**
     * Each side gets its own token, creatorToken and acceptorToken, next to the shared
     * channelName.
     */
    @SerializedName("creator_token")
    private String creatorToken;
    @SerializedName("acceptor_token")
    private String acceptorToken;
    private int type;
    /**
     * Sent as an int, not a boolean, so callers compare it to a number.
     */
    @SerializedName("is_friend")
    private int isFriend;
    @SerializedName("creator_no")
    private String creatorNo;
    @SerializedName("creator_sex")
    private int creatorSex;
    @SerializedName("creator_country_flag")
    private String creatorCountryFlag;
    @SerializedName("creator_win_num")
    private int creatorWinNum;
    @SerializedName("acceptor_no")
    private String acceptorNo;
    @SerializedName("acceptor_name")
    private String acceptorName;
    @SerializedName("acceptor_avatar")
    private String acceptorAvatar;
    @SerializedName("acceptor_sex")
    private int acceptorSex;
    @SerializedName("acceptor_country_flag")
    private String acceptorCountryFlag;
    /**
     * acceptorWinNum and creatorWinNum are ints, so a missing key reads as zero wins.
     */
    @SerializedName("acceptor_win_num")
    private int acceptorWinNum;

    public int getStatus() {
        return status;
    }

    public String getWinnerId() {
        return winnerId;
    }

    public boolean isCreatePostToShare() {
        return createPostToShare;
    }

    public String getMatchId() {
        return matchId;
    }

    public String getGameUrl() {
        return gameUrl;
    }

    /**
     * Overwrites the parsed game URL; apart from this, only the creator name and avatar can be
     * changed.
     */
    public void setGameUrl(String gameUrl) {
        this.gameUrl = gameUrl;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getCreatorAvatar() {
        return creatorAvatar;
    }

    public void setCreatorAvatar(String creatorAvatar) {
        this.creatorAvatar = creatorAvatar;
    }

    public String getAcceptorId() {
        return acceptorId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getCreatorToken() {
        return creatorToken;
    }

    public String getAcceptorToken() {
        return acceptorToken;
    }

    public int getType() {
        return type;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public String getCreatorNo() {
        return creatorNo;
    }

    public int getCreatorSex() {
        return creatorSex;
    }

    public String getCreatorCountryFlag() {
        return creatorCountryFlag;
    }

    public int getCreatorWinNum() {
        return creatorWinNum;
    }

    public String getAcceptorNo() {
        return acceptorNo;
    }

    public String getAcceptorName() {
        return acceptorName;
    }

    public String getAcceptorAvatar() {
        return acceptorAvatar;
    }

    public int getAcceptorSex() {
        return acceptorSex;
    }

    public String getAcceptorCountryFlag() {
        return acceptorCountryFlag;
    }

    public int getAcceptorWinNum() {
        return acceptorWinNum;
    }
}
