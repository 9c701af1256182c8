/*
 * Click handler that shrinks the brush by 2. It moves the progress bar and size label down
 * together and stores the new label value in the activity's brushSize. The paint is then set to
 * white, and the dp and px width setters on the draw view both get that size.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

public class DecreaseWidthBy2Listener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;
    public final FreeDrawView drawView;

    public DecreaseWidthBy2Listener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar, FreeDrawView drawView) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
        this.drawView = drawView;
    }

    @Override
    public void onClick(View v) {
        try{
            // Parsing happens before any update, so non-numeric text throws into the catch and
            // changes nothing. Sizes of 2 or more pass, so 3 becomes 1, and 1 is refused.
            if (Integer.parseInt(sizeText.getText().toString()) >= 2){
                progressBar.setProgress(progressBar.getProgress()- 2);
                sizeText.setText(String.valueOf(Integer.parseInt(sizeText.getText().toString())- 2));
                activity.brushSize = Integer.parseInt(sizeText.getText().toString());

                drawView.setPaintColor(Color.parseColor("#ffffff"));

                // Apply the new brush size
                drawView.setPaintWidthDp(activity.brushSize);
                drawView.setPaintWidthPx(activity.brushSize);
            } else {
                Toast.makeText(activity, "Can not decrease size with 2", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
