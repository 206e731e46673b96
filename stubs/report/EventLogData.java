// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package report;

public final class EventLogData extends EventLog {
    public final String content;

    public EventLogData(String content) {
        this.content = content;
    }
}
