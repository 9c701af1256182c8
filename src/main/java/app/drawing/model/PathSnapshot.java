/*
 * A Serializable type with serialVersionUID 40 and no instance fields. Its constructor takes
 * stroke lists and paint settings, swaps null lists for empty ones in its local variables, and
 * keeps none of the arguments.
 */
package app.drawing.model;

import java.io.Serializable;
import java.util.ArrayList;

public class PathSnapshot implements Serializable {
    public static final long serialVersionUID = 40L;

    public PathSnapshot(ArrayList<StrokePath> mPaths, ArrayList<StrokePath> mSavePaths,
                        int mBackgroundColor, int mBrushAlpha,
                        float mBrushSize, ImageScaleMode mScaleMode, int mEraserAlpha, int drawingMode) {
        if (mPaths == null) {
            mPaths = new ArrayList<>();
        }
        if (mSavePaths == null) {
            mSavePaths = new ArrayList<>();
        }
        if (mBrushSize > 0) {
        } else if (mBrushSize == 0) {
        } else {
        }
    }
}
