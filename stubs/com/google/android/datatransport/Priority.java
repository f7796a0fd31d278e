package com.google.android.datatransport;

/**
 * Stand-in for the transport library's event priority (only app.priority.PriorityMapping uses it).
 */
public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
