/*
 * Exposes the main-thread scheduler, looked up once when the class loads.
 */
package mainthread;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * The scheduler of the main (UI) thread.
 */
public final class UiSchedulers {
    public static final Scheduler mainScheduler = AndroidSchedulers.mainThread();
}
