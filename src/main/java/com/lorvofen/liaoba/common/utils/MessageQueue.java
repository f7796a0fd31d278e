package com.lorvofen.liaoba.common.utils;

import java.util.ArrayDeque;

/**
 * First-in first-out queue shared between the thread that adds and the one that takes
 * (all methods are synchronized).
 */
public class MessageQueue<T> {
    private final ArrayDeque<T> items = new ArrayDeque<>();

    /** Null items are ignored. */
    public synchronized void add(T item) {
        if (item != null) {
            items.addLast(item);
        }
    }

    /** The oldest item, removed; null when the queue is empty. */
    public synchronized T poll() {
        return items.pollFirst();
    }

    public synchronized int size() {
        return items.size();
    }

    public synchronized void clear() {
        items.clear();
    }
}
