package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.ChatRoom;

/**
 * A discovery entry: a room as the server sends it, with the item type set on the client.
 */
public class HomeDiscoverBean extends ChatRoom {
}
