// Stand-in for Google's event transport: turns an event's payload into bytes.
package encoding;

public interface Transformer {
    Object apply(Object value);
}
