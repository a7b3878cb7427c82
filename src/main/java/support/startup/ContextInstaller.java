package support.startup;

import android.content.Context;

import androidx.multidex.MultiDex;

/**
 * Runs first in the application's attachBaseContext, before anything else is loaded.
 */
public final class ContextInstaller {

    public static void install(Context context) {
        MultiDex.install(context);
    }
}
