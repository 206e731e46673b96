// Stand-in for Google's event transport: makes the transports of one destination.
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
        TransportContext context = new TransportContext(this.destination.endPoint, null);
        return new ComponentContainer(context, name, encoding, transformer, this.runtime, 1);
    }
}
