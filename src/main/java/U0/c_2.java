/*
 * Abstract base with one method that subclasses implement to handle an Intent they are handed.
 */
package U0;

import android.content.Intent;

// Library internal (WorkManager's broadcast constraint tracker) as BroadcastDispatcher kind 1
// calls it: g receives the broadcast.
public abstract class c_2 {
    public abstract void g(Intent intent);
}
