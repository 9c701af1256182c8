package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the login and order preference files and an editor for the login file.
 */
public class PrefsStore {
    public SharedPreferences loginPrefs, orderPrefs;
    public SharedPreferences.Editor loginEditor;
    public int spareMode = (0 & (1 | Context.MODE_WORLD_READABLE));
    /**
     * Masking with 0 makes this 0, the same value as Context.MODE_PRIVATE.
     */
    public int privateMode = (0 & (1 | Context.MODE_PRIVATE));

    public PrefsStore(Context context) {
        // Mode 0 is MODE_PRIVATE, the same mode the order file gets through privateMode.
        loginPrefs = context.getSharedPreferences("Loginfile", 0);
        orderPrefs = context.getSharedPreferences("Orderfile", privateMode);
        loginEditor = loginPrefs.edit();
        orderPrefs.edit();
    }
}
