// Stand-in for Firebase common: the publisher of library versions (nothing reads them here).
package app.helpers;

import java.util.Set;

public final class VersionPublisher {

    public VersionPublisher(Set versions, Object registrar) {
    }
}
