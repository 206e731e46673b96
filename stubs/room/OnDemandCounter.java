// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package room;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandCounter {
    public final AtomicInteger recordedCount = new AtomicInteger();
    public final AtomicInteger droppedCount = new AtomicInteger();
}
