/*
 * Checks that a FreeDrawView's strokes and paint survive saving state to a Parcel and restoring it
 * into a new view. One drag (down, move, up) and one tap (down and up at the same point) are drawn
 * in red at width 7. The saved state is written to a parcel, read back through
 * DrawingSavedState.CREATOR and restored. The test then checks each stroke's points, style, colour
 * and width, and the restored view's own paint.
 */
package paint.draw.sketchpad.color.free.freedrawview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Parcel;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.drawing.model.DrawingSavedState;
import app.drawing.model.StrokePath;

import static org.junit.Assert.*;
import static paint.draw.sketchpad.color.free.MainActivityTest.touch;

@RunWith(RobolectricTestRunner.class)
public class FreeDrawViewTest {

    @Test
    public void strokesDotsAndPaintSurviveAParcelledState() {
        Context context = RuntimeEnvironment.getApplication();
        FreeDrawView view = new FreeDrawView(context, null);
        view.setPaintColor(Color.RED);
        view.setPaintWidthPx(7);
        touch(view, MotionEvent.ACTION_DOWN, 1, 2);
        touch(view, MotionEvent.ACTION_MOVE, 30, 40);
        touch(view, MotionEvent.ACTION_UP, 30, 40);
        touch(view, MotionEvent.ACTION_DOWN, 5, 5);
        touch(view, MotionEvent.ACTION_UP, 5, 5);

        Parcel parcel = Parcel.obtain();
        view.onSaveInstanceState().writeToParcel(parcel, 0);
        // The parcel is rewound so that CREATOR reads from the start of what was written, not from
        // the end.
        parcel.setDataPosition(0);
        FreeDrawView restored = new FreeDrawView(context, null);
        restored.onRestoreInstanceState(DrawingSavedState.CREATOR.createFromParcel(parcel));

        assertEquals(2, restored.strokes.size());
        StrokePath stroke = restored.strokes.get(0);
        // Down, move and up each add a point, so the drag has three, and the second point holds
        // the move's y of 40.
        assertEquals(3, stroke.points.size());
        assertEquals(40f, stroke.points.get(1).pointY, 0);
        assertFalse(stroke.filled);
        assertEquals(Paint.Style.STROKE, stroke.getPaint().getStyle());
        assertEquals(Color.RED, stroke.getPaint().getColor());
        assertEquals(7f, stroke.getPaint().getStrokeWidth(), 0);
        StrokePath dot = restored.strokes.get(1);
        // A tap with no move is kept as a filled dot drawn in FILL style, starting at the tap
        // point 5.
        assertTrue(dot.filled);
        assertEquals(Paint.Style.FILL, dot.getPaint().getStyle());
        assertEquals(5f, dot.startX, 0);
        assertEquals(Color.RED, restored.getPaintColor());
        // The paint colour and width are restored on the view itself as well as on each stroke.
        assertEquals(7f, restored.paint.getStrokeWidth(), 0);
    }
}
