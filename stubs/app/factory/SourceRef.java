// Stand-in for Firebase components' internals: a reference to an event source.
package app.factory;

public class SourceRef {
}
