// Stand-in for Firebase components: the provider of a value that is not there yet.
package app.lazy;

import app.deferred.ValueProvider;

public final class EmptyProvider implements ValueProvider {

    public EmptyProvider(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
