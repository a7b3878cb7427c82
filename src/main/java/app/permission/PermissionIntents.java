/*
 * Builds the intent that opens this app's system details page, addressed by a package: URI
 * carrying the app's package name.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import java.util.List;

final class PermissionIntents {

    /**
     * @return 本应用的系统设置页 用户在那里授予权限
     */
    static Intent createIntent(Context context, List<String> permissions) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }
}
