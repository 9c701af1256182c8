/*
 * Shares a saved drawing through the system chooser as a content Uri from the app's FileProvider,
 * whose authority is the package name plus ".fileprovider". Before the chooser starts, read and
 * write access to that Uri is granted to each package returned by querying activities for the
 * chooser intent.
 */
package app.colors.adapter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public class ShareClickListener implements View.OnClickListener {
    public final DrawingsAdapter adapter;
    public final int position;

    public ShareClickListener(DrawingsAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        File fileWithinMyDir = new File(adapter.items.get(position).path);
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Accepts any MIME type, so share targets are not filtered by file kind.
        intent.setType("*/*");
        PackageManager pm = adapter.context.getPackageManager();
        // getUriForFile throws if the file lies outside the provider's configured paths.
        Uri fileUri = FileProvider.getUriForFile(adapter.context.getApplicationContext(), adapter.context.getPackageName() + ".fileprovider",
                fileWithinMyDir);
        Intent chooser = Intent.createChooser(intent, "Share File");
        intent.putExtra(Intent.EXTRA_STREAM, fileUri);
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(chooser, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            adapter.context.grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        adapter.context.startActivity(chooser);
    }
}
