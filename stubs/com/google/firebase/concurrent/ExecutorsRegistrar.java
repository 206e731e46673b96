// Stand-in for Firebase's executors: background (a), blocking (b) and lite (c) scheduled executors, made on first use.
package com.google.firebase.concurrent;

import app.lazy.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyValue b = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(1));
}
