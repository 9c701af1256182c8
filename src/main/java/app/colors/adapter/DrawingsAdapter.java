/*
 * Lists saved drawings in a RecyclerView, showing each one's image and name and wiring its card,
 * share and delete controls. Each bind creates fresh listeners that hold this adapter and the
 * bound position. When tapped, those listeners read the item back from the public items list and
 * context. Deletion depends on that shared list, because the delete listener removes entries from
 * it and then notifies this adapter.
 */
package app.colors.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.model.DrawingItem;
import paint.draw.sketchpad.color.free.R;

public class DrawingsAdapter extends RecyclerView.Adapter {

    public Context context=null;
    /**
     * Shared with the click listeners, which read paths by position and remove entries on delete.
     */
    public ArrayList<DrawingItem> items = null;

    public DrawingsAdapter(ArrayList<DrawingItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DrawingViewHolder viewHolder = (DrawingViewHolder) holder;
        try{
            Log.e("in Holder",""+ items.get(position).path);
            // The stored path is parsed as a Uri; a plain file path such as /a/b.png gives a Uri
            // with no scheme.
            viewHolder.image.setImageURI(Uri.parse(items.get(position).path));
            viewHolder.name.setText(items.get(position).name);
            
            // Listeners are replaced on every bind, so each one carries the position this row was
            // last bound at.
            viewHolder.deleteButton.setOnClickListener(new DeleteClickListener(this, position));
            viewHolder.card.setOnClickListener(new PreviewClickListener(this, position));
            viewHolder.shareButton.setOnClickListener(new ShareClickListener(this, position));
        }catch (Exception ex)
        {
            // A failing row only prints the trace, so a recycled row may keep showing what it was
            // last bound to.
            ex.printStackTrace();
        }

    }
    
    
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View v= layoutInflater.inflate(R.layout.my_drawing_xml, parent,false);
        return new DrawingViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list, so every removal must be followed by a notify call.
        return items.size();
    }

    public static class DrawingViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public ImageView shareButton;
        public ImageView deleteButton;
        public TextView name;
        public CardView card;

        public DrawingViewHolder(View itemView) {
            super(itemView);
            shareButton = itemView.findViewById(R.id.share_imgs);
            card = itemView.findViewById(R.id.card_img);
            image = itemView.findViewById(R.id.img_img);
            name = itemView.findViewById(R.id.img_name);
            deleteButton = itemView.findViewById(R.id.img_del);

        }
    }
}
