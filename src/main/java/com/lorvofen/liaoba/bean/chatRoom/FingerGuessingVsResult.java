package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson.
 */
public class FingerGuessingVsResult {

    private String winner;
    private String loser;
    private String win_result;

    public String getWinner() {
        return winner;
    }

    public String getLoser() {
        return loser;
    }

    public String getWin_result() {
        return win_result;
    }

    public void setWin_result(String win_result) {
        this.win_result = win_result;
    }
}
