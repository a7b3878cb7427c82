package app.permission;

import java.util.List;

/**
 * 权限请求结果的监听
 */
public interface PermissionResultListener {

    /**
     * @param permissions 已授予的权限
     * @param all         是否全部授予
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions 被拒绝的权限
     * @param never       系统是否不再询问
     */
    void onDenied(List<String> permissions, boolean never);
}
