// Stand-in for Google's event transport: the wall clock.
package app.timing;

import app.clock.Timekeeper;

public class WallTimeSource implements Timekeeper {
    @Override
    public long getTime() {
        return System.currentTimeMillis();
    }
}
