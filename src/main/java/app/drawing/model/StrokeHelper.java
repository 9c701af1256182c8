package app.drawing.model;

import android.graphics.Paint;

import java.util.ArrayList;

/**
 * Paint and point helpers of the drawing model.
 */
public class StrokeHelper {

    /**
     * True when every point stands where the first one does, so the stroke is a single point.
     */
    public static boolean isSinglePoint(ArrayList<StrokePoint> points) {
        StrokePoint first = points.get(0);
        for (StrokePoint point : points) {
            if (point.pointX != first.pointX || point.pointY != first.pointY) {
                return false;
            }
        }
        return true;
    }

    public static Paint createPaint() {
        return new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Sets the paint up for strokes: round joins and caps.
     */
    public static void setupStrokePaint(Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }
}
