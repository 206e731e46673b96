/*
 * Packs many unrelated deferred actions into one Runnable. The int type picks a branch of run(),
 * and target and payload hold the two objects that branch casts and works on, so each caller must
 * pass the pair of types its branch expects. Text-field branches detach watchers once they are
 * posted to an EditText, billing branches report a timeout outcome to a listener, and other
 * branches schedule work, deliver results or feed queues. Type 16 turns the instance into a worker
 * that drains a SerialTaskExecutor queue and keeps the running task in payload for toString(). Any
 * type without a case, including 28 from the SocketConnectionManager constructor, falls to the
 * default branch, which sweeps socket connections.
 */
package textfield;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.util.Log;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzu;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.fenraren.tvremoteroku.activities.DevicePickerActivity;

import tasks.DelayedAction;
import billing.BillingClient;
import billing.BillingCodes;
import billing.BillingOutcome;
import billing.DetailsResponseListener;
import billing.PurchaseListResponder;
import billing.PurchaseReceiver;
import billing.ResponseListener;
import callback.ResultCallback;
import constraints.ConstraintWatcher;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import data.DataItem;
import devicelist.DeviceItem;
import dialog.IpSetupDialog;
import dispatch.LimitedTaskDispatcher;
import events.EventDispatcher;
import executor.SerialTaskExecutor;
import font.FontCallback;
import futures.ResultFuture;
import app.helpers.AppHelper;
import app.listeners.BillingSetupListener;
import logging.EventQueue;
import logging.QueuedEvent;
import app.resources.BillingPurchaseListener;
import app.resources.ViewIds;
import model.WorkRecord;
import recreation.ActivityRecreator;
import recreation.RecreatorCallbacks;
import scheduling.DelayedWorkScheduler;
import socket.SocketConnection;
import socket.SocketConnectionManager;
import tasks.CompletionSignal;
import tasks.FontRequestHolder;
import format.MessageFormat;
import trackers.StateTracker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch run() takes: values 0 to 27 have their own cases, and any other value
     * runs the socket sweep in the default branch.
     */
    public final int type;
    public final Object target;
    /**
     * Not final because the type 12 and 16 branches overwrite it with the next task as they work;
     * for the socket sweep it holds a list that is reused on every run.
     */
    public Object payload;

    /**
     * Under the lock on worker.i, calls w.k.i with a new o_2 when w.j is set, and otherwise passes
     * the ResultFuture held in payload to w.k.k; holding the lock keeps the flag check and the
     * call together against other code that locks the same object.
     */
    private final void finishConstraintWork() {
        ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
        synchronized (worker.i) {
            ConstraintTrackingWorker w = (ConstraintTrackingWorker) this.target;
            if (w.j) {
                w.k.i(new androidx.work.o_2());
            } else {
                w.k.k((ResultFuture) this.payload);
            }
        }
    }

    /**
     * Takes tasks from the executor's queue and runs them one at a time on the calling thread
     * until the queue is empty, so they run in queue order. The first pass claims the executor by
     * setting state 4 and counting the run, and it returns at once if state is already 4; when
     * poll() finds nothing, the state goes back to 1.
     */
    public void drainQueue() {
        SerialTaskExecutor executor = (SerialTaskExecutor) this.target;
        // Despite its name, this records whether an interrupt flag was cleared between tasks, so
        // the interrupt can be restored when the drain ends.
        boolean isWorkerThread = false;
        try {
            boolean hasStartedProcessing = false;
            while (true) {
                synchronized (executor.queue) {
                    // Only the first pass through the loop claims the executor; later passes only
                    // poll.
                    if (!hasStartedProcessing) {
                        if (executor.state == 4) {
                            // Another worker is already draining the queue.
                            return;
                        }
                        executor.runCount++;
                        executor.state = 4;
                        hasStartedProcessing = true;
                    }

                    // The running task is kept in payload so toString() can report it.
                    payload = executor.queue.poll();
                    // Checking for an empty queue and setting state 1 under the same lock as
                    // poll() means the executor is never marked idle while this loop could still
                    // pick up a task.
                    if (payload == null) {
                        executor.state = 1;
                        return; // Queue is empty
                    }
                }

                // Clears the interrupt flag before each task so that one task's interrupt does not
                // carry into the next; the |= keeps a record of it for the finally block.
                isWorkerThread |= Thread.interrupted();

                try {
                    ((Runnable) payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged at SEVERE and the loop moves on to
                    // the next task; an Error escapes to the type 16 branch of run().
                    Logger logger = SerialTaskExecutor.logger;
                    Level level = Level.SEVERE;
                    logger.log(level, "Exception while executing runnable " + payload, e);
                } finally {
                    // Cleared after each task so that toString() reports the executor's state
                    // instead of a finished task.
                    payload = null;
                }
            }
        } finally {
            // Sets the interrupt flag again if any interrupt was seen during the drain, so the
            // caller still sees it.
            if (isWorkerThread) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Takes payload before target, the reverse argument order of the constructor below.
     */
    public ActionRunnable(Object payload, Object target, int type, boolean check) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    public ActionRunnable(Object target, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds the type 16 worker for an executor; payload starts null and holds a task only while
     * that task runs.
     */
    public ActionRunnable(SerialTaskExecutor executor) {
        this.type = 16;
        this.target = executor;
    }

    /**
     * Builds the socket sweep (type 28, handled by the default branch) with an empty list that
     * each run fills and clears again.
     */
    public ActionRunnable(SocketConnectionManager connectionManager) {
        this.type = 28;
        this.target = connectionManager;
        this.payload = new ArrayList<>();
    }

    /**
     * Builds a type 10 action whose payload is a fixed connection-failure message, shown later as
     * a Toast.
     */
    public ActionRunnable(final IpSetupDialog dialog) {
        this.type = 10;
        this.target = dialog;
        this.payload = "Failed to connect with this IP Address. Please check the IP address and device connectivity and try again!";
    }

    // This run() method handles different types of messages based on the 'type' field.
    @Override
    public final void run() {
        switch (type) {
            // Runs after EditTextConfigurer posts it to the EditText: it removes the end-icon
            // delegate's text watcher from the field and then calls setEditTextAttached(true) on
            // the delegate.
            case 0: {
                EditTextConfigurer editTextConfigurer = (EditTextConfigurer) target;
                EndIconTextWatcher endIconTextWatcher = ((EndIconDelegate) editTextConfigurer.owner).textWatcher;
                ((EditText) payload).removeTextChangedListener(endIconTextWatcher);
                EndIconDelegate endIconDelegate = (EndIconDelegate) editTextConfigurer.owner;
                endIconDelegate.setEditTextAttached(true);
                return;
            }
            // Reads whether the popup is showing and passes that to updateDropdownState while
            // popupShowing still holds the previous value; only after that call is the field
            // updated.
            case 1: {
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) payload;
                boolean z = autoCompleteTextView.isPopupShowing();
                DropdownTextWatcher dropdownTextWatcher = (DropdownTextWatcher) target;
                DropdownDelegate dropdownDelegate = (DropdownDelegate) dropdownTextWatcher.owner;
                dropdownDelegate.updateDropdownState(z);
                ((DropdownDelegate) dropdownTextWatcher.owner).popupShowing = z;
                return;
            }
            // Posted by EditTextConfigurer type 1, this detaches the dropdown delegate's text
            // watcher from the AutoCompleteTextView.
            case 2: {
                AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) payload;
                DropdownDelegate dropdownDelegate2 = (DropdownDelegate) ((EditTextConfigurer) target).owner;
                DropdownTextWatcher dropdownTextWatcher2 = dropdownDelegate2.textWatcher;
                autoCompleteTextView2.removeTextChangedListener(dropdownTextWatcher2);
                return;
            }
            // Posted by EditTextConfigurer's default branch, this detaches the password toggle
            // delegate's watcher from the EditText.
            case 3: {
                EditText editTextPayload = (EditText) payload;
                PasswordToggleDelegate passwordToggleDelegate = (PasswordToggleDelegate) ((EditTextConfigurer) target).owner;
                DropdownTextWatcher dropdownTextWatcher3 = passwordToggleDelegate.textWatcher;
                editTextPayload.removeTextChangedListener(dropdownTextWatcher3);
                return;
            }
            // Stores target in the token field of the RecreatorCallbacks held in payload.
            case 4:
                ((RecreatorCallbacks) payload).token = target;
                return;
            // Unregisters the RecreatorCallbacks in target from the Application in payload.
            case 5:
                ((Application) payload).unregisterActivityLifecycleCallbacks((RecreatorCallbacks) target);
                return;
            // Invokes a stop method by reflection on payload, with target and false as arguments;
            // it adds a reason string when performStopMethod exists and uses performStopFallback
            // otherwise.
            case 6:
                try {
                    if (ActivityRecreator.performStopMethod != null) {
                        ActivityRecreator.performStopMethod.invoke(payload, target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityRecreator.performStopFallback.invoke(payload, target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException about stopping the activity is passed on
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable t) {
                    // Checked exceptions and Errors from the reflective call are only logged,
                    // while a RuntimeException that fails the test above is dropped without a log.
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", t);
                }
                return;
            // Sets the payload string as the title of the remove-ads item in the activity's
            // navigation menu.
            case 7: {
                ((BillingPurchaseListener) target).activity.navigationView.getMenu().findItem(ViewIds.remove_ads).setTitle((String) payload);
                return;
            }
            // Sets the payload string as the text of the activity's remove-ads button.
            case 8:
                ((BillingSetupListener) target).activity.removeAdsButton.setText((String) payload);
                return;
            // Adds a discovered device only if the list does not already contain it by equals(),
            // so repeated reports of the same device do not add rows; the adapter refresh and the
            // status update run only when a device is actually added.
            case 9: {
                DevicePickerActivity devicePickerActivity = (DevicePickerActivity) target;
                DeviceItem deviceToAdd = (DeviceItem) payload;
                if (!devicePickerActivity.devices.contains(deviceToAdd)) {
                    devicePickerActivity.devices.add(deviceToAdd);
                    devicePickerActivity.deviceAdapter.notifyDataSetChanged();
                    devicePickerActivity.updateSearchStatus();
                }
                return;
            }
            // Shows payload, which the IpSetupDialog constructor sets to its failure message, as a
            // long Toast over the dialog's activity.
            case 10:
                Toast.makeText(((IpSetupDialog) target).activity, (String) payload, Toast.LENGTH_LONG).show();
                return;
            // Moves work onto the UI thread of the Activity in payload by running a DelayedAction
            // of type 7 built around this instance.
            case 11:
                ((Activity) payload).runOnUiThread(new DelayedAction(this, 7));
                return;
            case 12: {
                // Runs queued tasks in a batch, yielding to the dispatcher every 16 tasks.
                int runCount = 0;
                LimitedTaskDispatcher task;
                do {
                    try {
                        ((Runnable) payload).run();
                    } catch (Throwable t) {
                        // A Throwable from one task goes to the coroutine exception handler, so a
                        // failing task does not end the batch.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                    }
                    task = (LimitedTaskDispatcher) target;
                    Runnable next = task.nextTask();
                    // Returns as soon as the dispatcher has no next task, ending without a
                    // redispatch.
                    if (next == null) return;
                    payload = next;
                } while (++runCount < 16 || !task.dispatcher.isDispatchNeeded(task));
                task.dispatcher.dispatch(task, this);
                return;
            }
            // Logs the work record's id under the scheduler's tag, then hands the record to the
            // wrapped scheduler.
            case 13: {
                androidx.work.r_2 logger = androidx.work.r_2.c();
                String str = DelayedWorkScheduler.TAG;
                WorkRecord workRecord = (WorkRecord) payload;
                logger.a(str, MessageFormat.concat("Scheduling work ", workRecord.id));
                ((DelayedWorkScheduler) target).scheduler.schedule(workRecord);
                return;
            }
            case 14: {
                FontRequestHolder fontRequestHolder = (FontRequestHolder) payload;
                FontCallback fontCallback = fontRequestHolder.callback;
                // When the request has no callback, the Typeface in target is simply not
                // delivered.
                if (fontCallback != null) {
                    fontCallback.deliverTypeface((Typeface) target);
                }
                return;
            }
            case 15: {
                // Passes the target object as the result to the ResultCallback in payload.
                ResultCallback resultCallback = (ResultCallback) payload;
                resultCallback.deliver(target);
                return;
            }
            case 16:
                // If drainQueue() throws an Error, the executor is set back to state 1 under the
                // queue lock before the Error is rethrown, so it is not left marked as running
                // with no worker.
                try {
                    drainQueue();
                } catch (Error e) {
                    synchronized (((SerialTaskExecutor) target).queue) {
                        ((SerialTaskExecutor) target).state = 1;
                    }
                    throw e;
                }
                return;
            case 17: {
                List list = (List) payload;
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ConstraintWatcher watcher = (ConstraintWatcher) it.next();
                    // Each watcher is given the tracker's current state, which is stored before
                    // its update is called with the same value.
                    Object value = watcher.currentValue = ((StateTracker) target).currentState;
                    watcher.updateCallback(watcher.callback, value);
                }
                return;
            }
            case 18:
                // Notifies the dispatcher's listeners of the DataItem in payload.
                EventDispatcher.notifyListeners((EventDispatcher) target, (DataItem) payload);
                return;
            case 19:
                // Calls the Callable to get a Task and chains an AppHelper of type 13 built around
                // this instance; if the call or the chaining throws, the exception completes the
                // TaskCompletionSource in target instead.
                try {
                    Task task = (Task) ((Callable) payload).call();
                    AppHelper appHelper = new AppHelper(this, 13);
                    task.continueWith(appHelper);
                } catch (Exception e) {
                    TaskCompletionSource taskCompletionSource = (TaskCompletionSource) target;
                    taskCompletionSource.setException(e);
                }
                return;
            case 20: {
                CompletionSignal completionSignal = (CompletionSignal) payload;
                // The signal is sent in finally, so a waiter is released even when the target
                // runnable throws.
                try {
                    ((Runnable) target).run();
                } finally {
                    completionSignal.signal();
                }
                return;
            }
            case 21:
                // Completes the constraint-tracking worker under its lock; see
                // finishConstraintWork().
                finishConstraintWork();
                return;
            // Cases 22 to 24 follow one pattern: log BillingCodes.TIMED_OUT through the client's
            // logger, then give that outcome to the listener in target; here the listener also
            // gets a new empty list.
            case 22: {
                BillingClient billingClient = (BillingClient) payload;
                android.support.v4.media.session.p_2 logger = billingClient.logger;
                BillingOutcome result = BillingCodes.TIMED_OUT;
                logger.H(com.bumptech.glide.d_2.u(24, 7, result));
                ArrayList arrayList = new ArrayList<>();
                ((DetailsResponseListener) target).onDetailsResponse(result, arrayList);
                return;
            }
            // Gives the same timeout outcome to a plain ResponseListener, which receives only the
            // outcome.
            case 23: {
                BillingClient billingClient2 = (BillingClient) payload;
                android.support.v4.media.session.p_2 logger = billingClient2.logger;
                BillingOutcome result = BillingCodes.TIMED_OUT;
                logger.H(com.bumptech.glide.d_2.u(24, 3, result));
                ((ResponseListener) target).onResponse(result);
                return;
            }
            // Gives the same timeout outcome, with zzu.zzk() as the purchase list.
            case 24: {
                BillingClient billingClient3 = (BillingClient) payload;
                android.support.v4.media.session.p_2 logger = billingClient3.logger;
                BillingOutcome result = BillingCodes.TIMED_OUT;
                logger.H(com.bumptech.glide.d_2.u(24, 9, result));
                zzu zzk = zzu.zzk();
                ((PurchaseListResponder) target).onPurchaseList(result, zzk);
                return;
            }
            case 25: {
                Future future = (Future) payload;
                // Cancels the Future with interruption only if it is neither done nor cancelled,
                // then logs and runs the optional target runnable; when the Future has already
                // finished, target is not run.
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    zzb.zzj("BillingClient", "Async task is taking too long, cancel it!");
                    Runnable runnable = (Runnable) target;
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                return;
            }
            case 26: {
                BillingClient billingClient4 = (BillingClient) payload;
                BillingOutcome result = (BillingOutcome) target;
                // Forwards the outcome in target, with a null list, to the listener of the
                // receiver held by the client's broadcast manager, or logs a message when no
                // listener is set.
                if (((PurchaseReceiver) billingClient4.broadcastManager.j).listener != null) {
                    ((PurchaseReceiver) billingClient4.broadcastManager.j).listener.onUpdate(result, null);
                } else {
                    zzb.zzj("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            }
            case 27:
                // If put() is interrupted, the event is dropped and the thread's interrupt flag is
                // set again so that callers can still see it.
                try {
                    ((EventQueue) target).queue.put((QueuedEvent) payload);
                } catch (InterruptedException unused) {
                    Thread.currentThread().interrupt();
                }
                return;
            default: {
                // Copies the manager's connections and reads the current time, then checks each
                // connection against a cutoff 1.5 timeouts in the past.
                SocketConnectionManager manager = (SocketConnectionManager) target;
                ArrayList conns = (ArrayList) payload;
                // The list is reused across runs, so it is cleared first in case an earlier run
                // was cut short and left entries.
                conns.clear();
                double nanoTime;
                long timeoutNanos;
                try {
                    conns.addAll(manager.getConnections());
                    nanoTime = System.nanoTime();
                    timeoutNanos = manager.timeoutNanos;
                } catch (Exception e) {
                    // If reading the connections or the timeout fails, the sweep is skipped for
                    // this run.
                    conns.clear();
                    return;
                }
                double d = timeoutNanos;
                double d2 = d * 1.5d;
                try {
                    // With a 10,000,000,000 ns timeout and a nanoTime of 50,000,000,000, the
                    // cutoff j is 50e9 − 15e9 = 35,000,000,000, and that value is passed to each
                    // connection check.
                    long j = (long) (nanoTime - d2);
                    for (SocketConnection conn : (ArrayList<SocketConnection>) conns) {
                        manager.executeConnectionLostDetection(conn, j);
                    }
                } catch (Exception e) {
                    // a failing connection check does not stop the cleanup below
                }
                // Cleared again so the reused list holds no connections between runs.
                conns.clear();
                return;
            }
        }
    }


    /**
     * For type 16, reports the running task if payload holds one; otherwise it names the
     * executor's state code (1 IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING, and the text null for any
     * other value). Every other type uses Object's default.
     */
    @Override
    public String toString() {
        if (type == 16) {
            String string;
            Runnable runnable = (Runnable) payload;
            if (runnable != null) {
                string = "SequentialExecutorWorker{running=" + runnable + "}";
            } else {
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                String str = "null";
                int i = ((SerialTaskExecutor) target).state;
                if (i == 1) {
                    str = "IDLE";
                } else if (i == 2) {
                    str = "QUEUING";
                } else if (i == 3) {
                    str = "QUEUED";
                } else if (i == 4) {
                    str = "RUNNING";
                }
                sb.append(str);
                sb.append("}");
                string = sb.toString();
            }
            return string;
        }
        return super.toString();
    }
}
