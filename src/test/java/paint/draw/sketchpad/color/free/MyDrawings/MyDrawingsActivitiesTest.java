/*
 * Robolectric tests for the My Drawings screen. Before each test, a 40 by 30 solid-colour picture
 * is saved as a JPEG and as a PNG in the DrawFreeImage folder on external storage, next to a text
 * file. Each test opens the screen through the main screen's button with open() and then finds
 * list rows by their shown name with row(). The tests cover the listing, the permission request
 * and its answers, preview, share, delete, and the ad failures that the InMobi stubs always
 * report.
 */
package paint.draw.sketchpad.color.free.MyDrawings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import paint.draw.sketchpad.color.free.MainActivity;
import paint.draw.sketchpad.color.free.R;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static paint.draw.sketchpad.color.free.MainActivityTest.idle;
import static paint.draw.sketchpad.color.free.MainActivityTest.launch;

@RunWith(RobolectricTestRunner.class)
public class MyDrawingsActivitiesTest {
    /**
     * Each test and the setup both use this folder, so the file checks look at the same place the
     * fixture wrote to.
     */
    File drawings = new File(Environment.getExternalStorageDirectory(), "DrawFreeImage");

    @Before
    public void twoSavedDrawingsAndAFileOfAnotherType() throws Exception {
        drawings.mkdirs();
        // The 40-pixel width is checked again in the preview test, so changing it means changing
        // that assertion too.
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF1E88E5);
        // Try-with-resources closes both streams before the activity starts, so each image is
        // fully written when it is listed.
        try (FileOutputStream cat = new FileOutputStream(new File(drawings, "cat.jpg"));
             FileOutputStream dog = new FileOutputStream(new File(drawings, "dog.png"))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 100, cat);
            picture.compress(Bitmap.CompressFormat.PNG, 100, dog);
        }
        Files.write(new File(drawings, "notes.txt").toPath(), "not a drawing".getBytes());
    }

    /** Opens My Drawings from the main screen's button, with or without the storage permission. */
    static MyDrawingsActivities open(boolean permitted) {
        // The permission is granted before launch, so the activity sees it already held when it is
        // created and loads the list without asking.
        if (permitted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        MainActivity main = launch(true).get();
        main.findViewById(R.id.my_drawings_button).performClick();
        // The intent that the main screen's click produced is turned into a real activity here;
        // setup() drives it through create, start and resume.
        MyDrawingsActivities activity = Robolectric.buildActivity(MyDrawingsActivities.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        return activity;
    }

    /**
     * Only the RecyclerView's laid-out children are searched, so a row scrolled off screen would
     * not be found. A missing name throws an AssertionError that names the row.
     */
    static View row(MyDrawingsActivities activity, String name) {
        RecyclerView list = activity.findViewById(R.id.my_drawings_rec);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.img_name)).getText().toString().equals(name)) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsTheSavedDrawingsWithNamesAndThumbnailsThenBackCloses() {
        MyDrawingsActivities activity = open(true);
        // The two names are compared as sets, so the test does not depend on the order of the
        // items.
        assertEquals(new HashSet<>(Arrays.asList("cat.jpg", "dog.png")), new HashSet<>(Arrays.asList(
                activity.drawingItems.get(0).name, activity.drawingItems.get(1).name)));
        // Two children means notes.txt got no row.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.my_drawings_rec)).getChildCount());
        assertNotNull(((ImageView) row(activity, "cat.jpg").findViewById(R.id.img_img)).getDrawable());
        assertNotNull(((ImageView) row(activity, "dog.png").findViewById(R.id.img_img)).getDrawable());
        activity.findViewById(R.id.draw_back_img).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Answers the pending storage permission request as the system does. */
    static void answerPermissionRequest(MyDrawingsActivities activity, int result) {
        // The permission request shows up as an activity started for result. Its result is sent
        // back with the platform's permission extras, which hold parallel arrays of names and
        // results, one entry each.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    @Test
    public void withoutThePermissionItAsksAndAGrantLoadsTheList() {
        MyDrawingsActivities activity = open(false);
        // Without the permission, the activity toasts, leaves the adapter unset and requests with
        // code 121.
        assertTrue(ShadowToast.showedToast("Required Permission"));
        assertNull(activity.adapter);
        assertEquals(121, shadowOf(activity).getLastRequestedPermission().requestCode);

        // With the rationale flag on, the coming denial counts as one the app may ask again about,
        // which leads to the "Permission is needed" toast with still no list.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission is needed", ShadowToast.getTextOfLatestToast());
        assertNull(activity.adapter);

        // The grant is applied to the application as well as given in the answer, so both the
        // answer and any later permission check agree.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        answerPermissionRequest(activity, PackageManager.PERMISSION_GRANTED);
        assertEquals(2, activity.adapter.getItemCount());
    }

    @Test
    public void aPermanentDenialIsNotAskedAgain() {
        MyDrawingsActivities activity = open(false);
        answerPermissionRequest(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("Permission is needed", ShadowToast.getTextOfLatestToast());
        assertNotEquals(121, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void aTapOnARowPreviewsTheDrawing() {
        MyDrawingsActivities activity = open(true);
        row(activity, "cat.jpg").findViewById(R.id.card_img).performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        // The dialog's image width equals the fixture's 40 pixels, so the saved file itself is
        // shown.
        assertEquals(40, ((ImageView) preview.findViewById(R.id.img_show)).getDrawable().getIntrinsicWidth());
    }

    @Test
    public void shareSendsTheFileThroughAChooserAsAContentUri() throws Exception {
        MyDrawingsActivities activity = open(true);
        row(activity, "dog.png").findViewById(R.id.share_imgs).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the file travels in that inner
        // intent's EXTRA_STREAM.
        Uri stream = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        assertEquals("paint.draw.sketchpad.color.free.fileprovider", stream.getAuthority());
        // Reading through the content resolver must give the file's exact bytes, which proves the
        // provider's URI maps to dog.png in the drawings folder.
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(new File(drawings, "dog.png").toPath()), in.readAllBytes());
        }
    }

    @Test
    public void deleteAsksThenKeepsOrDeletesTheFileAndItsRow() {
        MyDrawingsActivities activity = open(true);
        row(activity, "cat.jpg").findViewById(R.id.img_del).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No,Keep it", ask.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // "No,Keep it" must leave both the file and the adapter's two items in place.
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(new File(drawings, "cat.jpg").exists());
        assertEquals(2, activity.adapter.getItemCount());

        // A second click opens a fresh dialog, this time answered with the positive button.
        row(activity, "cat.jpg").findViewById(R.id.img_del).performClick();
        ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Yes,Delete", ask.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(drawings, "cat.jpg").exists());
        // After the delete, both the file and its item are gone, and dog.png is the only item
        // left.
        assertEquals(1, activity.adapter.getItemCount());
        assertEquals("dog.png", activity.drawingItems.get(0).name);
        assertEquals("Deleted successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adsOfMyDrawingsReportThatNoAdCouldBeHadAndBackStillCloses() {
        MyDrawingsActivities activity = open(true);
        // The stub InMobi SDK always reports an init error and a banner load failure. The activity
        // is expected to toast the load failure and to log the init failure under its logTag.
        assertEquals("InMobi load failed", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag(activity.logTag).stream()
                .anyMatch(log -> log.msg.startsWith("InMobi Init failed")));
        // Back must still finish the activity even though no ad was ever shown.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
