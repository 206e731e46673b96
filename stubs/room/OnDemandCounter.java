// Stand-in for Firebase Crashlytics: the counts of reports recorded and dropped on demand.
package room;

import java.util.concurrent.atomic.AtomicInteger;

public final class OnDemandCounter {
    public final AtomicInteger recordedCount = new AtomicInteger();
    public final AtomicInteger droppedCount = new AtomicInteger();
}
