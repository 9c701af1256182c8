/*
 * Click handler that lowers the brush size by 20 in the label, the progress bar and the activity's
 * brushSize, and leaves the draw view and paint color alone. Text that does not parse as an
 * integer throws before any update, and the catch only prints the trace.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;

import paint.draw.sketchpad.color.free.MainActivity;

public class DecreaseWidthBy20NoColorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final TextView sizeText;
    public final IconRoundCornerProgressBar progressBar;

    public DecreaseWidthBy20NoColorListener(MainActivity activity, TextView sizeText, IconRoundCornerProgressBar progressBar) {
        this.activity = activity;
        this.sizeText = sizeText;
        this.progressBar = progressBar;
    }

    @Override
    public void onClick(View v) {
        try{
            // Only sizes of at least 20 pass, so 25 becomes 5, while 19 shows a toast and changes
            // nothing.
            if (Integer.valueOf(sizeText.getText().toString()) >= 20){
                progressBar.setProgress(progressBar.getProgress() - 20);
                sizeText.setText(String.valueOf(Integer.valueOf(sizeText.getText().toString()) - 20));
                activity.brushSize = Integer.valueOf(sizeText.getText().toString());
            } else {
                Toast.makeText(activity, "Can not decrease size with 20", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
