package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

/**
 * Steps the brush size up by 20 and reapplies the draw view's current color along with the new
 * width.
 */
public class IncreaseWidthBy20ColorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;
    public final FreeDrawView drawView;

    public IncreaseWidthBy20ColorListener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar, FreeDrawView drawView) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.drawView = drawView;
    }

    @Override
    public void onClick(View v) {
        try{
            // Parsing precedes every update, so bad text changes nothing. Only sizes up to 80
            // pass: 80 becomes 100, and 81 is refused.
            if (Integer.valueOf(sizeText.getText().toString()) <= 80){
                progressBar.setProgress(progressBar.getProgress() + 20);
                sizeText.setText(String.valueOf(Integer.valueOf(sizeText.getText().toString()) + 20));
                activity.brushSize = Integer.valueOf(sizeText.getText().toString());

                // Keep the current paint color while changing the width
                // Masking drops alpha, so parseColor yields an opaque color: 0x80FF0000 becomes
                // "#FF0000".
                String color = "#" + String.format("%06X", (0xFFFFFF & activity.drawView.getPaintColor()));


                drawView.setPaintWidthDp(activity.brushSize);
                drawView.setPaintColor(Color.parseColor(color));
                drawView.setPaintWidthPx(activity.brushSize);


            } else {
                Toast.makeText(activity, "Can not increase size with 20", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
