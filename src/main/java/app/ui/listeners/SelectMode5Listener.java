/*
 * Click handler that stores 5 in MainActivity's shared static pendingTutorialStep, dismisses the
 * tutorial helper, and then calls showTutorialStep.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class SelectMode5Listener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectMode5Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTutorialStep = 5;
        activity.tutorialHelper.dismiss();
        activity.showTutorialStep();
    }
}
