// Stand-in for Firebase Crashlytics: an event of a report (its time, type, application, device and log).
package report;

public final class Event {
    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final EventDevice device;
    public final EventLog log;

    public Event(long timestamp, String type, EventApplication app, EventDevice device, EventLog log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
