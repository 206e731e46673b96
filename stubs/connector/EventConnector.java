// Stand-in for Firebase Analytics' connector type.
package connector;

public interface EventConnector {
}
