/*
 * Lazily created single instance that records an attached activity and an on/off flag; after the
 * first call, getInstance returns that same object.
 */
package wai.yu.tong.ad;

import android.app.Activity;

public class AdManager {

    private static AdManager instance;

    private Activity activity;

    private boolean enabled = true;

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
