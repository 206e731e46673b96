// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package encoding;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
