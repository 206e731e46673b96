// Stand-in for Google's event transport: a clock.
package app.clock;

public interface Timekeeper {
    long getTime();
}
