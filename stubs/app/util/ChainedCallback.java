// Stand-in for Firebase components: two handlers told in turn, the earlier one first.
package app.util;

import app.deferred.ValueHandler;
import app.deferred.ValueProvider;

public final class ChainedCallback implements ValueHandler {
    public final ValueHandler first;
    public final ValueHandler second;

    public ChainedCallback(ValueHandler first, ValueHandler second, int kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void handle(ValueProvider provider) {
        first.handle(provider);
        second.handle(provider);
    }
}
