// Stand-in for Firebase common's internals: publishes the library versions it is given.
package app.helpers;

import java.util.Set;

public final class VersionPublisher {
    public final Set versions;
    public final Object registrar;

    public VersionPublisher(Set versions, Object registrar) {
        this.versions = versions;
        this.registrar = registrar;
    }
}
