// Stand-in for Firebase event transport internals: the priority of an event.
package app.transport;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
