/*
 * Shows a drawing full size in a dialog when its card is tapped. The image comes from the item at
 * the captured position in the adapter's list, with its path parsed as a Uri.
 */
package app.colors.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import paint.draw.sketchpad.color.free.R;

public class PreviewClickListener implements View.OnClickListener {
    public final DrawingsAdapter adapter;
    public final int position;

    public PreviewClickListener(DrawingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        // Searches for the content id inside the tapped view; if none is found, viewGroup is null
        // and the layout is inflated without parent layout params.
        ViewGroup viewGroup = v.findViewById(android.R.id.content);
        Context context = v.getContext();

        View vi = LayoutInflater.from(context).inflate(R.layout.custmiamgedialog, viewGroup, false);
        ImageView img = vi.findViewById(R.id.img_show);
        Uri uri = Uri.parse(adapter.items.get(position).path);
        img.setImageURI(uri);
        builder.setView(vi);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
