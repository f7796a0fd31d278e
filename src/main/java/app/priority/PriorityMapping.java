/*
 * Translates between Priority enum constants and small integer codes in both directions, using two
 * lookup tables filled once in the static initializer so that they stay exact inverses.
 */
package app.priority;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

/**
 * Maps from enum to int value and back
 */
public final class PriorityMapping {
    private static SparseArray<Priority> priorityByValue = new SparseArray<>();
    private static HashMap<Priority, Integer> valueByPriority = new HashMap<>();

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);

        // The reverse table is built from the forward one, so a new pair only needs adding to
        // valueByPriority; append falls back to an ordinary put when HashMap iteration yields
        // codes out of order.
        for(Priority priority: valueByPriority.keySet()) {
            priorityByValue.append(valueByPriority.get(priority), priority);
        }
    }

    public static int toValue(Priority priority) {
        Integer value = valueByPriority.get(priority);
        if (value == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return value;
    }

    /**
     * Only codes 0, 1 and 2 are mapped, so any other value throws.
     */
    public static Priority fromValue(int value) {
        Priority priority = priorityByValue.get(value);

        if (priority == null) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }

        return priority;
    }
}
