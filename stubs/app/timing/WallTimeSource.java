// Stand-in for Firebase event transport internals: the wall clock.
package app.timing;

import app.clock.Timekeeper;

public class WallTimeSource implements Timekeeper {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
