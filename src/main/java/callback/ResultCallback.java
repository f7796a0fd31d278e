package callback;

/**
 * One result handed back to the caller (a chosen item, a confirmation, a loaded value).
 */
public interface ResultCallback<T> {
    void onResult(T result);
}
