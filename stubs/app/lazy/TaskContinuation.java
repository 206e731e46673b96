// Stand-in for Firebase Crashlytics (not served): only the members that ComponentContainer's library roles use.
package app.lazy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Ends a report send: true when the send succeeded. */
public final class TaskContinuation implements Continuation {
    public final Object owner;
    public final int kind;

    public TaskContinuation(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
