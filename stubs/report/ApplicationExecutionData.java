// Stand-in for Firebase Crashlytics: the execution data of a report's application.
package report;

public class ApplicationExecutionData extends ApplicationExecution {
}
