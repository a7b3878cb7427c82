/*
 * Looks up rows in a SQLite database that ships as the asset "dictionary.db". On first use,
 * openDatabase copies that asset into the app's database directory and then opens the copy. Each
 * static query opens its own connection through openDatabase and reads every matching row into a
 * DictionaryModel. It then closes the connection and returns the list. Read errors are printed
 * rather than thrown, so callers get the rows gathered so far, possibly none.
 */
package wai.yu.tong.storage;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import wai.yu.tong.App;
import wai.yu.tong.entity.DictionaryModel;

public class DictionaryDb {

    public static List<DictionaryModel> queryByLeftword(String leftword) {
        List<DictionaryModel> list = new ArrayList<>();

        // If openDatabase returns null, the rawQuery below throws a NullPointerException inside
        // the try-with-resources header; the catch handles it, so the method returns an empty
        // list.
        SQLiteDatabase db = new DictionaryDb().openDatabase(App.getInstance());
        try (Cursor cursor = db.rawQuery("select * from fanyicidb where leftword=?", new String[]{leftword})) {
            // A query with no matching rows makes moveToFirst false, so the loop is skipped and an
            // empty list is returned.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DictionaryModel model = new DictionaryModel();
                    // Only leftword and rightword are filled for this table; the other model
                    // fields keep their defaults.
                    model.setLeftword(cursor.getString(cursor.getColumnIndex("leftword")));
                    model.setRightword(cursor.getString(cursor.getColumnIndex("rightword")));
                    list.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The connection is closed after the cursor, because the try-with-resources has already
        // closed the cursor by this point.
        if (db != null) {
            db.close();
        }
        return list;
    }

    public static List<DictionaryModel> queryByWord(String word) {
        List<DictionaryModel> list = new ArrayList<>();

        SQLiteDatabase db = new DictionaryDb().openDatabase(App.getInstance());
        // Same flow as queryByLeftword, but reads the dictionarydb table and fills six fields
        // instead of two.
        try (Cursor cursor = db.rawQuery("select * from dictionarydb where word = ?", new String[]{word})) {
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DictionaryModel model = new DictionaryModel();
                    model.setWord(cursor.getString(cursor.getColumnIndex("word")));
                    model.setStrokes(cursor.getString(cursor.getColumnIndex("strokes")));
                    model.setPinyin(cursor.getString(cursor.getColumnIndex("pinyin")));
                    model.setRadicals(cursor.getString(cursor.getColumnIndex("radicals")));
                    model.setExplanation(cursor.getString(cursor.getColumnIndex("explanation")));
                    model.setOldword(cursor.getString(cursor.getColumnIndex("oldword")));
                    list.add(model);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (db != null) {
            db.close();
        }
        return list;
    }

    /**
     * Returns an open database, copying the bundled asset first when no copy exists yet, or null
     * if copying fails.
     */
    public SQLiteDatabase openDatabase(Context context) {
        String databasesDir = App.getInstance().getDatabasePath();
        String databaseFilename = databasesDir + "/dictionary.db";
        Log.d("Q_TAG", "openDatabase: " + databaseFilename);
        File file = new File(databaseFilename);
        if (file.exists()) {
            Log.i("Q_TAG", "存在数据库");
            // The existing copy is reused, so changes to the asset do not reach a device that
            // already has the file.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File dir = new File(databasesDir);
            // mkdir creates only the last path level, and its result is only logged; it also
            // reports failure when the directory already exists, and the copy goes ahead either
            // way.
            boolean mkdir = dir.mkdir();
            Log.i("Q_TAG", mkdir ? "创建成功" : "创建失败");
            try (InputStream stream = context.getAssets().open("dictionary.db");
                 FileOutputStream os = new FileOutputStream(file)) {
                Log.i("test", stream + "");
                byte[] buffer = new byte[1024];
                int length;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((length = stream.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // When the copy fails, the partial file is removed so that the next call copies
                // again, and callers receive null instead of a database.
                file.delete();
                return null;
            }
        }
        // After a successful copy, the recursive call finds the file and opens it through the
        // branch above.
        return openDatabase(context);
    }
}
