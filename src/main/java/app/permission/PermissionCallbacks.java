/*
 * Three steps of a permission request as separate hooks: start the request, then report the
 * granted and the denied permissions, each with the listener passed along.
 */
package app.permission;

import android.app.Activity;

import java.util.List;

/**
 * 权限申请的各个步骤
 */
interface PermissionCallbacks {

    void requestPermissions(Activity activity, PermissionResultListener listener, List<String> permissions);

    void onPermissionsGranted(Activity activity, PermissionResultListener listener, List<String> allowedPermissions, boolean all);

    void onPermissionsDenied(Activity activity, PermissionResultListener listener, List<String> deniedPermissions, boolean never);
}
