// Stand-in for RxHttp's HTTP settings (RxHttp is not served here), under the names the code
// calls: m installs the OkHttp client that requests go through, p keeps the debug settings.
package l.f.i;

import okhttp3.OkHttpClient;

public class p {

    private static OkHttpClient client;
    private static boolean debug;
    private static boolean segmentPrint;

    public static void m(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static void p(boolean debugMode, boolean segmentPrintMode) {
        debug = debugMode;
        segmentPrint = segmentPrintMode;
    }
}
