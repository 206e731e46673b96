// Stand-in for Firebase Crashlytics: ends a report send, true when the send succeeded.
package app.lazy;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TaskContinuation implements Continuation {

    public TaskContinuation(Object owner, int kind) {
    }

    @Override
    public Object then(Task task) {
        return task.isSuccessful();
    }
}
