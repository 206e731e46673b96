// Stand-in for Firebase Crashlytics: the execution part of a report's application.
package report;

public class ApplicationExecution {
}
