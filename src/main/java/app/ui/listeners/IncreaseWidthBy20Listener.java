/*
 * Click handler that grows the brush by 20 and keeps the size label, progress bar, the activity's
 * brushSize and the draw view in step. The label text is parsed for the range check, then parsed
 * again after adding 20 to set brushSize. The paint is then set to white, and that size goes to
 * both the dp and px width setters. Any exception is caught and printed, so a click does not throw
 * out of the handler.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

public class IncreaseWidthBy20Listener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;
    public final FreeDrawView drawView;

    public IncreaseWidthBy20Listener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar, FreeDrawView drawView) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.drawView = drawView;
    }

    @Override
    public void onClick(View v) {
        try{
            // Parsing happens before any update, so bad text throws and leaves everything as it
            // was. Only sizes up to 80 pass, so the result is at most 100: 80 becomes 100, and 81
            // is refused.
            if (Integer.parseInt(sizeText.getText().toString()) <= 80){
                progressBar.setProgress(progressBar.getProgress() + 20);
                sizeText.setText(String.valueOf(Integer.parseInt(sizeText.getText().toString())+ 20));
                activity.brushSize = Integer.parseInt(sizeText.getText().toString());

                // White is applied on every accepted click, whatever color was active before.
                drawView.setPaintColor(Color.parseColor("#ffffff"));

                // Apply the new brush size
                drawView.setPaintWidthDp(activity.brushSize);
                drawView.setPaintWidthPx(activity.brushSize);
            } else {
                Toast.makeText(activity, "Can not increase size with 20", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
