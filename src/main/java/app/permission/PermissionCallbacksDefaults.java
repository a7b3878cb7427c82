/*
 * Default bodies for the request steps. The request adds a headless fragment that asks the system,
 * and the two result methods hand the answer to the listener. The fragment gets its callbacks,
 * listener and permissions through fields set before it is added. It splits the system's answer
 * into granted and denied lists and reports them through the callbacks object, so an
 * implementation can replace any single step.
 */
package app.permission;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link PermissionCallbacks} 的默认实现
 */
final class PermissionCallbacksDefaults {

    /**
     * 通过无界面的 fragment 向系统申请权限 结果交给 callbacks
     */
    static void requestPermissions(PermissionCallbacks callbacks, Activity activity, PermissionResultListener listener, List<String> permissions) {
        RequestFragment fragment = new RequestFragment();
        fragment.callbacks = callbacks;
        fragment.listener = listener;
        fragment.permissions = permissions;
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state, where a plain commit would throw.
        activity.getFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName()).commitAllowingStateLoss();
    }

    static void onPermissionsGranted(PermissionCallbacks callbacks, Activity activity, PermissionResultListener listener, List<String> allowedPermissions, boolean all) {
        if (listener != null) listener.onGranted(allowedPermissions, all);
    }

    static void onPermissionsDenied(PermissionCallbacks callbacks, Activity activity, PermissionResultListener listener, List<String> deniedPermissions, boolean never) {
        if (listener != null) listener.onDenied(deniedPermissions, never);
    }

    /**
     * 无界面的 fragment 发起系统的权限申请 收到结果后移除自己
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;

        private PermissionCallbacks callbacks;
        private PermissionResultListener listener;
        private List<String> permissions;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Retaining the instance keeps the fields set in requestPermissions across a
            // configuration change, since they are not saved anywhere else.
            setRetainInstance(true);
            requestPermissions(permissions.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            // names and results are parallel arrays. For example, [CAMERA, RECORD_AUDIO] with
            // [GRANTED, DENIED] gives granted [CAMERA] and denied [RECORD_AUDIO], so the granted
            // call gets all false.
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    // 被拒绝且系统不再说明理由 即不会再询问
                    never |= !activity.shouldShowRequestPermissionRationale(names[i]);
                }
            }
            // Granted is reported before denied, and an empty answer reaches neither callback.
            if (!granted.isEmpty()) callbacks.onPermissionsGranted(activity, listener, granted, denied.isEmpty());
            if (!denied.isEmpty()) callbacks.onPermissionsDenied(activity, listener, denied, never);
        }
    }
}
