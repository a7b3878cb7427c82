/*
 * Builds and runs runtime permission requests. An instance is made with create or
 * createFromFragment and collects permission names through chained add calls. start then finds the
 * hosting activity, checks the activity and the list, runs extra checks in debuggable builds and
 * normalizes the list. After that it either reports an immediate grant to the listener or hands
 * the request to the shared callbacks. Static helpers check grants or launch the permission intent
 * through startActivityForResult. State kept in static fields is process-wide: the cached
 * debuggable flag, the debug-ignore flag and the lazily built default callbacks.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

/**
 * 权限请求链式接口
 */
@SuppressWarnings("unused")
public final class PermissionRequest {
    /**上下文*/
    private final Context context;

    /**当前所需要检测的权限*/
    private List<String> permissions;

    /**是否是debug模式*/
    private static Boolean debuggable;

    /**debug模式检查时传入的忽略标志*/
    private static boolean ignoreDebug = false;

    /**权限请求的回调监听*/
    private static PermissionCallbacks callbacks;

    /**私有构造 通过 create 创建实例*/
    private PermissionRequest(Context context) {
        // Only stores the context. start returns without doing anything when it is null, which
        // happens when createFromFragment gets a fragment whose getActivity() returns null.
        this.context = context;
    }

    /**
     * @return 懒加载的回调监听
     */
    static PermissionCallbacks getCallbacks() {
        // Builds the default callbacks on first use and keeps them in a static field, so every
        // request in the process shares one object. Each method forwards to
        // PermissionCallbacksDefaults and passes the anonymous object itself as the first
        // argument.
        if (callbacks == null) {
            callbacks = new PermissionCallbacks() {
                @Override
                public void onPermissionsDenied(Activity activity, PermissionResultListener listener, List deniedPermissions, boolean never) {
                    PermissionCallbacksDefaults.onPermissionsDenied(this, activity, listener, deniedPermissions, never);
                }

                @Override
                public void requestPermissions(Activity activity, PermissionResultListener listener, List deniedPermissions) {
                    PermissionCallbacksDefaults.requestPermissions(this, activity, listener, deniedPermissions);
                }

                @Override
                public void onPermissionsGranted(Activity activity, PermissionResultListener listener, List allowedPermissions, boolean never) {
                    PermissionCallbacksDefaults.onPermissionsGranted(this, activity, listener, allowedPermissions, never);
                }
            };
        }
        return callbacks;
    }

