/*
 * Saves the logged-in flag, hides the tutorial, restarts the main activity and then releases the
 * banner ad held by the old activity instance.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class LoginRestartAdDestroyListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginRestartAdDestroyListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        SharedPreferences loginPreferences = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginPreferences.edit();
        loginEditor.putBoolean("Is Logged In", true);
        // The synchronous commit stores the flag before the restart begins.
        loginEditor.commit();
        activity.tutorialHelper.hide();
        activity.finish();
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
        // Any exception from destroy(), including a null bannerAd, is caught so it cannot escape
        // the click handler.
        try {
            // Runs after the restart has been requested, on the bannerAd field of the instance
            // being finished.
            activity.bannerAd.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
