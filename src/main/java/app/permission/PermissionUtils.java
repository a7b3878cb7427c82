/*
 * Small helpers for requests: a grant check over a list, a growable list builder, and a walk from
 * any context to its activity.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class PermissionUtils {

    /**
     * @return 列表中的权限是否都已授予
     */
    static boolean isGranted(Context context, List<String> permissions) {
        // An empty list has nothing that can fail, so it counts as granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /**
     * @return 可以继续添加的新列表
     */
    static List<String> asList(String... names) {
        return new ArrayList<>(Arrays.asList(names));
    }

    /**
     * @return 上下文本身或其包装的 Activity 没有时为 null
     */
    static Activity findActivity(Context context) {
        // Unwraps one ContextWrapper layer per pass through getBaseContext; the loop ends at the
        // first context that is not a wrapper, and then the result is null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
