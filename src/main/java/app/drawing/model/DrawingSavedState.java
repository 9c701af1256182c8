/*
 * Holds a drawing view's saved state: two stroke lists, brush width, color, alpha, scale mode,
 * layer index and canvas mode, layered on View.BaseSavedState so it can be parceled. writeToParcel
 * and the Parcel constructor must keep exactly the same field order, and CREATOR rebuilds
 * instances through that constructor.
 */
package app.drawing.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.ArrayList;

public class DrawingSavedState extends View.BaseSavedState {
    /**
     * readTypedList fills a list that already exists, so these initializers give the Parcel
     * constructor lists to read into; the other constructor replaces them with the caller's lists.
     */
    public ArrayList<StrokePath> strokes = new ArrayList<>();
    public ArrayList<StrokePath> savedStrokes = new ArrayList<>();
    public int color, canvasMode, alpha, layerIndex;
    public float strokeWidth;
    public ImageScaleMode scaleMode;

    /**
     * The argument order here (width, color, alpha) differs from the parcel order (color, alpha,
     * width), so match by name rather than by position.
     */
    public DrawingSavedState(Parcelable parcel, ArrayList<StrokePath> strokes,
                             ArrayList<StrokePath> savedStrokes, float strokeWidth, int color, int alpha, ImageScaleMode scaleMode, int layerIndex, int canvasMode) {
        super(parcel);
        this.strokes = strokes;
        this.savedStrokes = savedStrokes;
        this.strokeWidth = strokeWidth;
        this.color = color;
        this.alpha = alpha;
        this.scaleMode = scaleMode;
        this.layerIndex = layerIndex;
        this.canvasMode = canvasMode;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        // The base class state goes first, because super(in) in the Parcel constructor reads it
        // first.
        super.writeToParcel(out, i);
        out.writeTypedList(strokes);
        out.writeTypedList(savedStrokes);
        out.writeInt(color);
        out.writeInt(alpha);
        out.writeFloat(strokeWidth);
        out.writeSerializable(scaleMode);
        out.writeInt(layerIndex);
        out.writeInt(canvasMode);
    }

    /**
     * Reads mirror writeToParcel step by step; reading width before alpha, for example, would turn
     * alpha's int bits into a float.
     */
    public DrawingSavedState(Parcel in) {
        super(in);
        in.readTypedList(strokes, StrokePath.CREATOR);
        in.readTypedList(savedStrokes, StrokePath.CREATOR);
        color = in.readInt();
        alpha = in.readInt();
        strokeWidth = in.readFloat();
        scaleMode = (ImageScaleMode) in.readSerializable();
        layerIndex = in.readInt();
        canvasMode = in.readInt();
    }

    public static final Creator<DrawingSavedState> CREATOR = new Creator<DrawingSavedState>() {
        @Override
        public DrawingSavedState createFromParcel(Parcel source) {
            return new DrawingSavedState(source);
        }

        @Override
        public DrawingSavedState[] newArray(int size) {
            return new DrawingSavedState[size];
        }
    };
}
