// Stand-in for Firebase components: the provider of a value that is not there yet.
package app.lazy;

import app.deferred.ValueProvider;

public final class BaseFragment implements ValueProvider {

    public BaseFragment(int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
