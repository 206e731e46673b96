/*
 * Runnable that runs one deferred task chosen by code, with obj as the only target. Code 0
 * recreates an activity. Code 1 pops the fragment back stack while AppsFragment is visible. Code 2
 * writes media-recorder progress messages. Code 3 queues a LazyTask. Code 4 fetches emoji font
 * data and reports the result or the error. Code 5 passes a string to Logger.b. Codes 6 and 7 stop
 * the camera or mirroring service, code 8 sets a session state to -1, and any other code
 * dispatches a RemoteCallback. obj must have the type its code expects, or the cast throws
 * ClassCastException.
 */
package app.support;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.os.TraceCompat;
import androidx.core.provider.FontsContractCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.connectsdk.service.webos.lgcast.common.utils.Logger;
import com.connectsdk.service.webos.lgcast.remotecamera.service.CameraService;
import com.connectsdk.service.webos.lgcast.screenmirroring.service.MirroringService;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

import F.i_2;
import F.j_2;
import textfield.ActionRunnable;
import app.fragments.AppsFragment;
import app.lazy.LazyTask;
import app.remote.callbacks.RemoteCallback;
import app.remote.callbacks.RemoteSession;
import app.resources.SocketListener;
import app.settings.MediaRecorderLog;

public final class TaskRunnable implements Runnable {

    public TaskRunnable(Object obj, int code) {
        this.code = code;
        this.obj = obj;
    }

