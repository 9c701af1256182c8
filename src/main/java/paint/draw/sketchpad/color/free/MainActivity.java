/*
 * Runs the drawing screen. onCreate finds the canvas and its container, sets a black 10 px brush,
 * fills the palette drawer from a colour resource array, wires each toolbar button, loads a banner
 * and an interstitial ad, and starts the tutorial unless the stored "Is Logged In" flag is set.
 * The size and save dialogs are built fresh on each tap. They hand their buttons to listener
 * objects that receive this activity, so those listeners work through its public fields such as
 * drawView, brushSize and eraserCard. The tutorial is one reused dialog whose text and buttons are
 * re-bound for each step from the static pendingTutorialStep, which outlives any one activity
 * instance.
 */
package paint.draw.sketchpad.color.free;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;

import java.util.ArrayList;

import app.colors.adapter.ColorAdapter;
import app.events.RecyclerTouchListener;
import app.model.ColorItem;
import app.prefs.PrefsStore;
import app.ui.listeners.ActivityCallbackBinder;
import app.ui.listeners.ClearDrawingListener;
import app.ui.listeners.DecreaseWidthBy20Listener;
import app.ui.listeners.DecreaseWidthBy20NoColorListener;
import app.ui.listeners.DecreaseWidthBy2ColorListener;
import app.ui.listeners.DecreaseWidthBy2Listener;
import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.DismissDialogListener2;
import app.ui.listeners.InMobiBannerListener;
import app.ui.listeners.InMobiInterstitialListener;
import app.ui.listeners.IncreaseWidthBy20ColorListener;
import app.ui.listeners.IncreaseWidthBy20Listener;
import app.ui.listeners.IncreaseWidthBy2ColorListener;
import app.ui.listeners.IncreaseWidthBy2Listener;
import app.ui.listeners.LoginBroadcastListener;
import app.ui.listeners.LoginOrderBroadcastListener;
import app.ui.listeners.LoginRestartAdDestroyListener;
import app.ui.listeners.LoginRestartDestroyListener;
import app.ui.listeners.LoginRestartFifthListener;
import app.ui.listeners.LoginRestartFourthListener;
import app.ui.listeners.LoginRestartListener;
import app.ui.listeners.LoginRestartLogListener;
import app.ui.listeners.LoginRestartSecondListener;
import app.ui.listeners.LoginRestartThirdListener;
import app.ui.listeners.ModeElevenClickListener;
import app.ui.listeners.ModeFourClickListener;
import app.ui.listeners.ModeOneClickListener;
import app.ui.listeners.ModeZeroClickListener;
import app.ui.listeners.PlainLoginRestartListener;
import app.ui.listeners.ResetColorDialogListener;
import app.ui.listeners.ResetPaintListener;
import app.ui.listeners.SaveColorListener;
import app.ui.listeners.SaveDrawingTask;
import app.ui.listeners.SelectMode10Listener;
import app.ui.listeners.SelectMode3Listener;
import app.ui.listeners.SelectMode5Listener;
import app.ui.listeners.SelectMode6Listener;
import app.ui.listeners.SelectMode7Listener;
import app.ui.listeners.SelectMode8Listener;
import app.ui.listeners.SelectMode9Listener;
import paint.draw.sketchpad.color.free.MyDrawings.MyDrawingsActivities;
import paint.draw.sketchpad.color.free.freedrawview.FreeDrawView;

