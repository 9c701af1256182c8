package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;

/**
 * Closes the given dialog on click; no other state is changed.
 */
public class DismissDialogListener implements View.OnClickListener {
    public final c.b.k.i_2 dialog;

    public DismissDialogListener(MainActivity activity, c.b.k.i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
