package tasks;

import android.app.Activity;
import android.content.Intent;

import com.fenraren.tvremoteroku.MainActivity;
import com.fenraren.tvremoteroku.activities.ADManagerActivity;

// Runnable posted or run on the UI thread by several screens.
// The 'kind' field selects the operation; 'owner' is the object the operation acts on.
public final class DelayedAction implements Runnable {
    public final Object owner;
    public final int kind;       // discriminator: which operation to run

    public DelayedAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                showAdFree();
                return;
            case 3:
                openMainScreen();
                return;
            default:
                return;
        }
    }

    // Splash: start the main screen and close the splash behind it.
    private void openMainScreen() {
        Activity activity = (Activity) this.owner;
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    // Remove-ads screen: the purchase went through, so the button shows the ad-free state.
    private void showAdFree() {
        ((ADManagerActivity) this.owner).removeAdsButton.setText("AD-FREE Experience");
    }
}
