/*
 * Fans a data item out to every registered listener, in registration order.
 */
package events;

import data.DataItem;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public class EventDispatcher {
    /**
     * Copy-on-write, so notifying walks a snapshot and listeners may add or remove themselves
     * during the loop without a ConcurrentModificationException.
     */
    public final List<Consumer<DataItem>> listeners = new CopyOnWriteArrayList<>();

    /**
     * A listener that throws stops the loop, so the listeners after it miss the item.
     */
    public static void notifyListeners(EventDispatcher dispatcher, DataItem item) {
        for (Consumer<DataItem> listener : dispatcher.listeners) {
            listener.accept(item);
        }
    }
}
