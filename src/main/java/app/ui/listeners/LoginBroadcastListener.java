/*
 * On click, records a logged-in flag in private preferences, hides the tutorial overlay and
 * restarts the main activity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class LoginBroadcastListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginBroadcastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("sender", "Broadcasting message");
        Context context = v.getContext();
        SharedPreferences loginPreferences = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginPreferences.edit();
        loginEditor.putBoolean("Is Logged In", true);
        // commit() writes synchronously before returning, so the flag is stored before the
        // activity is finished and relaunched.
        loginEditor.commit();
        activity.tutorialHelper.hide();
        // finish() only schedules this instance to close, so the startActivity call after it still
        // runs and opens a fresh MainActivity.
        activity.finish();
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
    }
}