    /**
     * @param context 上下文
     * @return 应用是否可调试 结果会被缓存
     */
    private static boolean isDebuggable(Context context) {
        // Cached in a static field on the first call, so any context passed afterwards is not
        // consulted. For example, if the application's flags include FLAG_DEBUGGABLE, the masked
        // value is nonzero and every later start runs the debug checks.
        if (debuggable == null) {
            ApplicationInfo info = context.getApplicationInfo();
            debuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable;
    }

    /**
     * @param context     上下文
     * @param permissions 待检测的权限
     * @return 是否含有这些权限
     */
    public static boolean hasPermissions(Context context, List<String> permissions) {
        return PermissionUtils.isGranted(context, permissions);
    }

    /**
     * @param context 上下文
     * @param names   待检测的权限的名称
     * @return 是否含有这些权限
     */
    public static boolean hasPermissionNames(Context context, String... names) {
        return hasPermissions(context, PermissionUtils.asList(names));
    }

    /**
     * @return 忽略标志
     */
    private static boolean getIgnoreDebug() {
        return ignoreDebug;
    }

    /**
     * 设置debug模式检查时使用的忽略标志
     *
     * @param isIgnore 是否忽略
     */
    public static void setIgnoreDebug(boolean isIgnore) {
        // Stored statically, so it applies to every later start call in the process. start passes
        // it only to the debug-settings check, which runs only when the app is debuggable.
        ignoreDebug = isIgnore;
    }

    /**
     * 以默认请求码打开权限相关页面
     *
     * @param activity    当前页面
     * @param permissions 权限
     */
    public static void requestPermissions(Activity activity, List<String> permissions) {
        // Uses the fixed request code 1025, so the caller's onActivityResult must compare against
        // that value to recognise the result.
        requestPermissionsForResult(activity, permissions, 1025);
    }

    /**
     * 打开权限相关页面
     *
     * @param activity    当前页面
     * @param permissions 权限
     * @param requestCode 请求码
     */
    public static void requestPermissionsForResult(Activity activity, List<String> permissions, int requestCode) {
        Intent intent = PermissionIntents.createIntent(activity, permissions);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * @param activity        当前页面
     * @param permissionNames 权限的名称
     */
    public static void requestPermissionNames(Activity activity, String... permissionNames) {
        requestPermissions(activity, PermissionUtils.asList(permissionNames));
    }

    /**
     * 以默认请求码打开权限相关页面
     *
     * @param fragment    当前发送请求的 {@link Fragment}
     * @param permissions 权限
     */
    public static void requestPermissionsFromFragment(Fragment fragment, List<String> permissions) {
        requestPermissionsFromFragmentForResult(fragment, permissions, 1025);
    }

    /**
     * 打开权限相关页面 fragment 未关联页面时不执行
     *
     * @param fragment    当前发送请求的 {@link Fragment}
     * @param permissions 权限
     * @param requestCode 请求码
     */
    public static void requestPermissionsFromFragmentForResult(Fragment fragment, List<String> permissions, int requestCode) {
        // Returns silently when the fragment has no activity. The intent is built with the
        // activity but launched through the fragment, so the result is delivered to the fragment's
        // onActivityResult.
        FragmentActivity activity = fragment.getActivity(); if (activity == null) return;
        Intent intent = PermissionIntents.createIntent(activity, permissions);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * @param fragment        当前发送请求的 {@link Fragment}
     * @param permissionNames 权限的名称
     */
    public static void requestPermissionNamesFromFragment(Fragment fragment, String... permissionNames) {
        requestPermissionsFromFragment(fragment, PermissionUtils.asList(permissionNames));
    }

    /**
     * 创建权限请求实例
     *
     * @param context {@link Context}
     * @return 当前实例
     */
    public static PermissionRequest create(Context context) {
        return new PermissionRequest(context);
    }

    /**
     * 创建权限请求实例
     *
     * @param fragment {@link Fragment}
     * @return 当前实例
     */
    public static PermissionRequest createFromFragment(Fragment fragment) {
        return create(fragment.getActivity());
    }

    /**
     * @param permissions 待申请的权限
     * @return 当前实例
     */
    public PermissionRequest addPermissions(List<String> permissions) {
        // The first list is stored as given, not copied. Later calls append into that caller-owned
        // list, so it must support addAll.
        if (this.permissions == null) this.permissions = permissions;
        else this.permissions.addAll(permissions);
        return this;
    }

    /**
     * 将这些名字添加到当前实例的{@link PermissionRequest#permissions}
     *
     * @param names 权限的名称
     * @return 当前实例
     */
    public PermissionRequest addPermissionNames(String... names) {
        return addPermissions(PermissionUtils.asList(names));
    }

    /**
     * 开始权限检测和申请  如果是debug模式 也会做额外检查
     *
     * @param listener 权限检测申请完成的监听
     */
    public void start(PermissionResultListener listener) {
        // Does nothing without a context. Both validity checks receive the debug flag, and nothing
        // further happens when either returns false.
        if (context == null) return;
        final boolean debug = isDebuggable(context);
        final Activity activity = PermissionUtils.findActivity(context);
        if (PermissionFlow.isActivityValid(activity, debug)) {
            if (PermissionFlow.isPermissionListValid(permissions, debug)) {
                // debug模式下的额外检查
                if (debug) {
                    PermissionFlow.checkDebugSettings(context, permissions, getIgnoreDebug());
                    PermissionFlow.checkPermissionGroups(permissions);
                    PermissionFlow.checkManifestPermissions(context, permissions);
                }
                // Runs in every build, before the grant check. This means
                // checkRequestedPermissions and isGranted see the normalized list, while the debug
                // checks above see the list as it was added.
                PermissionFlow.normalizePermissions(permissions);
                if (debug) PermissionFlow.checkRequestedPermissions(context, permissions);
                // 已全部授予时直接回调 否则发起申请
                if (PermissionUtils.isGranted(context, permissions)) {
                    // When everything is already granted, the listener is called at once with true
                    // and no request is made. A null listener is skipped here, but on the request
                    // path it is passed on to the callbacks as null.
                    if (listener != null) listener.onGranted(permissions, true);
                } else getCallbacks().requestPermissions(activity, listener, permissions);
            }
        }
    }
}
