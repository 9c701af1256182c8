/*
 * Represents one x/y point of a stroke, which can be parceled or Java-serialized. The no-argument
 * constructor sets both coordinates to -1 and callers fill them in. The Parcel constructor reads
 * the two floats in the same order that writeToParcel writes them, and CREATOR uses it when
 * StrokePath reads its point list.
 */
package app.drawing.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class StrokePoint implements Parcelable, Serializable {
    public static final long serialVersionUID = 42L;
    public float pointX,pointY;

    public StrokePoint() {
        pointX = -1;
        pointY = -1;
    }

    public String toString() {
        return "" + pointX + " : " + pointY + " - ";
    }

    public int describeContents() {
        return 0;
    }

    /**
     * x is written before y, matching the reads in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(pointX);
        dest.writeFloat(pointY);
    }

    // used to construct object from parcel

    private StrokePoint(Parcel in) {
        pointX = in.readFloat();
        pointY = in.readFloat();
    }

    public static final Creator<StrokePoint> CREATOR = new Creator<StrokePoint>() {
        public StrokePoint createFromParcel(Parcel in) {
            return new StrokePoint(in);
        }

        public StrokePoint[] newArray(int size) {
            return new StrokePoint[size];
        }
    };
}
