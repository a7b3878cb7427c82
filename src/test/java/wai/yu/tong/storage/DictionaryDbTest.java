/*
 * Checks the bundled dictionary database. It is copied into the cache on the first query, and the
 * character and pair lookups return the expected rows. FileUtil reads assets and creates
 * directories.
 */
package wai.yu.tong.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wai.yu.tong.App;
import wai.yu.tong.entity.DictionaryModel;

@RunWith(RobolectricTestRunner.class)
public class DictionaryDbTest {

    @Test
    public void firstQueryCopiesTheBundledDatabase() {
        File copy = new File(App.getInstance().getCacheDirPath() + "/databases/dictionary.db");
        // No copy exists before the first query of a fresh test.
        assertFalse(copy.exists());
        DictionaryDb.queryByWord("字");
        assertTrue(copy.length() > 0);
    }

    @Test
    public void queryByWordReturnsTheCharacter() {
        List<DictionaryModel> rows = DictionaryDb.queryByWord("学");
        assertEquals(1, rows.size());
        DictionaryModel row = rows.get(0);
        assertEquals("学", row.getWord());
        assertEquals("8", row.getStrokes());
        assertEquals("xué", row.getPinyin());
        assertEquals("子", row.getRadicals());
        assertEquals("學", row.getOldword());
        assertFalse(row.getExplanation().isEmpty());
        // A character the database does not hold gives an empty list, not null.
        assertTrue(DictionaryDb.queryByWord("无").isEmpty());
    }

    @Test
    public void queryByLeftwordReturnsThePair() {
        List<DictionaryModel> rows = DictionaryDb.queryByLeftword("大");
        assertEquals(1, rows.size());
        assertEquals("大", rows.get(0).getLeftword());
        assertEquals("小", rows.get(0).getRightword());
        // Lookup is by leftword only: 小 is stored as a rightword, yet this lookup finds nothing.
        assertTrue(DictionaryDb.queryByLeftword("小").isEmpty());
    }

    @Test
    public void readAssetAndCreateDir() {
        // A SQLite file begins with the header text "SQLite format 3".
        assertTrue(FileUtil.readAsset("dictionary.db").startsWith("SQLite format 3"));
        // A missing asset reads as an empty string instead of throwing.
        assertEquals("", FileUtil.readAsset("missing.txt"));
        String dir = App.getInstance().getCacheDir() + "/a/b";
        assertTrue(FileUtil.createDir(dir));
        assertTrue(new File(dir).isDirectory());
        // createDir returns false for a directory that already exists.
        assertFalse(FileUtil.createDir(dir));
    }
}
