/*
 * Click handler that grows the brush by 2 and keeps the current paint color. The size label is
 * checked, raised by 2 and parsed again into the activity's brushSize, and the progress bar moves
 * by the same step. The color is read from the activity's drawView and put back on the view passed
 * in, between the dp and px width setters.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

public class IncreaseWidthBy2ColorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;
    public final FreeDrawView drawView;

    public IncreaseWidthBy2ColorListener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar, FreeDrawView drawView) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.drawView = drawView;
    }

    @Override
    public void onClick(View v) {
        try{
            // Only sizes up to 98 pass, so 98 becomes 100, and 99 is refused with a toast.
            if (Integer.valueOf(sizeText.getText().toString()) <= 98){
                progressBar.setProgress(progressBar.getProgress() + 2);
                sizeText.setText(String.valueOf(Integer.valueOf(sizeText.getText().toString()) + 2));
                activity.brushSize = Integer.valueOf(sizeText.getText().toString());

                // Keep the current paint color while changing the width
                String color = "#" + String.format("%06X", (0xFFFFFF & activity.drawView.getPaintColor()));


                drawView.setPaintWidthDp(activity.brushSize);
                // The mask above drops alpha, so a translucent color comes back opaque: 0x80FF0000
                // turns into "#FF0000".
                drawView.setPaintColor(Color.parseColor(color));
                drawView.setPaintWidthPx(activity.brushSize);


            } else {
                Toast.makeText(activity, "Can not increase size with 2", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
