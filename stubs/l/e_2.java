// Stand-in for RxHttp's plugin settings (RxHttp is not served here), under the names the code
// calls: h sets up the response cache, j the parameter names left out of cache keys.
package l;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import l.f.b.b;
import okhttp3.Cache;

public class e_2 {

    private static Cache cache;
    private static b cacheMode;
    private static Set<String> excludedCacheKeys = new HashSet<>();

    public static void h(File directory, long maxSize, b mode) {
        cache = new Cache(directory, maxSize);
        cacheMode = mode;
    }

    public static void j(String... keys) {
        excludedCacheKeys = new HashSet<>(Arrays.asList(keys));
    }
}
