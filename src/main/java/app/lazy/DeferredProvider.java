/*
 * Holds a value provider that may still be the shared pending marker, and queues or calls handlers
 * for it. subscribe calls a handler at once when the value is set, and otherwise chains it onto
 * the stored subscriber under the object's lock; get reads through the current provider.
 */
package app.lazy;

import app.bridge.ServiceAdapter;
import app.deferred.ValueHandler;
import app.deferred.ValueProvider;
import app.util.ChainedCallback;

public final class DeferredProvider implements ValueProvider {
  public static final ServiceAdapter NO_OP_HANDLER = new ServiceAdapter(6);
  
  public static final EmptyProvider PENDING_MARKER = new EmptyProvider(1);
  
  public ValueHandler subscriber;
  
  public volatile ValueProvider value;
  
  public DeferredProvider(ServiceAdapter subscriber, ValueProvider value) {
    this.subscriber = subscriber;
    this.value = value;
  }
  
  public final void subscribe(ValueHandler handler) {
    ValueProvider current = this.value;
    EmptyProvider marker = PENDING_MARKER;
    if (current != marker) {
      handler.handle(current);
      return;
    } 
    ValueProvider resolved = null;
    synchronized (this) {
      // Re-read under the lock, since the value may have been replaced after the unlocked check.
      current = this.value;
      if (current != marker) {
        resolved = current;
      } else {
        // Not resolved yet: chain the new handler after the pending ones
        ValueHandler previous = this.subscriber;
        ChainedCallback chained = new ChainedCallback(previous, handler, 1);
        this.subscriber = chained;
      } 
    } 
    if (resolved != null)
      handler.handle(current); 
  }
  
  @Override
  public final Object get() {
    return this.value.get();
  }
}
