// Stand-in for Firebase Crashlytics: a custom key of a report (sorted by its key).
package report;

public final class CustomAttribute {
    public final String key;

    /**
     * The value is dropped, which a Crashlytics custom attribute keeps.
     */
    public CustomAttribute(String key, String value) {
        this.key = key;
    }
}
