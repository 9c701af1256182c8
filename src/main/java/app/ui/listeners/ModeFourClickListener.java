/*
 * Moves the in-app tutorial to step 4 on click.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class ModeFourClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ModeFourClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Static, so this value is shared by every listener that sets it and the most recent click
        // wins.
        MainActivity.pendingTutorialStep = 4;
        activity.tutorialHelper.hide();
        MainActivity.showTutorialStep(this.activity);
    }
}
