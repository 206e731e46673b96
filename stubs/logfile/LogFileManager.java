// Stand-in for Firebase Crashlytics: the manager of a session's log file.
package logfile;

public class LogFileManager {
    public LogStore store;
}
