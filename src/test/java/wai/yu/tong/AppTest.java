/*
 * Checks what App sets up when Robolectric creates it from the manifest: the app singleton,
 * LitePal's context, Umeng pre-initialisation, an OkHttpClient's timeouts, a cache, and cookie
 * persistence. The values are read from private static fields by reflection.
 */
package wai.yu.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.Set;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import l.e_2;
import l.f.i.p;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsFromManifestThroughEveryStep() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.getInstance());
        // LitePal keeps its context in a static field, which must be the app itself.
        assertSame(app, ReflectionHelpers.getStaticField(LitePal.class, "context"));
        assertTrue(ReflectionHelpers.<Boolean>getStaticField(UMConfigure.class, "preInitComplete"));

        OkHttpClient client = ReflectionHelpers.getStaticField(p.class, "client");
        // All three timeouts are expected at 10 seconds.
        assertEquals(10_000, client.connectTimeoutMillis());
        assertEquals(10_000, client.readTimeoutMillis());
        assertEquals(10_000, client.writeTimeoutMillis());
        Cache cache = ReflectionHelpers.getStaticField(e_2.class, "cache");
        assertEquals(new File(app.getExternalCacheDir(), "RxHttpCache"), cache.directory());
        // The cache lives under the external cache directory and is capped at 100,000 bytes.
        assertEquals(100_000, cache.maxSize());
        // The excluded key set must hold "time".
        assertTrue(ReflectionHelpers.<Set<String>>getStaticField(e_2.class, "excludedCacheKeys").contains("time"));
    }

    @Test
    public void installedClientKeepsCookiesUnderExternalCache() throws Exception {
        OkHttpClient client = ReflectionHelpers.getStaticField(p.class, "client");
        try (MockWebServer server = new MockWebServer()) {
            // The first response sets a cookie with a one-hour Max-Age, and the second response is
            // empty.
            server.enqueue(new MockResponse().addHeader("Set-Cookie", "session=abc; Max-Age=3600"));
            server.enqueue(new MockResponse());
            // Port 0 on the loopback address lets the system pick a free port.
            server.start(java.net.InetAddress.getLoopbackAddress(), 0);
            client.newCall(new Request.Builder().url(server.url("/login")).build()).execute().close();
            client.newCall(new Request.Builder().url(server.url("/next")).build()).execute().close();
            // Discards the /login request so the next take returns /next.
            server.takeRequest();
            assertEquals("session=abc", server.takeRequest().getHeader("Cookie"));
        }
        File stored = new File(RuntimeEnvironment.getApplication().getExternalCacheDir(), "RxHttpCookie");
        // Exactly one cookie file is expected in the RxHttpCookie directory.
        assertEquals(1, stored.list().length);
    }
}
