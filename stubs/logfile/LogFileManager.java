// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package logfile;

public class LogFileManager {
    public final LogStore store;

    public LogFileManager(LogStore store) {
        this.store = store;
    }
}
