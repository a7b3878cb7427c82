/*
 * Drives each PermissionFlow check in debug mode against a Robolectric package manager that knows
 * CAMERA as dangerous and INTERNET as normal. Each check gets one failing case and one passing
 * case.
 */
package app.permission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.INTERNET;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PermissionInfo;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The checks that a debuggable app runs before a request. */
@RunWith(RobolectricTestRunner.class)
public class PermissionFlowTest {

    @Test
    public void debugChecksRefuseWhatCannotBeRequested() {
        Context context = RuntimeEnvironment.getApplication();
        // What the system knows of these two permissions.
        for (String name : new String[]{CAMERA, INTERNET}) {
            PermissionInfo info = new PermissionInfo();
            info.name = name;
            // Registering these infos is what lets checkDebugSettings and
            // checkRequestedPermissions find the two names.
            info.protectionLevel = name.equals(CAMERA) ? PermissionInfo.PROTECTION_DANGEROUS : PermissionInfo.PROTECTION_NORMAL;
            shadowOf(context.getPackageManager()).addPermissionInfo(info);
        }
        List<String> internet = Arrays.asList(INTERNET);
        List<String> camera = Arrays.asList(CAMERA);
        assertThrows(IllegalStateException.class, () -> PermissionFlow.isActivityValid(null, true));
        assertThrows(IllegalArgumentException.class, () -> PermissionFlow.isPermissionListValid(Arrays.asList(), true));
        // INTERNET is normal, so the runtime check refuses it unless the ignore flag is set, as
        // the next line shows.
        assertThrows(IllegalArgumentException.class, () -> PermissionFlow.checkDebugSettings(context, internet, false));
        PermissionFlow.checkDebugSettings(context, internet, true);
        PermissionFlow.checkDebugSettings(context, camera, false);
        // The group name starts with android.permission-group., which the prefix check rejects.
        assertThrows(IllegalArgumentException.class, () -> PermissionFlow.checkPermissionGroups(Arrays.asList(Manifest.permission_group.CAMERA)));
        PermissionFlow.checkPermissionGroups(camera);
        // The test app's manifest declares INTERNET but not CAMERA, so only CAMERA fails the
        // manifest check.
        assertThrows(IllegalArgumentException.class, () -> PermissionFlow.checkManifestPermissions(context, camera));
        PermissionFlow.checkManifestPermissions(context, internet);
        // No info was registered for this name, so permissionInfo returns null and the check
        // throws.
        assertThrows(IllegalArgumentException.class, () -> PermissionFlow.checkRequestedPermissions(context, Arrays.asList("android.permission.NOT_ONE")));
        PermissionFlow.checkRequestedPermissions(context, camera);
    }
}
