package app.remote.callbacks;

// Library internal as BroadcastDispatcher kind 4 calls it: a() handles the broadcast.
public interface Y_2 {
    void a();
}