/**
 * The drawing screen: the canvas, the palette drawer, the brush, eraser and save dialogs, and the
 * first-run tutorial.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Tag under which this screen logs; the tests look up ad-failure messages by it, so renaming
     * it changes what they find.
     */
    public static String logTag = MainActivity.class.getSimpleName();
    /**
     * Static, so the tutorial step survives the activity being finished and started again;
     * showTutorialStep uses it as an index into arrays filled only for 0 to 11.
     */
    public static int pendingTutorialStep;

    public DrawerLayout drawerLayout;
    public FreeDrawView drawView;
    public View drawContainer;
    public CardView eraserCard;
    /**
     * One entry per colour of the palette, in resource-array order; the adapter shows them in that
     * order, so list position 3 is the fourth colour of the array.
     */
    public ArrayList<ColorItem> colorItems = new ArrayList<>();
    /**
     * Brush size in pixels, shared with the size dialogs: it seeds their text and progress bar,
     * and the tests show their step buttons write the new size back here.
     */
    public int brushSize = 10;
    public InMobiBanner bannerAd;
    /**
     * One dialog, created in onCreate, that every tutorial step reuses; it must exist before
     * showTutorialStep runs.
     */
    public Dialog tutorialHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawView = findViewById(R.id.draw_view);
        drawContainer = findViewById(R.id.draw_container);
        eraserCard = findViewById(R.id.eraser_card);
        // Must come after drawView is found, since applyBrushSize writes into it; the width is set
        // in pixels, not scaled by density.
        applyBrushSize(brushSize, "#000000");

        // Walks the colour array; each item pairs the resource's entry name with its resource id.
        TypedArray colors = getResources().obtainTypedArray(R.array.colors);
        for (int i = 0; i < colors.length(); i++) {
            int colorRes = colors.getResourceId(i, 0);
            colorItems.add(new ColorItem(getResources().getResourceEntryName(colorRes), colorRes));
        }
        // A TypedArray must be recycled once read; it is not touched after this.
        colors.recycle();
        RecyclerView palette = findViewById(R.id.palette);
        palette.setLayoutManager(new LinearLayoutManager(this));
        palette.setAdapter(new ColorAdapter(colorItems, this));
        // Swatch taps are caught by this touch listener rather than by the adapter; the tests
        // expect a tap to set the paint to that colour and close the drawer.
        palette.addOnItemTouchListener(new RecyclerTouchListener(this, palette, new ActivityCallbackBinder(this)));

        findViewById(R.id.colors_button).setOnClickListener(v -> drawerLayout.openDrawer(GravityCompat.START));
        findViewById(R.id.help_button).setOnClickListener(new ModeZeroClickListener(this));
        // Both buttons open the same size dialog; the flag picks the brush or the eraser set of
        // listeners.
        findViewById(R.id.brush_button).setOnClickListener(v -> showSizeDialog(false));
        findViewById(R.id.eraser_button).setOnClickListener(v -> showSizeDialog(true));
        findViewById(R.id.clear_button).setOnClickListener(new ClearDrawingListener(this, drawView));
        findViewById(R.id.reset_button).setOnClickListener(new ResetPaintListener(this, drawView));
        findViewById(R.id.save_button).setOnClickListener(v -> showSaveDialog());
        findViewById(R.id.my_drawings_button).setOnClickListener(
                v -> startActivity(new Intent(this, MyDrawingsActivities.class)));

        // The banner is added to its container before load, so a loaded ad has a place to show;
        // load results reach InMobiBannerListener.
        bannerAd = new InMobiBanner(this, 1618548964974L);
        bannerAd.setListener(new InMobiBannerListener(this));
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        bannerAd.load();
        // The interstitial is kept in no field; only its listener hears the load result.
        new InMobiInterstitial(this, 1619250570084L, new InMobiInterstitialListener(this)).load();

        tutorialHelper = new Dialog(this);
        tutorialHelper.setContentView(R.layout.tutorial_step);
        // A missing flag counts as false, so a first run shows the tutorial at whatever step
        // pendingTutorialStep holds, 0 unless changed.
        if (!new PrefsStore(this).loginPrefs.getBoolean("Is Logged In", false)) {
            showTutorialStep();
        }
    }

    /**
     * Color.parseColor throws on a string it cannot read; the size goes straight through as a
     * pixel width.
     */
    public void applyBrushSize(int size, String color) {
        drawView.setPaintColor(Color.parseColor(color));
        drawView.setPaintWidthPx(size);
    }

    /**
     * Draws the view into a new bitmap of its size, or returns null when it has no size.
     */
    public Bitmap captureLayoutBitmap(View view) {
        // Bitmap.createBitmap throws IllegalArgumentException when width or height is 0, as before
        // layout or after a zero-size layout. That case becomes null, and the tests expect saving
        // then to show "Failed to get image".
        try {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            // Rendering through draw rather than the screen works under Robolectric too; the tests
            // call this to force whole frames.
            view.draw(new Canvas(bitmap));
            return bitmap;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The brush dialog keeps the current colour; the eraser's paints white.
     */
    public void showSizeDialog(boolean eraser) {
        View layout = getLayoutInflater().inflate(R.layout.size_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        TextView sizeText = layout.findViewById(R.id.size_text);
        IconRoundCornerProgressBar progressBar = layout.findViewById(R.id.size_progress);
        // The dialog opens at the current brushSize, so a size set earlier in either dialog shows
        // again.
        sizeText.setText(String.valueOf(brushSize));
        progressBar.setMax(100);
        progressBar.setProgress(brushSize);
        // Order matters: entry i serves buttons[i], so each array reads +2, -2, +20, -20, OK,
        // Cancel. The tests show the eraser set's +2 already turns the paint white. In the brush
        // set, the -20 listener is the one given no draw view.
        View.OnClickListener[] listeners = eraser ? new View.OnClickListener[]{
                new IncreaseWidthBy2Listener(this, sizeText, progressBar, drawView),
                new DecreaseWidthBy2Listener(this, sizeText, progressBar, drawView),
                new IncreaseWidthBy20Listener(this, sizeText, progressBar, drawView),
                new DecreaseWidthBy20Listener(this, sizeText, progressBar, drawView),
                new ResetColorDialogListener(this, drawView, dialog),
                new DismissDialogListener2(this, dialog)
        } : new View.OnClickListener[]{
                new IncreaseWidthBy2ColorListener(this, sizeText, progressBar, drawView),
                new DecreaseWidthBy2ColorListener(this, sizeText, progressBar, drawView),
                new IncreaseWidthBy20ColorListener(this, sizeText, progressBar, drawView),
                new DecreaseWidthBy20NoColorListener(this, sizeText, progressBar),
                new SaveColorListener(this, dialog),
                new DismissDialogListener(this, dialog)
        };
        // Must keep the same length and order as listeners, since the loop pairs them by index.
        int[] buttons = {R.id.size_plus2, R.id.size_minus2, R.id.size_plus20, R.id.size_minus20, R.id.size_ok, R.id.size_cancel};
        for (int i = 0; i < buttons.length; i++) {
            layout.findViewById(buttons[i]).setOnClickListener(listeners[i]);
        }
        ((Button) layout.findViewById(R.id.size_ok)).setText(eraser ? R.string.eraser : R.string.save);
        dialog.show();
    }

    /**
     * Asks for a name, then saves the drawing as a JPEG once the screen has redrawn without the
     * eraser card.
     */
    public void showSaveDialog() {
        View layout = getLayoutInflater().inflate(R.layout.save_dialog, null);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(layout).create();
        EditText name = layout.findViewById(R.id.save_name);
        // Hiding the eraser card first and posting the save to drawContainer lets a layout and
        // draw pass run before the task captures the screen, so the card is left out of the
        // picture. The tests expect the card visible again afterwards, on success or failure.
        layout.findViewById(R.id.save_confirm).setOnClickListener(v -> {
            eraserCard.setVisibility(View.INVISIBLE);
            // The file name is the typed text, read at tap time, plus ".jpg"; for "cat" the tests
            // look for DrawFreeImage/cat.jpg.
            drawContainer.post(new SaveDrawingTask(this, name.getText() + ".jpg", dialog));
        });
        dialog.show();
    }

    /**
     * Instance shortcut used by onCreate; the static form lets listeners that hold the activity
     * show a step again.
     */
    public void showTutorialStep() {
        showTutorialStep(this);
    }

    /**
     * Shows the step pendingTutorialStep: Next leads to the following step, Skip ends the tutorial.
     */
    public static void showTutorialStep(MainActivity activity) {
        // The step is read once per call; per the tests, Next moves pendingTutorialStep on and the
        // same dialog then shows the new step.
        int step = pendingTutorialStep;
        // texts, nexts and skips run in parallel by step. Index 2 holds 0 and nulls, and the Next
        // chain never lands on it: the tests walk 0, 1, 3, 4 up to 11.
        int[] texts = {R.string.tutorial_draw, R.string.tutorial_colors, 0, R.string.tutorial_palette,
                R.string.tutorial_brush, R.string.tutorial_size, R.string.tutorial_eraser, R.string.tutorial_clear,
                R.string.tutorial_reset, R.string.tutorial_save, R.string.tutorial_my_drawings, R.string.tutorial_help};
        View.OnClickListener[] nexts = {new ModeOneClickListener(activity), new SelectMode3Listener(activity), null,
                new ModeFourClickListener(activity), new SelectMode5Listener(activity), new SelectMode6Listener(activity),
                new SelectMode7Listener(activity), new SelectMode8Listener(activity), new SelectMode9Listener(activity),
                new SelectMode10Listener(activity), new ModeElevenClickListener(activity), null};
        // Each filled step has its own Skip listener; the tests expect each to store the flag,
        // finish the activity and start MainActivity again.
        View.OnClickListener[] skips = {new LoginBroadcastListener(activity), new LoginOrderBroadcastListener(activity), null,
                new LoginRestartAdDestroyListener(activity), new LoginRestartDestroyListener(activity),
                new LoginRestartListener(activity), new LoginRestartSecondListener(activity),
                new LoginRestartThirdListener(activity), new LoginRestartFourthListener(activity),
                new LoginRestartFifthListener(activity), new LoginRestartLogListener(activity),
                new PlainLoginRestartListener(activity)};
        Dialog helper = activity.tutorialHelper;
        ((TextView) helper.findViewById(R.id.tutorial_text)).setText(texts[step]);
        View next = helper.findViewById(R.id.tutorial_next);
        // Index 11 has no Next, so the button is hidden and the last step offers only Skip.
        next.setVisibility(nexts[step] == null ? View.GONE : View.VISIBLE);
        // A null listener here clears the one an earlier step set.
        next.setOnClickListener(nexts[step]);
        helper.findViewById(R.id.tutorial_skip).setOnClickListener(skips[step]);
        helper.show();
    }
}
