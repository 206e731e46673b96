/*
 * An unbounded blocking queue of events that can be filled and drained from different threads.
 */
package logging;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class EventQueue {
    public final BlockingQueue<QueuedEvent> queue = new LinkedBlockingQueue<>();
}
