// Stand-in for Firebase components: a reference to an event source.
package app.factory;

public class SourceRef {
}
