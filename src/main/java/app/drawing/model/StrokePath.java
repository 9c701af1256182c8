/*
 * Represents one stroke: its points, color, alpha, width, start point and a filled flag, kept as
 * plain fields that can be parceled or serialized. The android Path and Paint are transient and
 * are rebuilt from those fields. Both constructors call buildPath and then applyPaint. After Java
 * deserialization both are null: getPaint rebuilds the paint lazily, but the path needs an
 * explicit buildPath call.
 */
package app.drawing.model;

import android.graphics.Paint;
import android.graphics.Path;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class StrokePath implements Parcelable, Serializable {


    public int color, alpha;
    public float strokeWidth, startX, startY;
    public boolean filled;
    /**
     * Starts as an empty list because the Parcel constructor reads points into it with
     * readTypedList.
     */
    public ArrayList<StrokePoint> points = new ArrayList<>();
    public static final long serialVersionUID = 41L;
    /**
     * Left null by Java serialization; buildPath and applyPaint recreate these from the stored
     * fields.
     */
    public transient Path path = null;
    public transient Paint paint = null;

    // builds a stroke from its points and the paint it was drawn with
    public StrokePath(ArrayList<StrokePoint> pathArray, Paint p) {
        // Copies the list, so later changes to the caller's list do not change this stroke.
        // pathArray.get(0) below needs at least one point and throws on an empty list.
        points = new ArrayList<>(pathArray);
        color = p.getColor();
        alpha = p.getAlpha();
        strokeWidth = p.getStrokeWidth();
        startX = pathArray.get(0).pointX;
        startY = pathArray.get(0).pointY;
        // filled comes from StrokeHelper.isSinglePoint and makes applyPaint use FILL style instead
        // of the stroke setup.
        filled = StrokeHelper.isSinglePoint(pathArray);
        buildPath();
        applyPaint();
    }

    /**
     * Builds a new Paint from the stored values each time. setAlpha must follow setColor, because
     * setColor also overwrites the alpha with the color's own alpha channel.
     */
    public final void applyPaint() {
        Paint p = StrokeHelper.createPaint();
        if (filled) {
            p.setStyle(Paint.Style.FILL);
        } else {
            StrokeHelper.setupStrokePaint(p);
        }
        p.setStrokeWidth(strokeWidth);
        p.setColor(color);
        p.setAlpha(alpha);

        this.paint = p;
    }


    /**
     * The first point becomes moveTo and every later point a lineTo. For example,
     * (0,0),(5,5),(10,0) gives moveTo(0,0), lineTo(5,5), lineTo(10,0). A null or empty list leaves
     * an empty Path.
     */
    public void buildPath() {

        path = new Path();

        if (points != null) {

            boolean isStart = true;
            for (int i = 0; i < points.size(); i++) {
                StrokePoint dp = points.get(i);
                if (isStart) {
                    path.moveTo(dp.pointX, dp.pointY);
                    isStart = false;
                } else {
                    path.lineTo(dp.pointX, dp.pointY);
                }
            }
        }
    }

    public Paint getPaint() {
        // Covers a stroke restored by Java serialization, where the transient paint is still null.
        if (paint == null) {
            applyPaint();
        }
        return paint;
    }

    public String toString() {
        return "Point: " + filled + "\n" +
                "Points: " + points + "\n" +
                "Color: " + color + "\n" +
                "Alpha: " + alpha + "\n" +
                "Width: " + strokeWidth;
    }


    public int describeContents() {

        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Field order must match the private Parcel constructor. filled is written as the byte 1
        // or 0.
        dest.writeTypedList(points);
        dest.writeInt(color);
        dest.writeInt(alpha);
        dest.writeFloat(strokeWidth);
        dest.writeFloat(startX);
        dest.writeFloat(startY);
        dest.writeByte((byte) (filled ? 1 : 0));
    }

    // used to construct object from parcel
    private StrokePath(Parcel in) {
        in.readTypedList(points, StrokePoint.CREATOR);
        color = in.readInt();
        alpha = in.readInt();
        strokeWidth = in.readFloat();
        startX = in.readFloat();
        startY = in.readFloat();
        filled = in.readByte() != 0;
        // Only points and values travel in the parcel, so the Path and Paint are rebuilt here.
        buildPath();
        applyPaint();
    }

    public static final Creator<StrokePath> CREATOR = new Creator<StrokePath>() {
        public StrokePath createFromParcel(Parcel in) {
            return new StrokePath(in);
        }

        public StrokePath[] newArray(int size) {
            return new StrokePath[size];
        }
    };
}
