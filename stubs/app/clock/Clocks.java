// Stand-in for Firebase event transport internals: the clocks it offers.
package app.clock;

import app.timing.WallTimeSource;

public final class Clocks {
    public static final WallTimeSource SYSTEM = new WallTimeSource();
}
