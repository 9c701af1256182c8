/*
 * Fills a RecyclerView with color swatches. Each row inflates the swatch layout and sets its
 * image's background from the matching ColorItem's resource id. The row count is fixed at 15 and
 * does not depend on the list passed in.
 */
package app.colors.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.ColorItem;
import paint.draw.sketchpad.color.free.R;

public class ColorAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Rows read entries 0 to 14 by position, so the list must hold at least 15 items.
     */
    public ArrayList<ColorItem> items ;

    public ColorAdapter(ArrayList<ColorItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        // Keeps the default, so rows have no stable ids.
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        // Keeps the default view type, so every row uses the single swatch layout.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ColorViewHolder colorViewHolder = (ColorViewHolder) holder;
        Log.e("in Holder",""+ items.get(position).name);
        // colorRes is passed as a resource id, not as a color value.
        colorViewHolder.image.setBackgroundResource(items.get(position).colorRes);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // layout params.
        View v= layoutInflater.inflate(R.layout.colour_xml, parent,false);
        return new ColorViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return 15;
    }


    public static  class ColorViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ColorViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.clor_img);
        }
    }
}
