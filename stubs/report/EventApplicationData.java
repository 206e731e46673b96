// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package report;

public final class EventApplicationData extends EventApplication {
    public final ApplicationExecution execution;
    public final ReportList customAttributes;
    public final ReportList internalKeys;
    public final Boolean background;
    public final int uiOrientation;

    public EventApplicationData(ApplicationExecutionData execution, ReportList customAttributes, ReportList internalKeys, Boolean background, int uiOrientation) {
        this.execution = execution;
        this.customAttributes = customAttributes;
        this.internalKeys = internalKeys;
        this.background = background;
        this.uiOrientation = uiOrientation;
    }
}
