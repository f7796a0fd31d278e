package com.lorvofen.liaoba.bean.games;

import com.google.gson.annotations.SerializedName;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameSheepMatchInfo {

    private int status;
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
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("channel_name")
    private String channelName;
    @SerializedName("creator_token")
    private String creatorToken;
    @SerializedName("acceptor_token")
    private String acceptorToken;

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
}
