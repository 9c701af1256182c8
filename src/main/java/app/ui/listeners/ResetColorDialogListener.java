/*
 * Applies white to the activity's brush settings and to the drawing view, then closes the dialog
 * that offered the choice.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

/**
 * Класс для сброса используемого цвета на белый
 */

public class ResetColorDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final FreeDrawView view;
    public final AlertDialog dialog;

    public ResetColorDialogListener(MainActivity activity, FreeDrawView view, AlertDialog dialog) {
        this.activity = activity;
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The activity's brush state is updated first with the current brushSize, then the view
        // gets the same colour and width directly.
        activity.applyBrushSize(activity.brushSize, "#ffffff");
        // parseColor("#ffffff") yields opaque white, 0xFFFFFFFF, because a six-digit code is given
        // full alpha.
        view.setPaintColor(Color.parseColor("#ffffff"));
        view.setPaintWidthPx(activity.brushSize);
        dialog.dismiss();
    }
}
