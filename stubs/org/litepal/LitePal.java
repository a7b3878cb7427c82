// Stand-in for LitePal, which no registry here serves: only the start-up call that App makes.
package org.litepal;

import android.content.Context;

public class LitePal {

    private static Context context;

    /** Keeps the application context, as LitePal's own start does. */
    public static void initialize(Context context) {
        LitePal.context = context.getApplicationContext();
    }
}
