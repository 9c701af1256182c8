/*
 * Dismisses the dialog passed at construction whenever the view it is attached to is clicked.
 */
package app.ui.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import paint.draw.sketchpad.color.free.MainActivity;

public class DismissDialogListener2 implements View.OnClickListener {
    public final AlertDialog dialog;

    /**
     * The activity argument is accepted but not kept; only the dialog is stored.
     */
    public DismissDialogListener2(MainActivity activity, AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
