package listeners;

/**
 * Library-internal: the list differ's callback that compares the old and the new list by position.
 */
public interface ItemCallback {
}
