/*
 * Sets up the shared HTTP configuration once from an Application. It builds an OkHttpClient with a
 * file-backed cookie jar and 10-second connect, read and write timeouts, passes that client to
 * p.m, and then registers a cache directory.
 */
package wai.yu.tong.storage;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import l.e_2;
import l.f.i.p;
import l.f.e.a;

import okhttp3.OkHttpClient;

public class HttpConfig {

    private static OkHttpClient okHttpClient = new OkHttpClient.Builder().build();


    public static void init(Application application) {

        // Cookies are kept in RxHttpCookie under the external cache directory, next to the
        // RxHttpCache directory used below.
        File cacheDir = new File(application.getExternalCacheDir(), "RxHttpCookie");


        //配置全局OKHttp参数
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new l.f.e.a(cacheDir))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();

        p.m(okHttpClient);

        p.p(true, true);

        //缓存位置，默认缓存大小
        e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100 * 1000, l.f.b.b.REQUEST_NETWORK_FAILED_READ_CACHE);

        e_2.j("time");
    }
}
