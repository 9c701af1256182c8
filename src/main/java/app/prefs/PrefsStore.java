/*
 * Opens two private SharedPreferences files, "Loginfile" and "Orderfile", and keeps an editor for
 * the first. The editor returned by orderPrefs.edit() is not kept.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsStore {
    public SharedPreferences loginPrefs, orderPrefs;
    public SharedPreferences.Editor loginEditor;
    public int spareMode = Context.MODE_PRIVATE;
    public int privateMode = Context.MODE_PRIVATE;

    public PrefsStore(Context context) {
        loginPrefs = context.getSharedPreferences("Loginfile", Context.MODE_PRIVATE);
        orderPrefs = context.getSharedPreferences("Orderfile", privateMode);
        loginEditor = loginPrefs.edit();
        orderPrefs.edit();
    }
}
