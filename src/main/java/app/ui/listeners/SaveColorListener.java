/*
 * Click handler that applies the activity's current brush size again, with the paint color read
 * from its drawView, then closes the dialog.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import paint.draw.sketchpad.color.free.MainActivity;

public class SaveColorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public SaveColorListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Extract the current paint color as #RRGGBB
        String color = "#" + String.format("%06X", (0xFFFFFF & activity.drawView.getPaintColor()));
        // The mask keeps only RGB, so 0x80FF0000 is passed on as "#FF0000".
        activity.applyBrushSize(activity.brushSize, color);

        dialog.dismiss();
    }
}
