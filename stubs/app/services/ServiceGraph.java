// Stand-in for Firebase event transport internals: the service built from its providers,
// configuration, options and source (no service runs here).
package app.services;

import app.factory.SourceRef;
import app.providers.ProviderRef;

public class ServiceGraph {

    public ServiceGraph(ProviderRef first, ProviderRef second, ProviderRef third, ProviderRef fourth,
            ServiceConfig config, ServiceOptions options, SourceRef source) {
    }
}
