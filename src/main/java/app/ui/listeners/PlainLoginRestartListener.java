/*
 * Sets the logged-in flag in private preferences and restarts the main activity, with no logging
 * and no ad cleanup.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class PlainLoginRestartListener implements View.OnClickListener {
    public final MainActivity activity;

    public PlainLoginRestartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        SharedPreferences loginPreferences = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        SharedPreferences.Editor loginEditor = loginPreferences.edit();
        loginEditor.putBoolean("Is Logged In", true);
        // Written with commit rather than apply, so the write completes on this thread before the
        // activity is finished.
        loginEditor.commit();
        activity.tutorialHelper.hide();
        activity.finish();
        // The new activity is launched from the clicked view's context with an explicit
        // MainActivity target.
        activity.startActivity(new Intent(v.getContext(), MainActivity.class));
    }
}
