/*
 * Launches the manifest's launcher activity and checks the main screen: four pager pages, the tab
 * icons, labels and centre image for each page, the banners that AdConfig allows, and AdManager's
 * state. The AdConfig statics are reset after every test because static fields outlive a single
 * test.
 */
package wai.yu.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import wai.yu.tong.ad.AdConfig;
import wai.yu.tong.ad.AdManager;
import yingyu.daksly.baodian.R;

/**
 * Native graphics mode makes drawing produce real pixels for the screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @After
    public void resetAdConfig() {
        AdConfig.adClosed = false;
        AdConfig.adType = 0;
    }

    /** Starts the launcher activity that the manifest names, as Android does. */
    private MainActivity launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The cast to MainActivity makes the test fail if the manifest names another launcher.
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static int background(View view) {
        // Compares drawables by the resource id they were created from, so R.mipmap ids can be
        // checked directly.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    private static void assertTab(MainActivity activity, int page, int icon, int centre) {
        assertEquals(page, activity.viewPager.getCurrentItem());
        ImageView[] icons = {activity.o1, activity.o2, activity.o3, activity.o4};
        TextView[] labels = {activity.t1, activity.t2, activity.t3, activity.t4};
        int[] selected = {R.mipmap.tab1_sel, R.mipmap.tab2_sel, R.mipmap.tab3_sel, R.mipmap.tab4_sel};
        int[] normal = {R.mipmap.tab1_nor, R.mipmap.tab2_nor, R.mipmap.tab3_nor, R.mipmap.tab4_nor};
        for (int i = 0; i < 4; i++) {
            assertEquals(i == page ? selected[i] : normal[i], background(icons[i]));
            // The selected tab's label is white, and every other label takes #A8ADB8.
            assertEquals(i == page ? Color.WHITE : Color.parseColor("#A8ADB8"), labels[i].getCurrentTextColor());
        }
        // The centre image runs opposite to the page: page 0 shows i4, page 1 shows i3, page 2
        // shows i2 and page 3 shows i1.
        assertEquals(centre, background(activity.jian));
    }

    @Test
    public void launchesFromManifestOnTabOne() throws Exception {
        MainActivity activity = launch();
        assertSame(App.getInstance(), activity.getApplication());
        assertEquals(4, activity.viewPager.getAdapter().getCount());
        assertTab(activity, 0, R.mipmap.tab1_sel, R.mipmap.i4);
        assertBanners(activity, 1);

        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's size, so the whole screen is drawn into it.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot of the main screen written to " + png);
    }

    private static void assertBanners(MainActivity activity, int count) {
        for (ViewGroup container : new ViewGroup[]{activity.bannerView, activity.findViewById(R.id.bannerView2)}) {
            assertEquals(count, container.getChildCount());
            // The first child of each container must be the banner whose text is AD.
            if (count > 0) assertEquals("AD", ((TextView) container.getChildAt(0)).getText().toString());
        }
    }

    @Test
    public void adConfigDecidesTheBanner() throws Exception {
        AdConfig.adClosed = true;
        // With adClosed set, neither container gets a child.
        assertBanners(launch(), 0);

        AdConfig.adClosed = false;
        AdConfig.adType = 2;
        MainActivity activity = launch();
        assertBanners(activity, 1);
        // AdManager is a single instance, so the reflection reads the state left by this second
        // launch.
        assertSame(activity, ReflectionHelpers.getField(AdManager.getInstance(), "activity"));
        assertFalse(ReflectionHelpers.<Boolean>getField(AdManager.getInstance(), "enabled"));
    }

    @Test
    public void iconsAndTabLayoutsSwitchPages() throws Exception {
        MainActivity activity = launch();
        // Clicks on the icons and on the tab layouts both switch pages. The order 2, 1, 3, 0
        // reaches every page and checks each page's centre image.
        activity.o3.performClick();
        assertTab(activity, 2, R.mipmap.tab3_sel, R.mipmap.i2);
        activity.findViewById(R.id.layoutTab2).performClick();
        assertTab(activity, 1, R.mipmap.tab2_sel, R.mipmap.i3);
        activity.findViewById(R.id.layoutTab4).performClick();
        assertTab(activity, 3, R.mipmap.tab4_sel, R.mipmap.i1);
        activity.o1.performClick();
        assertTab(activity, 0, R.mipmap.tab1_sel, R.mipmap.i4);
        Map<String, Boolean> visited = ReflectionHelpers.getField(activity, "visited");
        // After all four pages have been shown, the visited map holds four entries.
        assertEquals(4, visited.size());
    }
}
