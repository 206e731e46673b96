// Stand-in for Firebase Crashlytics: the device part of a report event.
package report;

public class EventDevice {
}
