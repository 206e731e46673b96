// Stand-in for Firebase components' internals: a reference to a provider of a dependency.
package app.providers;

public class ProviderRef {
}
