/*
 * Click handler that wipes the drawing on the FreeDrawView given at construction. It keeps only
 * that view, so each instance clears that one view alone.
 */
package app.ui.listeners;

import android.view.View;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

public class ClearDrawingListener implements View.OnClickListener {
    public final FreeDrawView drawView;

    public ClearDrawingListener(MainActivity activity, FreeDrawView drawView) {
        this.drawView = drawView;
    }

    @Override
    public void onClick(android.view.View v) {
        drawView.clearDrawing();
    }

}
