/*
 * Shows the splash layout and, 250 ms later, runs DelayedAction mode 3 through a Handler bound to
 * the main thread. If posting throws, MainActivity is started at once instead.
 */
package com.fenraren.tvremoteroku.activities;

import tasks.DelayedAction;

import app.resources.LayoutIds;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.fenraren.tvremoteroku.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

public class SplashActivity extends AppCompatActivity {
    public final static int DEFAULT_FLAGS;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(LayoutIds.activity_splash);
        try {
            (new Handler()).postDelayed(new DelayedAction(this, 3), 250);
        } catch (Exception exception) {
            startActivity(new Intent(this, MainActivity.class));
        }
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
