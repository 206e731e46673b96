// Stand-in for Firebase Crashlytics: the application data of a report event (its execution, whether
// it was in the background, its UI orientation; the custom keys are not kept).
package report;

public final class EventApplicationData extends EventApplication {
    public final ApplicationExecution execution;
    public final Boolean background;
    public final int uiOrientation;

    /**
     * Internal keys are dropped too; Crashlytics keeps them.
     */
    public EventApplicationData(ApplicationExecutionData execution, ReportList customAttributes, ReportList internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
