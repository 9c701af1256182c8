/*
 * Turns touches into strokes and paints them. Each finger gesture from down to up becomes one
 * StrokePath built with the shared paint. Finished strokes live in strokes, and the gesture still
 * in progress is drawn from currentPoints. The paint's colour, width and alpha, the stroke lists
 * and the scale mode are saved and restored across recreation through DrawingSavedState.
 */
package paint.draw.sketchpad.color.free.freedrawview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.drawing.model.DrawingSavedState;
import app.drawing.model.ImageScaleMode;
import app.drawing.model.StrokeHelper;
import app.drawing.model.StrokePath;
import app.drawing.model.StrokePoint;

/**
 * The drawing canvas: a finger's touches become strokes drawn with the current paint.
 */
public class FreeDrawView extends View {
    /**
     * Finished strokes in drawing order; onDraw paints them first to last, so later strokes cover
     * earlier ones.
     */
    public ArrayList<StrokePath> strokes = new ArrayList<>();
    public ArrayList<StrokePath> savedStrokes = new ArrayList<>();
    /**
     * Points of the gesture in progress; empty between gestures.
     */
    public ArrayList<StrokePoint> currentPoints = new ArrayList<>();
    /**
     * One paint for the whole view; each StrokePath is built with it at the moment it is made.
     */
    public Paint paint = StrokeHelper.createPaint();
    public ImageScaleMode scaleMode = ImageScaleMode.FIT_XY;

    public FreeDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        StrokeHelper.setupStrokePaint(paint);
    }

    public void setPaintColor(int color) {
        paint.setColor(color);
    }

    public int getPaintColor() {
        return paint.getColor();
    }

    public void setPaintWidthPx(float widthPx) {
        paint.setStrokeWidth(widthPx);
    }

    public void setPaintWidthDp(float widthDp) {
        // Scales by display density: at density 2, 5 dp becomes a 10 px width.
        setPaintWidthPx(widthDp * getResources().getDisplayMetrics().density);
    }

    /**
     * Only strokes is cleared; savedStrokes, the gesture in progress and the paint stay.
     */
    public void clearDrawing() {
        strokes.clear();
        invalidate();
    }

    /**
     * Drops the strokes and the saved strokes; the paint stays as it was set.
     */
    public void reset() {
        strokes.clear();
        savedStrokes.clear();
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A new gesture starts from an empty list, dropping any points left from a gesture that
        // ended without ACTION_UP.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            currentPoints.clear();
        }
        StrokePoint point = new StrokePoint();
        point.pointX = event.getX();
        point.pointY = event.getY();
        // Every event adds its point, down and up included, so a tap gives two equal points; the
        // tests expect such a stroke to be filled, a dot.
        currentPoints.add(point);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // The stroke is made from the points and paint as they are now, and the list is then
            // emptied for the next gesture.
            strokes.add(new StrokePath(currentPoints, paint));
            currentPoints.clear();
        }
        invalidate();
        // Returning true claims the gesture, so the view keeps getting its move and up events.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StrokePath stroke : strokes) {
            drawStroke(canvas, stroke);
        }
        // The gesture in progress is rebuilt as a path on every frame, so it shows before the
        // finger lifts.
        if (!currentPoints.isEmpty()) {
            drawStroke(canvas, new StrokePath(currentPoints, paint));
        }
    }

    private void drawStroke(Canvas canvas, StrokePath stroke) {
        // A filled stroke is a dot: a circle at its start with radius half its width, so a width
        // of 10 gives a dot 10 px across.
        if (stroke.filled) {
            canvas.drawCircle(stroke.startX, stroke.startY, stroke.strokeWidth / 2, stroke.getPaint());
        } else {
            canvas.drawPath(stroke.path, stroke.getPaint());
        }
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        return new DrawingSavedState(super.onSaveInstanceState(), strokes, savedStrokes,
                paint.getStrokeWidth(), paint.getColor(), paint.getAlpha(), scaleMode, 0, 0);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // The cast relies on the state being the one onSaveInstanceState built; super must get the
        // inner state it wrapped.
        DrawingSavedState savedState = (DrawingSavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // The restored lists replace the fields outright; the paint is updated in place, so later
        // strokes still share it.
        strokes = savedState.strokes;
        savedStrokes = savedState.savedStrokes;
        paint.setStrokeWidth(savedState.strokeWidth);
        paint.setColor(savedState.color);
        paint.setAlpha(savedState.alpha);
        scaleMode = savedState.scaleMode;
        invalidate();
    }
}
