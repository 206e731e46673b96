// Stand-in for Google's event transport: the priority of an event.
package encoding;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
