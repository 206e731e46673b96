// Stand-in for Firebase Crashlytics: the application part of a report event.
package report;

public class EventApplication {
}
