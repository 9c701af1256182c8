/*
 * Closes the navigation drawer and restarts the in-app tutorial at step 0.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class ModeZeroClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ModeZeroClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Drawers close first so the tutorial is not shown behind an open drawer.
        activity.drawerLayout.closeDrawers();
        // Zero is the first step; it is stored before showTutorialStep reads the activity state.
        MainActivity.pendingTutorialStep = 0;
        activity.tutorialHelper.hide();
        MainActivity.showTutorialStep(activity);
    }
}
