// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package report;

public class EventApplication {
}
