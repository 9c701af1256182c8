/*
 * Click handler that writes a debug log line, sets "Is Logged In" to true in the private
 * "Loginfile" preferences, dismisses the tutorial helper and restarts MainActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class LoginRestartLogListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginRestartLogListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Log.d("sender", "Broadcasting message");
        Context context = v.getContext();
        SharedPreferences prefs_login = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit_login = prefs_login.edit();
        edit_login.putBoolean("Is Logged In", true);
        // commit writes synchronously, so the saved flag is in place before finish and the new
        // MainActivity start.
        edit_login.commit();
        activity.tutorialHelper.dismiss();
        activity.finish();
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
    }
}
