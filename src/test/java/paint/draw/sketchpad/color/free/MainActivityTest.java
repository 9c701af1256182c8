/*
 * Drives MainActivity under Robolectric the way a user would. Each test launches it from the
 * launcher intent with the tutorial flag set or cleared, then clicks buttons and sends touch
 * events. It reads back pixels, dialogs, toasts, logs and the saved file. Time on the paused main
 * looper is advanced by hand: idle jumps ahead for posted work such as the save task and ad
 * callbacks, and frames steps in small slices so drawer animations run. pendingTutorialStep is
 * static, so it is reset before every test and one test's tutorial position cannot leak into the
 * next.
 */
package paint.draw.sketchpad.color.free;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.facebook.ads.AdSettings;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void firstRun() {
        // Static state outlives each activity and each test, so it is put back at the first step
        // here.
        MainActivity.pendingTutorialStep = 0;
    }

    /** Starts the app from its launcher intent, with the tutorial already seen or not. */
    public static ActivityController<MainActivity> launch(boolean tutorialSeen) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is in place before onCreate reads it; true
        // means the tutorial is not shown.
        app.getSharedPreferences("Loginfile", 0).edit().putBoolean("Is Logged In", tutorialSeen).commit();
        // setup runs create, start and resume, so the returned controller holds a visible screen.
        return Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
    }

    public static void idle() {
        // Runs everything due on the main looper within the next second, such as posted save tasks
        // and ad results.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Lets half a second of frames pass, each drawn as the screen would, so animations run. */
    static void frames(MainActivity activity) {
        // Thirty 16 ms steps, about half a second; each capture draws the whole window, which lets
        // animations advance a frame.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.captureLayoutBitmap(activity.getWindow().getDecorView());
        }
    }

    public static void touch(View view, int action, float x, float y) {
        // Down and event times are both 0 and no meta state is set; x and y are relative to the
        // view the event is sent to.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // MotionEvent.obtain takes from a pool, so the event is given back once dispatched.
        event.recycle();
    }

    static void strokeAcross(FreeDrawView view, float y) {
        // Three points from x 20 to x 200 on one row make a single stroke, committed on ACTION_UP.
        touch(view, MotionEvent.ACTION_DOWN, 20, y);
        touch(view, MotionEvent.ACTION_MOVE, 100, y);
        touch(view, MotionEvent.ACTION_UP, 200, y);
    }

    static int pixel(MainActivity activity, int x, int y) {
        // Captures only the canvas view, so 0 means a transparent pixel, where nothing was drawn.
        return activity.captureLayoutBitmap(activity.drawView).getPixel(x, y);
    }

    static Dialog openDialog(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        // Relies on each of these buttons showing a new dialog at once, so the latest dialog is
        // the one just opened.
        return ShadowDialog.getLatestDialog();
    }

    static String sizeAfter(Dialog dialog, String size, int button) {
        TextView sizeText = dialog.findViewById(R.id.size_text);
        // The listeners read the size from this text, so writing it sets the starting size; the
        // result is the text after the click.
        sizeText.setText(size);
        dialog.findViewById(button).performClick();
        return sizeText.getText().toString();
    }

    @Test
    public void launcherStartsTheApplicationThenTheMainScreen() {
        MainActivity activity = launch(true).get();
        assertTrue(activity.getApplication() instanceof Drawaapaplication);
        assertTrue(ShadowLog.getLogsForTag("FBAudienceNetwork").get(0).msg.contains("no ad server"));
        assertFalse(AdSettings.isTestMode(activity));
        assertNotNull(activity.drawView);
        // A launch with the flag true must leave the tutorial hidden.
        assertFalse(activity.tutorialHelper.isShowing());
    }

    @Test
    public void fingerPaintsStrokesAndDotsThatSurviveRecreation() {
        ActivityController<MainActivity> controller = launch(true);
        MainActivity activity = controller.get();
        strokeAcross(activity.drawView, 50);
        touch(activity.drawView, MotionEvent.ACTION_DOWN, 100, 150);
        touch(activity.drawView, MotionEvent.ACTION_UP, 100, 150);
        // A down and up at the same place make a second stroke with two equal points, which the
        // view marks filled.
        assertEquals(2, activity.drawView.strokes.size());
        assertTrue(activity.drawView.strokes.get(1).filled);

        // Recreation goes through the view's saved state; idle lets the new screen lay out and
        // draw.
        activity = controller.recreate().get();
        idle();
        // At the default 10 px width, the line at y 50 covers y 45 to 55, so 53 is inside and 58
        // outside. The dot at (100, 150) has radius 5, so x 103 is inside and 108 outside. x 250
        // lies past the stroke's end at 200 and its round cap.
        assertEquals(Color.BLACK, pixel(activity, 150, 50));
        assertEquals(Color.BLACK, pixel(activity, 150, 53));
        assertEquals(0, pixel(activity, 150, 58));
        assertEquals(Color.BLACK, pixel(activity, 100, 150));
        assertEquals(Color.BLACK, pixel(activity, 103, 150));
        assertEquals(0, pixel(activity, 108, 150));
        assertEquals(0, pixel(activity, 250, 50));
    }

    @Test
    public void tapOnASwatchPaintsWithItsColourAndClosesTheDrawer() {
        MainActivity activity = launch(true).get();
        activity.findViewById(R.id.colors_button).performClick();
        frames(activity);
        assertTrue(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        RecyclerView palette = activity.findViewById(R.id.palette);
        // Palette position 3 is expected to be red; the touch lands 10 px inside that row.
        View red = palette.findViewHolderForAdapterPosition(3).itemView;
        touch(palette, MotionEvent.ACTION_DOWN, red.getX() + 10, red.getY() + 10);
        touch(palette, MotionEvent.ACTION_UP, red.getX() + 10, red.getY() + 10);
        // The drawer's close animation needs frames before its state is checked.
        frames(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        strokeAcross(activity.drawView, 50);
        assertEquals(activity.getResources().getColor(R.color.red), pixel(activity, 150, 50));
    }

    @Test
    public void brushDialogStepsTheSizeAndSaveAppliesIt() {
        MainActivity activity = launch(true).get();
        Dialog dialog = openDialog(activity, R.id.brush_button);
        TextView sizeText = dialog.findViewById(R.id.size_text);
        IconRoundCornerProgressBar progressBar = dialog.findViewById(R.id.size_progress);
        assertEquals("10", sizeText.getText().toString());
        // 10 plus 2 gives 12, and the progress bar follows the text.
        dialog.findViewById(R.id.size_plus2).performClick();
        assertEquals("12", sizeText.getText().toString());
        assertEquals(12f, progressBar.getProgress(), 0);
        dialog.findViewById(R.id.size_plus20).performClick();
        dialog.findViewById(R.id.size_plus20).performClick();
        dialog.findViewById(R.id.size_minus20).performClick();
        dialog.findViewById(R.id.size_minus2).performClick();
        // From 12, the steps +20, +20, -20 and -2 pass through 32, 52, 32 and 30.
        assertEquals("30", sizeText.getText().toString());
        assertEquals(30f, progressBar.getProgress(), 0);
        dialog.findViewById(R.id.size_ok).performClick();
        assertFalse(dialog.isShowing());

        strokeAcross(activity.drawView, 50);
        // OK applies the size, so the next stroke is 30 px wide and the line at y 50 spans y 35 to
        // 65, which takes in 64.
        assertEquals(30f, activity.drawView.strokes.get(0).strokeWidth, 0);
        assertEquals(Color.BLACK, pixel(activity, 150, 64));
        dialog = openDialog(activity, R.id.brush_button);
        // brushSize keeps 30, so the reopened dialog starts there.
        assertEquals("30", ((TextView) dialog.findViewById(R.id.size_text)).getText().toString());
        dialog.findViewById(R.id.size_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void brushAndEraserDialogsRefuseSizesOutOfBounds() {
        MainActivity activity = launch(true).get();
        for (int button : new int[]{R.id.brush_button, R.id.eraser_button}) {
            Dialog dialog = openDialog(activity, button);
            // Sizes stay within 0 to 100. 99 + 2 and 82 + 20 would pass 100, and 1 - 2 and 19 - 20
            // would drop below 0, so each leaves the text unchanged and shows a toast.
            assertEquals("99", sizeAfter(dialog, "99", R.id.size_plus2));
            assertEquals("Can not increase size with 2", ShadowToast.getTextOfLatestToast());
            assertEquals("82", sizeAfter(dialog, "82", R.id.size_plus20));
            assertEquals("Can not increase size with 20", ShadowToast.getTextOfLatestToast());
            assertEquals("1", sizeAfter(dialog, "1", R.id.size_minus2));
            assertEquals("Can not decrease size with 2", ShadowToast.getTextOfLatestToast());
            assertEquals("19", sizeAfter(dialog, "19", R.id.size_minus20));
            assertEquals("Can not decrease size with 20", ShadowToast.getTextOfLatestToast());
            // Refused steps leave the paint black, even in the eraser dialog.
            assertEquals(Color.BLACK, activity.drawView.getPaintColor());
            // 2 - 2 and 20 - 20 reach exactly 0, which is allowed and written to brushSize.
            assertEquals("0", sizeAfter(dialog, "2", R.id.size_minus2));
            assertEquals("0", sizeAfter(dialog, "20", R.id.size_minus20));
            assertEquals(0, activity.brushSize);
            // Put back to black so the black-paint check holds on the next round, whatever the
            // accepted steps did to the colour.
            activity.drawView.setPaintColor(Color.BLACK);
        }
    }

    @Test
    public void eraserDialogPaintsWhite() {
        MainActivity activity = launch(true).get();
        strokeAcross(activity.drawView, 50);
        Dialog dialog = openDialog(activity, R.id.eraser_button);
        dialog.findViewById(R.id.size_plus2).performClick();
        // In the eraser dialog a size step alone already switches the paint to white and stores
        // the size.
        assertEquals(Color.WHITE, activity.drawView.getPaintColor());
        assertEquals(12, activity.brushSize);
        dialog.findViewById(R.id.size_cancel).performClick();
        assertFalse(dialog.isShowing());

        // The paint is set black again, so the white at the end can only come from OK.
        activity.drawView.setPaintColor(Color.BLACK);
        dialog = openDialog(activity, R.id.eraser_button);
        assertEquals("Eraser", ((TextView) dialog.findViewById(R.id.size_ok)).getText().toString());
        dialog.findViewById(R.id.size_ok).performClick();
        assertFalse(dialog.isShowing());
        strokeAcross(activity.drawView, 50);
        // The new stroke is white where the first black one was.
        assertEquals(Color.WHITE, pixel(activity, 150, 50));
    }

    @Test
    public void clearBlanksTheCanvasAndResetDropsTheDrawingAndWhitensTheBrush() {
        MainActivity activity = launch(true).get();
        strokeAcross(activity.drawView, 50);
        activity.findViewById(R.id.clear_button).performClick();
        // Clear leaves a transparent canvas but keeps the brush colour.
        assertEquals(0, pixel(activity, 150, 50));
        assertEquals(Color.BLACK, activity.drawView.getPaintColor());

        strokeAcross(activity.drawView, 50);
        activity.findViewById(R.id.reset_button).performClick();
        assertEquals("Resetting it", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pixel(activity, 150, 50));
        // Reset also turns the brush white.
        assertEquals(Color.WHITE, activity.drawView.getPaintColor());
    }

    @Test
    public void saveWritesTheDrawingAsAJpegUnderTheTypedName() {
        MainActivity activity = launch(true).get();
        strokeAcross(activity.drawView, 50);
        Dialog dialog = openDialog(activity, R.id.save_button);
        ((EditText) dialog.findViewById(R.id.save_name)).setText("cat");
        dialog.findViewById(R.id.save_confirm).performClick();
        assertEquals(View.INVISIBLE, activity.eraserCard.getVisibility());
        idle();

        Bitmap saved = BitmapFactory.decodeFile(
                new File(Environment.getExternalStorageDirectory(), "DrawFreeImage/cat.jpg").getPath());
        // The picture has the container's width, not just the canvas view's.
        assertEquals(activity.drawContainer.getWidth(), saved.getWidth());
        // JPEG is lossy, so the red channel is checked against margins rather than exact values.
        // The stroke must be near-black, and the blank area and far corner near-white.
        assertTrue(Color.red(saved.getPixel(150, 50)) < 30);
        assertTrue(Color.red(saved.getPixel(150, 100)) > 225);
        assertTrue(Color.red(saved.getPixel(saved.getWidth() - 30, saved.getHeight() - 30)) > 225);
        assertEquals("Drawing saved successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
        // The card hidden for the capture is shown again.
        assertEquals(View.VISIBLE, activity.eraserCard.getVisibility());
    }

    @Test
    public void saveOfACanvasWithNoSizeFailsToGetTheImage() {
        MainActivity activity = launch(true).get();
        // A zero-size layout makes captureLayoutBitmap catch the bitmap error and return null.
        activity.drawContainer.layout(0, 0, 0, 0);
        Dialog dialog = openDialog(activity, R.id.save_button);
        dialog.findViewById(R.id.save_confirm).performClick();
        idle();
        assertEquals("Failed to get image", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.eraserCard.getVisibility());
        // On failure the dialog stays open and the card is shown again.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void tutorialWalksEveryStepThenSkipStoresTheFlagAndHelpRestartsIt() {
        MainActivity activity = launch(false).get();
        assertTrue(activity.tutorialHelper.isShowing());
        TextView text = activity.tutorialHelper.findViewById(R.id.tutorial_text);
        assertEquals(activity.getString(R.string.tutorial_draw), text.getText().toString());
        View next = activity.tutorialHelper.findViewById(R.id.tutorial_next);
        // Next moves through steps 1, 3, 4 up to 11, never reaching 2, and the same dialog stays
        // up throughout.
        for (int step : new int[]{1, 3, 4, 5, 6, 7, 8, 9, 10, 11}) {
            next.performClick();
            assertEquals(step, MainActivity.pendingTutorialStep);
            assertTrue(activity.tutorialHelper.isShowing());
        }
        assertEquals(activity.getString(R.string.tutorial_help), text.getText().toString());
        // The last step hides Next, leaving Skip.
        assertEquals(View.GONE, next.getVisibility());

        activity.tutorialHelper.findViewById(R.id.tutorial_skip).performClick();
        // Skip finishes the screen, stores the flag and starts MainActivity again. That started
        // intent is then launched to check that the tutorial no longer shows.
        assertTrue(activity.isFinishing());
        assertTrue(activity.getSharedPreferences("Loginfile", 0).getBoolean("Is Logged In", false));
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertFalse(restarted.tutorialHelper.isShowing());

        restarted.findViewById(R.id.colors_button).performClick();
        frames(restarted);
        assertTrue(restarted.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Help closes the drawer and restarts the tutorial from step 0.
        restarted.findViewById(R.id.help_button).performClick();
        frames(restarted);
        assertFalse(restarted.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(restarted.tutorialHelper.isShowing());
        assertEquals(0, MainActivity.pendingTutorialStep);
    }

    @Test
    public void skipOnEveryStepStoresTheFlagAndRestartsTheScreen() {
        // Each reachable step is set before launch, so a flag-false launch opens the tutorial on
        // that step and its own Skip listener is the one tapped.
        for (int step : new int[]{0, 1, 3, 4, 5, 6, 7, 8, 9, 10, 11}) {
            MainActivity.pendingTutorialStep = step;
            MainActivity activity = launch(false).get();
            activity.tutorialHelper.findViewById(R.id.tutorial_skip).performClick();
            assertTrue(activity.getSharedPreferences("Loginfile", 0).getBoolean("Is Logged In", false));
            assertTrue(activity.isFinishing());
            assertEquals(MainActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void adsOfTheMainScreenReportThatNoAdCouldBeHad() {
        // No ad can load in the test environment; idle lets the failure callbacks run, giving a
        // toast and a log line under the screen's tag.
        launch(true);
        idle();
        assertEquals("InMobi load failed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(MainActivity.logTag).stream()
                .anyMatch(log -> log.msg.startsWith("Unable to load interstitial ad")));
    }
}
