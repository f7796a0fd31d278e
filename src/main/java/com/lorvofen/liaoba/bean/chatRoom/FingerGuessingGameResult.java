package com.lorvofen.liaoba.bean.chatRoom;


/**
 * Data the server sends for this entry; filled by Gson. The started game as its start message
 * carries it to the room (its finger_guessing: the game's id and its gift).
 */
public class FingerGuessingGameResult {

    private String id;
    private int gift_number;
    private String gift_url;
    private String big_effect;
}
