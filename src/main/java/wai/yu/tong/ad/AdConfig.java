package wai.yu.tong.ad;

/**
 * Ad settings, read when the app starts and when a banner is loaded.
 */
public class AdConfig {

    /** A placeholder: no real Umeng key belongs in this code. */
    public static String umengAppKey = "umeng-app-key";

    /** When true, no banner is loaded. */
    public static boolean adClosed = false;

    /** With type 2, AdManager is attached to the activity and disabled before the banner loads. */
    public static int adType;
}
