/*
 * Holds one game ranking page: coin totals as strings and counts as ints for the day, week and
 * month, the ranked users and the user's own score. Each field is read by Gson from the snake_case
 * key named in its annotation.
 */
package com.lorvofen.liaoba.bean.chatRoom.games;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Data the server sends for this entry; filled by Gson.
 */
public class GameRankingDataBean {

    /**
     * The coin totals arrive as strings and are passed on unparsed, while the matching counts are
     * ints.
     */
    @SerializedName("day_coin")
    private String dayCoin;
    @SerializedName("day_number")
    private int dayNumber;
    @SerializedName("week_coin")
    private String weekCoin;
    @SerializedName("week_number")
    private int weekNumber;
    @SerializedName("month_coin")
    private String monthCoin;
    @SerializedName("month_number")
    private int monthNumber;
    /**
     * Null when rank_list is absent; each element is a GameRankingBean.
     */
    @SerializedName("rank_list")
    private List<GameRankingBean> rankList;
    @SerializedName("my_score")
    private int myScore;

    public String getDayCoin() {
        return dayCoin;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public String getWeekCoin() {
        return weekCoin;
    }

    public int getWeekNumber() {
        return weekNumber;
    }

    public String getMonthCoin() {
        return monthCoin;
    }

    public int getMonthNumber() {
        return monthNumber;
    }

    public List<GameRankingBean> getRankList() {
        return rankList;
    }

    public int getMyScore() {
        return myScore;
    }
}
