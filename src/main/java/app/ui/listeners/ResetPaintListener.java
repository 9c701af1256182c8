/*
 * Restores the drawing view to a white brush at the activity's brush size and then resets the
 * view, announcing it with a toast.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

/**
 * Класс для сброса параметров кисти
 */

public class ResetPaintListener implements View.OnClickListener {
    public final MainActivity activity;
    public final FreeDrawView view;


    public ResetPaintListener(MainActivity activity, FreeDrawView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Toast.makeText(activity, "Resetting it", Toast.LENGTH_SHORT).show();
        view.setPaintColor(Color.parseColor("#ffffff"));
        // The same brushSize value is passed both as dp and as px; the px setter runs last.
        view.setPaintWidthDp(activity.brushSize);
        view.setPaintWidthPx(activity.brushSize);
        // reset() follows the paint changes, so it acts on the view after its colour and width are
        // set.
        view.reset();
    }
}
