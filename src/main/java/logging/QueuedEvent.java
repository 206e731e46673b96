/*
 * A marker type for the entries of the event queue.
 */
package logging;

public class QueuedEvent {}
