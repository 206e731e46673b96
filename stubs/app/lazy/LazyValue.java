// Stand-in for Firebase components: a value made on first use and kept.
package app.lazy;

import java.util.function.Supplier;

public final class LazyValue {
    private final Supplier<Object> supplier;
    private Object value;

    public LazyValue(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public synchronized Object get() {
        // Null marks an unmade value here, so a supplier that returns null is asked again on every
        // get. Firebase's Lazy instead uses a separate sentinel and keeps a null result.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}
