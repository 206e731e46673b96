// Stand-in for Firebase event transport internals: a clock.
package app.clock;

public interface Timekeeper {
    long getTime();
}
