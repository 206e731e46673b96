// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package report;

public final class CustomAttribute {
    public final String key;
    public final String value;

    public CustomAttribute(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
