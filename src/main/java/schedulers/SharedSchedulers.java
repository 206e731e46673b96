/*
 * Offers one shared background scheduler for blocking work, built on RxJava's io scheduler.
 */
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The shared background scheduler for blocking work such as the media query.
 */
public final class SharedSchedulers {
    /**
     * The io scheduler reuses idle threads and adds new ones as needed, so blocking tasks don't
     * wait on each other.
     */
    public static final SharedSchedulers defaultScheduler = new SharedSchedulers(Schedulers.io());

    private final Scheduler scheduler;

    private SharedSchedulers(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** Runs the task once on a background thread; disposing the result cancels it. */
    public Disposable schedule(Runnable task) {
        return scheduler.scheduleDirect(task);
    }
}
