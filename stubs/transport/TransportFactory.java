// Stand-in for Google datatransport (not served): only the members that ComponentContainer's library roles use.
package transport;

import app.database.dao.ComponentContainer;

import cct.Destination;
import encoding.Encoding;
import encoding.Transformer;

public final class TransportFactory {
    public final TransportRuntime runtime;
    public final Destination destination;

    public TransportFactory(TransportRuntime runtime, Destination destination) {
        this.runtime = runtime;
        this.destination = destination;
    }

    public ComponentContainer getTransport(String name, Encoding encoding, Transformer transformer) {
        TransportContext context = new TransportContext(this.destination.endPoint, null, null);
        return new ComponentContainer(context, name, encoding, transformer, this.runtime, 1);
    }
}
