// Stand-in for Firebase's executors: three scheduled executors, each made on first use.
package com.google.firebase.concurrent;

import app.lazy.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    /**
     * Each executor has one thread here, where Firebase uses thread pools.
     */
    public static final LazyValue a = new LazyValue(Executors::newSingleThreadScheduledExecutor);
    public static final LazyValue b = new LazyValue(Executors::newSingleThreadScheduledExecutor);
    public static final LazyValue c = new LazyValue(Executors::newSingleThreadScheduledExecutor);
}
