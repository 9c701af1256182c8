/*
 * Sends the in-app tutorial to step 1 on click.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class ModeOneClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ModeOneClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Must be assigned before showTutorialStep runs, since the step is passed through this
        // static field, not as an argument.
        MainActivity.pendingTutorialStep = 1;
        activity.tutorialHelper.hide();
        MainActivity.showTutorialStep(this.activity);
    }
}
