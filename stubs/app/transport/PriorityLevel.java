// Stand-in for Google's event transport: the priority of an event.
package app.transport;

public enum PriorityLevel {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
