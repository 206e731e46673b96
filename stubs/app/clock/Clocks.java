// Stand-in for Google's event transport: the clocks it offers.
package app.clock;

import app.timing.WallTimeSource;

public final class Clocks {
    public static final WallTimeSource SYSTEM = new WallTimeSource();
}
