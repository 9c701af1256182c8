/*
 * Click handler that sets MainActivity's shared static pendingTutorialStep to 10, dismisses the
 * current tutorial helper, and only then calls showTutorialStep.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class SelectMode10Listener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectMode10Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTutorialStep = 10;
        activity.tutorialHelper.dismiss();
        activity.showTutorialStep();
    }
}
