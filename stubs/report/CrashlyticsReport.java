// Stand-in for Firebase Crashlytics: a report read from its JSON.
package report;

public class CrashlyticsReport {
}
