// Stand-in for Firebase Crashlytics: the app's information for reports.
package appinfo;

public class AppInfo {
}
