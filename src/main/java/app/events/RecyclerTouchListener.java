/*
 * Turns taps on color swatch rows into a paint color change on the main drawing screen. A
 * GestureDetector classifies intercepted events. When it reports a single tap over a row, the
 * row's adapter position indexes the colors array resource, and the resulting color and the
 * activity's brush size are applied to the draw view before the drawer closes. Long presses are
 * only logged.
 */
package app.events;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.listeners.ActivityCallbackBinder;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.R;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Receives only events that land on a row while a listener is set.
     */
    public GestureDetector detector;

    public ItemClickListener listener;


    /**
     * An empty marker type. The listener passed in must be an ActivityCallbackBinder, since the tap
     * handler casts to it.
     */
    public interface ItemClickListener{
    }

    public RecyclerTouchListener(Context context,final RecyclerView recyclerView, ItemClickListener itemclicklistener){
        this.listener = itemclicklistener;

        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent report true for the up event of a
                // tap, which triggers the color change.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(),e.getY());

                if(child != null && listener != null){
                    Log.d("MainActivity.java", "onItemLongClick");
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

        View child = recyclerView.findChildViewUnder(motionEvent.getX(),motionEvent.getY());

        // The order of these checks matters: the detector sees an event only when it lands on a
        // row and a listener is set.
        if(child != null && listener != null && detector.onTouchEvent(motionEvent)){
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(child);
            int position = viewHolder != null ? viewHolder.getAdapterPosition() : -1;
            ActivityCallbackBinder binder = (ActivityCallbackBinder) listener;
            // Apply the tapped color to the paint view and close the drawer
            TypedArray colorArray = binder.activity.getResources().obtainTypedArray(R.array.colors);
            // The position indexes the colors array directly, so row 3 uses the fourth entry; 0
            // comes back if that entry holds no resource.
            int resourceId = colorArray.getResourceId(position, 0);
            colorArray.recycle();
            MainActivity activity = binder.activity;
            activity.drawView.setPaintColor(activity.getResources().getColor(resourceId));
            activity.drawView.setPaintWidthPx(activity.brushSize);
            // The pixel and dp widths are both set from the same brushSize value.
            activity.drawView.setPaintWidthDp(activity.brushSize);
            Log.d("MainActivity.java", "onItemClick" + binder.activity.colorItems.get(position).name);
            binder.activity.drawerLayout.closeDrawer(GravityCompat.START);
        }

        // Always returns false, so the RecyclerView still handles every event itself, including
        // scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }
}
