/*
 * Static helpers that create a directory path and read a bundled asset into one string.
 */
package wai.yu.tong.storage;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import wai.yu.tong.App;

public class FileUtil {

    /**
     * Returns false when a directory already exists at the path, so false does not always mean
     * failure.
     */
    public static boolean createDir(String dirPath) {
        File file = new File(dirPath);
        //文件夹是否已经存在
        if (file.exists()) {
            if (file.isFile()) {
                return file.mkdirs();
            }
            return false;
        }
        return file.mkdirs();
    }

    public static String readAsset(String assetFile) {
        StringBuffer sb = new StringBuffer();
        // Reads the asset from the application's assets; the readers close it when done.
        try (InputStreamReader isr = new InputStreamReader(App.getInstance().getAssets().open(assetFile));
             BufferedReader br = new BufferedReader(isr)) {
            String line;
            while ((line = br.readLine()) != null) {
                // Lines are appended without their line breaks, so "a\nb" becomes "ab". A missing
                // asset yields an empty string.
                sb.append(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


}
