// Stand-in for Firebase components: one dependency of a component (injection 0 direct, 1 provider, 2 deferred; type 2 marks a set).
package app.lazy;

public final class Dependency {
    public DependencyKey key;
    public int type;
    public int injection;
}
