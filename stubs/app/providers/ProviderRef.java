// Stand-in for Firebase components: a reference to a provider of a dependency.
package app.providers;

public class ProviderRef {
}
