// Stand-in for Connect SDK's resources: no LG Cast version file ships, so its id is 0 (names no resource).
package com.connectsdk;

public final class R {

    public static final class raw {
        public static final int lgcast_version = 0;
    }
}
