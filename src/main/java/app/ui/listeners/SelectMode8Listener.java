/*
 * Click handler that sets MainActivity's static pendingTutorialStep to 8, dismisses the tutorial
 * helper, and then calls showTutorialStep on the activity.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class SelectMode8Listener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectMode8Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTutorialStep = 8;
        activity.tutorialHelper.dismiss();
        activity.showTutorialStep();
    }
}
