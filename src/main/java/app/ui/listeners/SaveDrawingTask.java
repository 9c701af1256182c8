/*
 * Captures the drawing container as a bitmap and writes it as a JPEG into a DrawFreeImage folder
 * at the root of external storage, reporting the outcome with a toast. The eraser card is made
 * visible whether or not the capture succeeds, and the dialog is cancelled only after a write
 * attempt.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

import paint.draw.sketchpad.color.free.MainActivity;

/**
 * Класс для сохранения скриншота выполненной работы
 */
public class SaveDrawingTask implements Runnable {
    public final MainActivity activity;
    public final String fileName;
    public final Dialog dialog;

    public SaveDrawingTask(MainActivity activity, String fileName, Dialog dialog) {
        this.activity = activity;
        this.fileName = fileName;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // A null bitmap skips all file work and goes to the failure toast in the else branch.
        final Bitmap image = activity.captureLayoutBitmap(activity.drawContainer);
        if (image != null) {
            activity.eraserCard.setVisibility(View.VISIBLE);
            File sdCardDirectory = Environment.getExternalStorageDirectory();
            String rootPath = sdCardDirectory.toString();
            Log.e("Root storage", "" + rootPath);
            File drawingsDir = new File(rootPath + "/DrawFreeImage");
            // The mkdir result is ignored; the exists check below accepts a folder created now or
            // earlier. If the folder is still missing, the task ends without a toast and without
            // cancelling the dialog.
            drawingsDir.mkdir();
            if (drawingsDir.exists()) {
                // fileName is used as given, so an existing file of the same name is overwritten
                // by the stream.
                File imageFile = new File(drawingsDir, fileName);
                Log.i("File Processing", "Name" + imageFile);
                // The stream is closed whether the write succeeds or fails.
                try (FileOutputStream out = new FileOutputStream(imageFile)) {
                    // Quality 100 is the highest JPEG setting the compressor accepts.
                    image.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.flush();
                    Toast.makeText(activity, "Drawing saved successfully", Toast.LENGTH_SHORT).show();
                    dialog.cancel();
                } catch (Exception e) {
                    dialog.cancel();
                    Toast.makeText(activity, "Failed to save", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }
        } else {
            activity.eraserCard.setVisibility(View.VISIBLE);
            Toast.makeText(activity, "Failed to get image", Toast.LENGTH_SHORT).show();
        }
    }
}
