/*
 * Marks the user as logged in within private preferences, hides the tutorial and replaces the
 * running main activity with a new one, logging a sender message first.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class LoginOrderBroadcastListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginOrderBroadcastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("sender", "Broadcasting message");
        Context context = v.getContext();
        SharedPreferences loginPreferences = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginPreferences.edit();
        // The same file name and key are written by the other login listeners, so all of them set
        // one shared entry.
        loginEditor.putBoolean("Is Logged In", true);
        loginEditor.commit();
        activity.tutorialHelper.hide();
        // The current activity is finished before the new one starts, so the old instance does not
        // stay on the back stack.
        activity.finish();
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
    }
}
