// Stand-in for Google's event transport: a function run on its event store's database or cursor.
package app.store;

public interface QueryFunction {
    Object apply(Object input);
}
