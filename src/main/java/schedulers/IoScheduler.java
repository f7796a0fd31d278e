package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The background schedulers of the app's Rx chains, under the names the callers use: io() /
 * get() / getScheduler() / getSubscribeScheduler() / getBackground() ... are Schedulers.io();
 * computation(), newThread() and getSingle() are their RxJava namesakes.
 */
public final class IoScheduler {
    private IoScheduler() {
    }

    public static Scheduler io() {
        return Schedulers.io();
    }

    public static Scheduler get() {
        return Schedulers.io();
    }

    public static Scheduler getScheduler() {
        return Schedulers.io();
    }

    public static Scheduler scheduler() {
        return Schedulers.io();
    }

    public static Scheduler getSubscribeScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getObserveScheduler() {
        return Schedulers.io();
    }

    public static Scheduler getBackground() {
        return Schedulers.io();
    }

    public static Scheduler background() {
        return Schedulers.io();
    }

    public static Scheduler computation() {
        return Schedulers.computation();
    }

    public static Scheduler newThread() {
        return Schedulers.newThread();
    }

    public static Scheduler getSingle() {
        return Schedulers.single();
    }
}
