/*
 * Application subclass that installs MultiDex when the base context attaches. In onCreate it
 * registers itself as a static singleton and runs one-time setup of the permission, database,
 * HTTP, manager and analytics libraries. It also resolves a cache directory, preferring external
 * storage, and a databases folder under it.
 */
package wai.yu.tong;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.umeng.commonsdk.UMConfigure;

import app.permission.PermissionRequest;

import java.io.File;

import org.litepal.LitePal;

import wai.yu.tong.ad.AdConfig;
import wai.yu.tong.lz.LzManager;
import wai.yu.tong.storage.FileUtil;
import wai.yu.tong.storage.HttpConfig;

import yingyu.daksly.baodian.R;

public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * Falls back to the internal cache when external storage gives null or a directory that does
     * not exist.
     */
    public String getCacheDirPath() {
        File appCacheDir = getExternalCacheDir();
        if (appCacheDir == null || !appCacheDir.exists()) {
            appCacheDir = getCacheDir();
        }
        return appCacheDir.getAbsolutePath();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext, before onCreate, so classes in secondary dex files can be
        // loaded by the setup code.
        MultiDex.install(this);
    }

    public String getDatabasePath() {
        String path = getCacheDirPath() + "/databases";
        System.out.println(FileUtil.createDir(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any other setup, so getInstance returns null only until this point.
        instance = this;
        PermissionRequest.setIgnoreDebug(true);
        // 数据库
        LitePal.initialize(this);
        com.qmuiteam.qmui.arch.e_2.d(this);
        HttpConfig.init(this);
        LzManager.getInstance().init();
        // 友盟预初始化
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }

}
