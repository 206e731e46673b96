// Stand-in for Google's event transport: the service built from its providers,
// configuration, options and source (no service runs here).
package app.services;

import app.factory.SourceRef;
import app.providers.ProviderRef;

public class ServiceGraph {

    public ServiceGraph(ProviderRef first, ProviderRef second, ProviderRef third, ProviderRef fourth,
            ServiceConfig config, ServiceOptions options, SourceRef source) {
    }
}
