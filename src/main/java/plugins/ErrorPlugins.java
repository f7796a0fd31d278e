package plugins;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Global handler for errors that RxJava cannot deliver (a stream already disposed, or one without
 * an error callback). Without a handler RxJava rethrows them on the current thread and the app
 * stops, so the application installs one at start.
 */
public final class ErrorPlugins {

    private ErrorPlugins() {
    }

    /**
     * Passes every undeliverable error to handler. A null handler restores RxJava's default.
     */
    public static void setErrorHandler(Consumer<? super Throwable> handler) {
        RxJavaPlugins.setErrorHandler(handler == null ? null : throwable -> {
            // RxJava wraps the real cause; the handler gets the cause when there is one.
            Throwable cause = throwable;
            if (throwable instanceof io.reactivex.exceptions.UndeliverableException && throwable.getCause() != null) {
                cause = throwable.getCause();
            }
            handler.accept(cause);
        });
    }
}
