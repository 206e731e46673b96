// Stand-in for Firebase Crashlytics: the log of a report event (its text is not kept).
package report;

public final class EventLogData extends EventLog {

    public EventLogData(String content) {
    }
}
