/*
 * Click handler that stores 9 in MainActivity's shared static pendingTutorialStep before
 * dismissing the tutorial helper and calling showTutorialStep.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

public class SelectMode9Listener implements View.OnClickListener {
    public final MainActivity activity;

    public SelectMode9Listener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.pendingTutorialStep = 9;
        activity.tutorialHelper.dismiss();
        activity.showTutorialStep();
    }
}
