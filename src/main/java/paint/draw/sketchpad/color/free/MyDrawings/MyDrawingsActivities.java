/*
 * Lists saved drawing images from the DrawFreeImage folder on external storage in a vertical
 * RecyclerView, and hosts InMobi banner and interstitial ads. onCreate starts the InMobi SDK with
 * a consent object, begins loading an interstitial, adds a 320x50 dp banner, then checks
 * read-storage permission. If the permission is granted it loads the drawings at once; otherwise
 * it requests the permission with code 121, and onRequestPermissionsResult loads them once it is
 * granted. The Facebook ad callbacks act only when the ad passed in is the fbInterstitial field.
 */
package paint.draw.sketchpad.color.free.MyDrawings;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.BannerAdListener;
import app.ads.InterstitialAdListener;
import app.colors.adapter.DrawingsAdapter;
import app.model.DrawingItem;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import paint.draw.sketchpad.color.free.R;

public class MyDrawingsActivities extends AppCompatActivity implements InterstitialAdExtendedListener, AdListener {
    /**
     * The class's simple name, used as the log tag for InMobi initialization results.
     */
    public final String logTag = MyDrawingsActivities.class.getSimpleName();
    public ArrayList<DrawingItem> drawingItems;
    public RecyclerView drawingsList;
    public DrawingsAdapter adapter;
    public InterstitialAd fbInterstitial;
    public AdView adView;
    public InMobiInterstitial inMobiInterstitial;
    public ImageView backButton;

    // Storage Permissions variables
    public String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Looked up in onCreate; onDestroy removes adView from it.
     */
    public LinearLayout bannerContainer;
    public InMobiBanner bannerAd;

    /**
     * When no InMobi interstitial exists yet, this creates one and starts loading it; otherwise it
     * shows the existing one. onCreate has already created one, so the show branch is the usual
     * path. The activity then finishes either way.
     */
    @Override
    public void onBackPressed(){

        if (inMobiInterstitial == null) {
            inMobiInterstitial = new InMobiInterstitial(this, 1619250570084L, new InterstitialAdListener(this));
            inMobiInterstitial.load();
        } else {
            inMobiInterstitial.show();
        }
        finish();
        super.onBackPressed();
    }

