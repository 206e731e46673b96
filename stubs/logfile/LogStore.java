// Stand-in for Firebase Crashlytics: the store of a session's log.
package logfile;

public interface LogStore {
    String getLogAsString();
}
