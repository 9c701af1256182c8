package app.ui.listeners;

import android.view.View;

import c.b.k.i_2;

import paint.draw.sketchpad.color.free.MainActivity;

public class DismissDialogListener2 implements View.OnClickListener {
    /**
     * Only the dialog is kept; the activity argument is not stored.
     */
    public final i_2 dialog;

    public DismissDialogListener2(MainActivity activity, i_2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
