/*
 * Holds the state of an executor that runs queued tasks one after another.
 */
package executor;

import java.util.ArrayDeque;
import java.util.logging.Logger;

/** Runs its queued tasks one at a time; state 1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING. */
public class SerialTaskExecutor {
    public static final Logger logger = Logger.getLogger(SerialTaskExecutor.class.getName());

    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    /**
     * Starts at 1, IDLE, using the class comment's numbering.
     */
    public int state = 1;
    public long runCount;
}
