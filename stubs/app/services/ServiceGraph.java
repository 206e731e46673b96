// Stand-in for Firebase event transport internals: the service built from its providers,
// configuration, options and source.
package app.services;

import app.factory.SourceRef;
import app.providers.ProviderRef;

public class ServiceGraph {
    public final ProviderRef first;
    public final ProviderRef second;
    public final ProviderRef third;
    public final ProviderRef fourth;
    public final ServiceConfig config;
    public final ServiceOptions options;
    public final SourceRef source;

    public ServiceGraph(ProviderRef first, ProviderRef second, ProviderRef third, ProviderRef fourth,
            ServiceConfig config, ServiceOptions options, SourceRef source) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.config = config;
        this.options = options;
        this.source = source;
    }
}
