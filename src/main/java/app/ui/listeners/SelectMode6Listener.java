/*
 * Click handler that sets MainActivity's static pendingTutorialStep to 6 first, then dismisses the
 * tutorial helper and calls showTutorialStep.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class SelectMode6Listener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectMode6Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTutorialStep = 6;
        activity.tutorialHelper.dismiss();
        activity.showTutorialStep();
    }
}
