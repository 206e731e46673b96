// Stand-in for Firebase crash reporting internals: where the crash settings come from.
package app.scheduler;

public interface SettingsSource {
}
