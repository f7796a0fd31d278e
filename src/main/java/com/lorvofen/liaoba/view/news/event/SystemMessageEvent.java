package com.lorvofen.liaoba.view.news.event;

/**
 * Posted on the EventBus when a new system message arrives, so the message list refreshes its
 * unread count.
 */
public class SystemMessageEvent {
}
