/*
 * Runs whole requests through PermissionRequest on a Robolectric activity. Each listener call is
 * recorded as a string such as "granted [CAMERA] true", so the call order and the all and never
 * flags can be compared in one list. The tests cover the grant check, an already granted request,
 * a system answer, the settings page, and requests that must do nothing.
 */
package app.permission;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.RECORD_AUDIO;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class PermissionRequestTest {

    private Activity activity;
    /**
     * Holds the listener calls in arrival order; JUnit makes a new test instance, and so a new
     * list, for each test.
     */
    private final List<String> calls = new ArrayList<>();
    private final PermissionResultListener listener = new PermissionResultListener() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
            calls.add("granted " + permissions + " " + all);
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
            calls.add("denied " + permissions + " " + never);
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void hasPermissionsChecksEveryPermission() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        assertTrue(PermissionRequest.hasPermissions(activity, Arrays.asList(CAMERA)));
        // Only CAMERA was granted, so the one missing grant makes the pair false.
        assertFalse(PermissionRequest.hasPermissionNames(activity, CAMERA, RECORD_AUDIO));
    }

    @Test
    public void grantedPermissionsReachListenerAtOnceWithoutRepeats() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CAMERA);
        // Adding CAMERA twice must reach the listener once. Since CAMERA is already granted, the
        // answer comes at once without any system request.
        PermissionRequest.create(activity).addPermissionNames(CAMERA).addPermissionNames(CAMERA).start(listener);
        assertEquals(Arrays.asList("granted [" + CAMERA + "] true"), calls);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void systemAnswerReachesListener() {
        PermissionRequest.create(activity).addPermissionNames(CAMERA, RECORD_AUDIO).start(listener);
        // Idling the main looper lets the fragment transaction run, so the system request has been
        // started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
        // Robolectric records the permission request as an activity started for result, with the
        // permission names in this extra.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Arrays.asList(CAMERA, RECORD_AUDIO), Arrays.asList(request.intent.getStringArrayExtra(
                "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));

        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{CAMERA, RECORD_AUDIO})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The answer grants CAMERA and denies RECORD_AUDIO, so all is false. never is true because
        // the activity offers no rationale for RECORD_AUDIO.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, answer);
        assertEquals(Arrays.asList("granted [" + CAMERA + "] false", "denied [" + RECORD_AUDIO + "] true"), calls);
    }

    @Test
    public void settingsPageStartsForResult() {
        PermissionRequest.requestPermissionNames(activity, CAMERA);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The test pins the settings page to request code 1025 and to this app's details page.
        assertEquals(1025, started.requestCode);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals(Uri.fromParts("package", activity.getPackageName(), null), started.intent.getData());
    }

    @Test
    public void invalidRequestsDoNothing() {
        PermissionRequest.create(activity).start(listener);
        // A fragment that is not attached has no activity, so this request and the next must be
        // ignored.
        PermissionRequest.createFromFragment(new Fragment()).addPermissionNames(CAMERA).start(listener);
        PermissionRequest.requestPermissionNamesFromFragment(new Fragment(), CAMERA);
        // Once the activity is finished, it must refuse the request on the next line as well.
        activity.finish();
        PermissionRequest.create(activity).addPermissionNames(CAMERA).start(listener);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