    @SuppressWarnings("rawtypes")
    @Override
    public final void run() {
        switch (code) {
            case 0:
                Activity activity = (Activity) obj;
                // A finishing activity is left alone.
                if (!activity.isFinishing()) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28 a plain Activity.recreate is used.
                    if (sdkInt >= Build.VERSION_CODES.P) {
                        Class threadClass = j_2.a;
                        activity.recreate();
                    } else {
                        Class threadClass = j_2.a;
                        boolean isLegacy =
                                sdkInt == Build.VERSION_CODES.O || sdkInt == Build.VERSION_CODES.O_MR1;
                        Method method = j_2.f;
                        // The reflected path runs only when the j_2 members it reads are present.
                        // On API 26 and 27 j_2.f must be non-null, and on every version below 28
                        // at least one of j_2.e and j_2.d must be non-null. Otherwise the code
                        // falls through to the plain recreate at the end of this branch.
                        if ((!isLegacy || method != null) && (j_2.e != null || j_2.d != null)) {
                            try {
                                Object token = j_2.c.get(activity);
                                // A null value from j_2.c or j_2.b skips the reflected path and
                                // leads to the plain recreate.
                                if (token != null) {
                                    Object record = j_2.b.get(activity);
                                    if (record != null) {
                                        Application application = activity.getApplication();
                                        i_2 callbacks = new i_2(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = j_2.g;
                                        // The ActionRunnable posted with code 4 gets the callbacks
                                        // and the token. The one posted in finally with code 5
                                        // gets the application and the callbacks. The finally
                                        // block makes sure the second post happens even if the
                                        // relaunch throws.
                                        handler.post(
                                                new ActionRunnable(callbacks, token, 4, false));
                                        try {
                                            if (sdkInt != Build.VERSION_CODES.O && sdkInt != Build.VERSION_CODES.O_MR1) {
                                                activity.recreate();
                                            } else {
                                                // API 26 and 27 relaunch through the reflected method.
                                                Object[] args = new Object[9];
                                                args[0] = token;
                                                args[1] = null;
                                                args[2] = null;
                                                args[3] = 0;
                                                Boolean falseValue = Boolean.FALSE;
                                                args[4] = falseValue;
                                                args[5] = null;
                                                args[6] = null;
                                                args[7] = falseValue;
                                                args[8] = falseValue;
                                                method.invoke(record, args);
                                            }
                                        } finally {
                                            handler.post(
                                                    new ActionRunnable(application, callbacks, 5, false));
                                        }
                                        // Leaves the switch after a relaunch that did not throw,
                                        // so the activity is not recreated a second time.
                                        break;
                                    }
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                        // Reached when the reflected path is unavailable, or after anything in it
                        // throws, because that Throwable is swallowed. Either way the activity is
                        // still recreated.
                        activity.recreate();
                    }
                }
                return;
            case 1:
                SocketListener listener = (SocketListener) obj;
                // childFragmentManager is the host activity's support FragmentManager, the same
                // one that is searched for AppsFragment.
                FragmentActivity hostActivity = listener.activity;
                FragmentManager childFragmentManager = hostActivity.getSupportFragmentManager();
                AppsFragment appsFragment =
                        (AppsFragment) hostActivity.getSupportFragmentManager().findFragmentByTag("AppsFragment");
                // The back stack is popped only while AppsFragment exists and is visible, and only
                // when its state is not saved.
                if (appsFragment != null && appsFragment.isVisible()) {
                    // Skipping when the state is saved keeps popBackStack from throwing
                    // IllegalStateException after onSaveInstanceState.
                    if (childFragmentManager.isStateSaved()) {
                        return;
                    }
                    childFragmentManager.popBackStack();
                }
                return;
            case 2:
                MediaRecorderLog recorderLog = (MediaRecorderLog) obj;
                String prefix = (String) recorderLog.prefix;
                try {
                    // The five prefixed messages go to r5.e_2.d in order. The first exception
                    // stops the rest and is passed to r5.e_2.a.
                    r5.e_2.d(prefix + "try to stop media recorder...");
                    r5.e_2.d(prefix + "stop done...");
                    r5.e_2.d(prefix + "reset done...");
                    r5.e_2.d(prefix + "release done...");
                    r5.e_2.d(prefix + "all things done...");
                } catch (Exception exception) {
                    r5.e_2.a(exception);
                }
                return;
            case 3:
                V1.l_2 context = (V1.l_2) obj;
                context.getClass();
                LazyTask task = new LazyTask(context, 7);
                ((W1.j_2) context.d).A(task);
                return;
            case 4:
                androidx.emoji2.text.n_2 emojiCompat = (androidx.emoji2.text.n_2) obj;
                Object lock;
                lock = emojiCompat.k;
                synchronized (lock) {
                    // o receives the result or the error below. When o is null under lock k, the
                    // whole load is skipped.
                    if (emojiCompat.o == null) {
                        return;
                    }
                }
                try {
                    FontsContractCompat.FontInfo request = emojiCompat.d();
                    int resultCode = request.getResultCode();
                    if (resultCode == 2) {
                        Object retryLock;
                        retryLock = emojiCompat.k;
                        // Waits until no other thread holds the lock.
                        synchronized (retryLock) {
                        }
                    }
                    // Any code other than 0, including 2 after the wait, becomes this exception.
                    // The outer catch then reports it through o.j.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }

                    U0.i_2 loadResult;

                    // Each trace section opened with beginSection is closed with endSection on both the
                    // normal path and the throwing path.
                    try {
                        int buildTrace = P.m_2.a;
                        TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        S2.d_2 helper = emojiCompat.j;
                        Context fontContext = emojiCompat.a;
                        helper.getClass();
                        Typeface typeface = TypefaceCompat.createFromFontInfo(fontContext, null, new FontsContractCompat.FontInfo[]{request}, 0);
                        MappedByteBuffer byteBuffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(emojiCompat.a,
                                null, request.getUri());
                        // A null buffer or typeface aborts with this message. The catch below
                        // still closes the open trace section.
                        if (byteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        } else {
                            try {
                                TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");
                                // loadResult pairs the typeface with the value that I2.a_2.l
                                // builds from the mapped font buffer.
                                loadResult = new U0.i_2(typeface, I2.a_2.l(byteBuffer));
                            } catch (Throwable createError) {
                                int createTrace = P.m_2.a;
                                TraceCompat.endSection();
                                throw createError;
                            }
                            TraceCompat.endSection();
                        }
                    } catch (Throwable buildError) {
                        int buildTrace = P.m_2.a;
                        TraceCompat.endSection();
                        throw buildError;
                    }
                    TraceCompat.endSection();

                    // o is read again under lock k, so a value cleared since the first check is
                    // seen. emojiCompat.b() runs afterwards on both the success path and the error
                    // path.
                    synchronized (emojiCompat.k) {
                        r5.e_2 callback = emojiCompat.o;
                        if (callback != null) {
                            callback.m(loadResult);
                        }
                    }
                    emojiCompat.b();
                    return;
                } catch (Throwable loadError) {
                    // Every failure, from fetching fonts through building the typeface, reaches
                    // here and goes to o.j under the same lock.
                    synchronized (emojiCompat.k) {
                        r5.e_2 errorCallback = emojiCompat.o;
                        if (errorCallback != null) {
                            errorCallback.j(loadError);
                        }
                    }
                    emojiCompat.b();
                    return;
                }
            case 5:
                Logger.b((String) obj);
                return;
            case 6:
                ((CameraService) obj).stopSelf();
                return;
            case 7:
                ((MirroringService) obj).stopSelf();
                return;
            case 8:
                ((RemoteSession) obj).state = -1;
                return;
            // Any code outside 0 to 8 treats obj as a RemoteCallback.
            default:
                ((RemoteCallback) obj).dispatch();
        }
    }

    /**
     * Selects the case in run. obj is then cast to the type that case expects.
     */
    public final int code;
    public final Object obj;

}
