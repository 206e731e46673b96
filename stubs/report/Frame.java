// Stand-in for Firebase Crashlytics: a stack frame of a report (nothing reads its parts here).
package report;

public final class Frame {

    /**
     * Drops every argument, which a Crashlytics frame keeps.
     */
    public Frame(long pc, String symbol, String file, long offset, int importance) {
    }
}
