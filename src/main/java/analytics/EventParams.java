/*
 * Gathers string, int and double event parameters in three maps and copies them into an Android
 * Bundle. Each put method returns this so calls can be chained.
 */
package analytics;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class EventParams {
    /**
     * Putting the same key twice under one type keeps only the last value.
     */
    private HashMap<String, String> stringParams = new HashMap<>();
    private HashMap<String, Integer> intParams = new HashMap<>();
    private HashMap<String, Double> doubleParams = new HashMap<>();

    public EventParams() {

    }

    /**
     * Maps are copied strings, then ints, then doubles, so a key held under two types ends with
     * the later one: putString("k","x") plus putInt("k",1) gives int 1.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : stringParams.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, Integer> entry : intParams.entrySet()) {
            bundle.putInt(entry.getKey(), entry.getValue());
        }

        for (Map.Entry<String, Double> entry : doubleParams.entrySet()) {
            bundle.putDouble(entry.getKey(), entry.getValue());
        }

        return bundle;
    }

    /** Same as {@link #toBundle()}. */
    public Bundle build() {
        return toBundle();
    }

    public EventParams putDouble(String key, double value) {
        doubleParams.put(key, value);
        return this;
    }

    public EventParams putInt(String key, int value) {
        intParams.put(key, value);
        return this;
    }

    public EventParams putString(String key, String value) {
        stringParams.put(key, value);
        return this;
    }
}
