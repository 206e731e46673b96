// Stand-in for Firebase Analytics: logged events are kept in memory; nothing leaves the process.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    public final EventLog a = new EventLog();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public static final class EventLog {
        public final List<Pair<String, Bundle>> events = new ArrayList<>();

        // Logs an event with its parameters.
        public synchronized void zzy(String name, Bundle params) {
            // The event is kept in memory, where Firebase Analytics batches and uploads events.
            events.add(new Pair<>(name, new Bundle(params)));
        }
    }
}
