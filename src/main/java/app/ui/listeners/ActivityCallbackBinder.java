/*
 * Holds a reference to the main activity so it can serve as a list item click callback; it
 * declares no behaviour of its own.
 */
package app.ui.listeners;

import app.events.RecyclerTouchListener;

import paint.draw.sketchpad.color.free.MainActivity;

public class ActivityCallbackBinder implements RecyclerTouchListener.ItemClickListener {
    public final MainActivity activity;

    public ActivityCallbackBinder(MainActivity activity) {
        this.activity = activity;
    }
}
