/*
 * Click handler that marks "Is Logged In" as true in the private "Loginfile" preferences, then
 * dismisses the tutorial helper and swaps the current activity for a new MainActivity.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class LoginRestartFourthListener implements View.OnClickListener {
    public final MainActivity activity;

    public LoginRestartFourthListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        SharedPreferences prefs_login = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit_login = prefs_login.edit();
        edit_login.putBoolean("Is Logged In", true); // set the value for "Is Logged In"
        // commit blocks until the write finishes, so the stored flag is already in place when
        // finish and startActivity run.
        edit_login.commit();
        activity.tutorialHelper.dismiss();
        activity.finish();
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
    }
}
