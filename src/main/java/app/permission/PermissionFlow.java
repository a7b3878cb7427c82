/*
 * Checks that run before a permission request: the activity must be alive, the list non-empty, and
 * each name a known, runtime-requested permission that the manifest declares and that is not a
 * group name. The two validity checks return false, or throw in debug mode. The other checks throw
 * IllegalArgumentException on the first bad name. normalizePermissions removes repeats from the
 * list in place.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * 权限请求各步骤的检查 debug 模式下检查失败时抛出异常
 */
final class PermissionFlow {

    /**
     * @return activity 存在且未结束、未销毁
     */
    static boolean isActivityValid(Activity activity, boolean debug) {
        // The checks run in the order null, finishing, destroyed, and the first that applies names
        // the problem.
        String problem = activity == null ? "no activity" : activity.isFinishing() ? "activity is finishing" : activity.isDestroyed() ? "activity is destroyed" : null;
        if (problem != null && debug) throw new IllegalStateException(problem);
        return problem == null;
    }

    /**
     * @return 至少含有一个权限
     */
    static boolean isPermissionListValid(List<String> permissions, boolean debug) {
        boolean valid = permissions != null && !permissions.isEmpty();
        if (!valid && debug) throw new IllegalArgumentException("no permission to request");
        return valid;
    }

    /**
     * 去掉重复的权限 保持原顺序
     */
    static void normalizePermissions(List<String> permissions) {
        // The list is changed in place, so it must be mutable; [CAMERA, CAMERA, RECORD_AUDIO]
        // becomes [CAMERA, RECORD_AUDIO].
        LinkedHashSet<String> unique = new LinkedHashSet<>(permissions);
        permissions.clear();
        permissions.addAll(unique);
    }

    /**
     * 非运行时申请的权限(非 dangerous 级别)不能申请 忽略标志为真时不检查
     */
    static void checkDebugSettings(Context context, List<String> permissions, boolean ignore) {
        if (ignore) return;
        for (String permission : permissions) {
            PermissionInfo info = permissionInfo(context, permission);
            // Names the system does not know pass here and are left to checkRequestedPermissions.
            // The mask drops the flag bits so only the base level is compared, which means
            // INTERNET, a normal permission, is refused.
            if (info != null && (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) != PermissionInfo.PROTECTION_DANGEROUS) {
                throw new IllegalArgumentException(permission + " is not requested at run time");
            }
        }
    }

    /**
     * 权限组的名字不能当作权限
     */
    static void checkPermissionGroups(List<String> permissions) {
        for (String permission : permissions) {
            if (permission.startsWith("android.permission-group.")) throw new IllegalArgumentException(permission + " is a permission group");
        }
    }

    /**
     * 权限必须在清单中声明
     */
    static void checkManifestPermissions(Context context, List<String> permissions) {
        String[] declared;
        try {
            declared = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // requestedPermissions is null when the manifest requests nothing, and then every name
        // fails.
        List<String> names = Arrays.asList(declared == null ? new String[0] : declared);
        for (String permission : permissions) {
            if (!names.contains(permission)) throw new IllegalArgumentException(permission + " is not declared in the manifest");
        }
    }

    /**
     * 系统必须认识这个权限
     */
    static void checkRequestedPermissions(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (permissionInfo(context, permission) == null) throw new IllegalArgumentException(permission + " is not a permission");
        }
    }

    /**
     * Returns null instead of throwing for a name the package manager does not know.
     */
    private static PermissionInfo permissionInfo(Context context, String permission) {
        try {
            return context.getPackageManager().getPermissionInfo(permission, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
