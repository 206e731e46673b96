/*
 * Launches the app the way the launcher does and checks that the main screen is built: the resumed
 * remote fragment, the action bar, the listen menu item, the drawer's navigation view, and a
 * device-info query in the TV's log. It then draws the window's decor view into a bitmap and
 * writes it to target/screen.png. NATIVE graphics mode and the fixed qualifiers give real drawing
 * at 360x740 dp xhdpi.
 */
package com.fenraren.tvremoteroku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import app.fragments.RemoteController;
import app.resources.ViewIds;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as the launcher runs it: MyApplication, the splash, then the main screen with
 * the remote. Also the README's start command: it leaves the screen in target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class AppStartTest {

    @Rule
    public final AppTestSupport.WithTv tv = new AppTestSupport.WithTv(true);

    @Test
    public void launcherOpensTheRemoteScreen() throws Exception {
        MainActivity activity = AppTestSupport.launch();

        // The fragment must be resumed, not merely added under the "MainFragment" tag.
        RemoteController remote = (RemoteController) activity.getSupportFragmentManager().findFragmentByTag("MainFragment");
        assertNotNull(remote);
        assertTrue(remote.isResumed());
        assertNotNull(remote.getView().findViewById(ViewIds.Home));
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.listenMenuItem);
        assertEquals(activity.navigationView, ((DrawerLayout) activity.findViewById(ViewIds.drawer_layout)).findViewById(ViewIds.nav_view));
        // the start-up check reached the saved TV
        assertTrue(tv.awaitLog("GET /query/device-info", 5000));

        View screen = activity.getWindow().getDecorView();
        // At xhdpi the 360x740 dp window measures 720x1480 px. Bitmap.createBitmap throws on a
        // zero width or height, so this depends on the layout that launch's final idle has run.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // mkdirs creates target on a fresh checkout and does nothing when it already exists.
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
