/*
 * Runs private listening from the listen button to its stop action. The button's service intent is
 * recorded by Robolectric, and the test builds RokuService from it by hand. It then waits in turn
 * for the websocket request, audible PCM, a UDP5150 entry in TvStandIn's log, the animated menu
 * icon and the foreground notification. Sending the notification's stop action back must stop the
 * service and reset the activity. PcmTrack replaces AudioTrack's native write so the samples can
 * be measured.
 */
package com.fenraren.tvremoteroku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioTrack;

import app.resources.ViewIds;

import com.fenraren.tvremoteroku.helpers.WebSocketEcho.RokuService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PrivateListeningTest.PcmTrack.class)
public class PrivateListeningTest {

    /** Robolectric's AudioTrack shadow, also taking the 16-bit PCM that the player writes. */
    @Implements(AudioTrack.class)
    public static class PcmTrack extends ShadowAudioTrack {
        /**
         * Holds the largest absolute sample written so far. It is static and never reset, and
         * volatile so that a write from another thread is seen by the polling test.
         */
        static volatile int loudest;

        @Implementation
        protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
            // Only samples from offset to offset + size - 1 are read. Returning size reports every
            // sample as written.
            for (int i = offset; i < offset + size; i++) loudest = Math.max(loudest, Math.abs(data[i]));
            return size;
        }
    }

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    @Test
    public void listenPlaysTheTvSoundUntilStopped() throws Exception {
        MainActivity activity = AppTestSupport.launch();

        activity.findViewById(ViewIds.listen).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RokuService.class.getName(), start.getComponent().getClassName());
        // flags 0 and startId 1. The stop below is sent with startId 2.
        ServiceController<RokuService> service = Robolectric.buildService(RokuService.class, start).create().startCommand(0, 1);
        assertTrue(tv.awaitLog("WS {\"request\":\"set-audio-output\"", 5000));
        // Requires a sample louder than 4000, so a stream of zeros or near-silence does not pass.
        assertTrue(AppTestSupport.idleUntil(() -> PcmTrack.loudest > 4000, 5000));
        assertTrue(tv.awaitLog("UDP5150", 5000));
        assertTrue(AppTestSupport.idleUntil(() -> activity.listenMenuItem.getIcon() instanceof AnimationDrawable, 5000));
        Notification notification = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("Stop Private Listening", notification.actions[0].title.toString());

        // The PendingIntent's saved intent is delivered through startCommand, as a tap on the
        // action would deliver it.
        Intent stop = shadowOf(notification.actions[0].actionIntent).getSavedIntent();
        service.withIntent(stop).startCommand(0, 2);
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertTrue(AppTestSupport.idleUntil(() -> !(activity.listenMenuItem.getIcon() instanceof AnimationDrawable), 5000));
        assertFalse(activity.isListening);
    }
}
