// Stand-in for Firebase components (not served): only the members that ComponentContainer's library roles use.
package app.lazy;

/** One dependency: injection 0 direct, 1 provider, 2 deferred; type 2 marks a set. */
public final class Dependency {
    public final DependencyKey key;
    public final int type;
    public final int injection;

    public Dependency(DependencyKey key, int type, int injection) {
        this.key = key;
        this.type = type;
        this.injection = injection;
    }
}