    /**
     * Set in onCreate to the app's internal files directory and an "images" folder inside it.
     */
    public File appFilesDir, imagesDir;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_drawings_activities);
        // The consent JSON is built before InMobiSdk.init, which receives it. A JSONException
        // skips the remaining puts but init still runs.
        JSONObject consentObject = new JSONObject();
        try {
            consentObject.put("gdpr_consent_available", true);
            consentObject.put("gdpr", "0");//Disabling GPRD
            InMobiSdk.setLogLevel(InMobiSdk.LogLevel.DEBUG);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Initialization finishes asynchronously. The listener logs failure when error is non-null
        // and success otherwise.
        InMobiSdk.init(this, "YOUR_INMOBI_ACCOUNT_ID", consentObject,

                new SdkInitializationListener() {
                    @Override
                    public void onInitializationComplete(Error error) {
                        if (error != null) {
                            Log.e(logTag, "InMobi Init failed -" + error.getMessage());
                        } else {
                            Log.d(logTag, "InMobi Init Successful");
                        }
                    }

                });

        drawingsList = findViewById(R.id.my_drawings_rec);
        backButton = findViewById(R.id.draw_back_img);


        bannerContainer = findViewById(R.id.banner_containerpaint);


        Log.e("on drawing", "  showFullad();0");
        // On a fresh activity the field is still null here, so loading starts now and a later back
        // press can show the ad.
        if (inMobiInterstitial == null) {
            inMobiInterstitial = new InMobiInterstitial(this, 1619250570084L, new InterstitialAdListener(this));
            inMobiInterstitial.load();
        }

        bannerAd = new InMobiBanner(this, 1618548964974L);


        RelativeLayout layout = findViewById(R.id.ad_container);
        int widthPixels;
        int heightPixels;
        // Converts a 320x50 dp size to pixels, and the casts truncate. Density 2.0 gives 640x100;
        // density 2.625 gives 840x131, since 50*2.625 = 131.25.
        float density = this.getResources().getDisplayMetrics().density;
        widthPixels = (int) (320 * density);
        heightPixels = (int) (50 * density);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthPixels, heightPixels);
        // The banner goes into ad_container, not into bannerContainer.
        layout.addView(bannerAd, layoutParams);
        bannerAd.load();
        bannerAd.setListener(new BannerAdListener(this));

        appFilesDir = getFilesDir();
        imagesDir = new File(appFilesDir, "images");
        // Callers see RESULT_CANCELED unless something later replaces the result.
        setResult(RESULT_CANCELED, null);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Shows the Facebook interstitial only when it is loaded and not invalidated; the
                // activity finishes whether or not it is shown.
                if (fbInterstitial != null && fbInterstitial.isAdLoaded() && !fbInterstitial.isAdInvalidated()) {
                    fbInterstitial.show();
                }
                finish();
            }
        });

        // Checking Permission
        boolean permission = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // With permission, drawings load now. Otherwise, on API 23+ a request is sent and its
        // answer arrives in onRequestPermissionsResult under code 121.
        if (permission) {
            //  loading drawing
            loadDrawings();
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                requestPermissions(storagePermissions, 121);
            }
            Toast.makeText(this, "Required Permission", Toast.LENGTH_SHORT).show();
        }


    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops everything the base class saved, so a recreated activity gets
        // an empty bundle.
        outState.clear();
    }


    // Loading the drawing and showing in RecyclerView
    public final void loadDrawings() {
        // A new list on each call keeps a second load, such as after a granted permission, from
        // duplicating entries.
        drawingItems = new ArrayList<>();
        // If the folder is missing, nothing happens: the list stays empty and no adapter is set.
        File drawingsDir = new File(Environment.getExternalStorageDirectory().toString() + "/DrawFreeImage/");
        if (drawingsDir.exists()) {
            // The suffix match is case-sensitive, so "a.png" is listed but "a.PNG" is not.
            File[] files = drawingsDir.listFiles(new FilenameFilter() {

                public boolean accept(File dir, String name) {
                    Log.e("name", "" + name);
                    return (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"));
                }
            });

            // listFiles returns null on an I/O error or when the path is not a directory.
            if (files != null) {

                // Items follow whatever order listFiles returns.
                for (File file : files) {
                    DrawingItem item = new DrawingItem(file.getName(), file.getAbsolutePath(), file.getParent());
                    drawingItems.add(item);
                }

                adapter = new DrawingsAdapter(drawingItems, this);
                drawingsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                drawingsList.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // 121 matches the code used by both permission requests in this class.
        switch (requestCode) {

            case 121: {
                // "Thanks" appears whether the permission was granted or denied.
                Toast.makeText(MyDrawingsActivities.this, "Thanks", Toast.LENGTH_SHORT).show();
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted
                    loadDrawings();
                } else {
                    Toast.makeText(MyDrawingsActivities.this, "Permission is needed", Toast.LENGTH_SHORT).show();
                    // A denial asks again with the same code only while the system would still
                    // show the dialog, so a permanent or automatic denial ends here.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M
                            && shouldShowRequestPermissionRationale(storagePermissions[0])) {
                        requestPermissions(storagePermissions, 121);
                    }

                }
                // Returns so that handled code 121 never reaches the default branch.
                return;
            }

            default:
                // Request codes other than 121 go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * These InterstitialAdExtendedListener callbacks only show a toast.
     */
    @Override
    public void onInterstitialActivityDestroyed() {
        Toast.makeText(this, "Activity destroyed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedAdCompleted() {
        Toast.makeText(this, "Reward Received", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedAdServerFailed() {
        Toast.makeText(this, "Server failure", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedAdServerSucceeded() {
        Toast.makeText(this, "Server success!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroy() {
        // Dispose of the banner view
        bannerContainer.removeView(adView);

        // Dispose of the fb interstitial
        if (fbInterstitial != null) {
            // destroy comes before clearing the field so the native ad resources are released
            // first.
            fbInterstitial.destroy();
            fbInterstitial = null;
        }

        // Dispose of the adview
        if (adView != null) {
            adView.destroy();
            adView = null;
        }
        // Dispose of the InMobi banner
        try {
            // An exception from the banner is printed, so super.onDestroy still runs.
            bannerAd.destroy();
        } catch (Exception e) {

            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * Logs at error level under the tag "ad".
     */
    public final void logAdMessage(String msg) {
        Log.e("ad", msg);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Compares by reference, so only errors from fbInterstitial are logged.
        if (ad == fbInterstitial) {
            logAdMessage(adError.getErrorMessage());
        }
    }

    @Override
    public void onAdLoaded(Ad ad) {
        if (ad == fbInterstitial) {
            logAdMessage("Click show to present!");
        }
    }

    /**
     * Clicks and impressions are received but ignored.
     */
    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Toast.makeText(this, "Interstitial Displayed", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Clearing the field makes the back button's null check skip showing a dismissed ad.
        fbInterstitial.destroy();
        fbInterstitial = null;
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
