// Stand-in for Firebase Analytics' connector (not served): only the members that AppHelper's library roles use.
package connector;

public interface EventConnector {
}
