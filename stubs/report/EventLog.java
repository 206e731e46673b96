// Stand-in for Firebase Crashlytics: the log part of a report event.
package report;

public class EventLog {
}
