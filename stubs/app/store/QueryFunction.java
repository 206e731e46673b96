// Stand-in for datatransport's event store internals: a function run on the store's database or cursor.
package app.store;

public interface QueryFunction {
    Object apply(Object input);
}
