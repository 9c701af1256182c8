package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

public class DecreaseWidthBy20Listener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;
    public final FreeDrawView drawView;

    public DecreaseWidthBy20Listener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar, FreeDrawView drawView) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.drawView = drawView;
    }

    @Override
    public void onClick(View v) {
        try{
        // Sizes of 20 or more pass, so the label never goes below zero: 20 becomes 0, and 19 is
        // refused with a toast.
        if (Integer.parseInt(sizeText.getText().toString()) >= 20){
            progressBar.setProgress(progressBar.getProgress() - 20);
            sizeText.setText(String.valueOf(Integer.parseInt(sizeText.getText().toString()) - 20));
            activity.brushSize = Integer.parseInt(sizeText.getText().toString());

            drawView.setPaintColor(Color.parseColor("#ffffff"));

            // Apply the new brush size
            drawView.setPaintWidthDp(activity.brushSize);
            drawView.setPaintWidthPx(activity.brushSize);
        } else {
            Toast.makeText(activity, "Can not decrease size with 20", Toast.LENGTH_SHORT).show();
        }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
