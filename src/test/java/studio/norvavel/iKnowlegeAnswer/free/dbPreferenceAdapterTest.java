/*
 * Tests dbPreferenceAdapter against Robolectric's application context. The first test creates a
 * fresh database at the package's versionCode, lists its tables from sqlite_master and checks the
 * stored version. The second hand-builds a version 117 file with three partial tables and one row
 * in each of preferenceSetup and othersSetup. It reopens that file through the adapter at version
 * 122 and checks columns, values and tables that only the upgrade can supply.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class dbPreferenceAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newDatabaseHasSixTablesAtTheManifestVersion() throws Exception {
        // The version passed in is the manifest versionCode. The last assertion expects 122, so
        // this test also pins the versionCode to 122.
        int version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        SQLiteDatabase db = new dbPreferenceAdapter(context, "new.db", null, version).getReadableDatabase();
        List<String> tables = new ArrayList<>();
        // android_metadata is created by Android itself and is left out. Sorting by name makes the
        // list comparison independent of creation order.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name <> 'android_metadata' ORDER BY name", null);
        while (c.moveToNext()) tables.add(c.getString(0));
        c.close();
        assertEquals(List.of("customTopicInfo", "gameTypeLevelStatus", "othersSetup", "peopleInfo", "preferenceSetup", "readModeInfo"), tables);
        assertEquals(122, db.getVersion());
    }

    @Test
    public void databaseOfVersion117IsUpgradedThenRead() {
        // The file is opened directly with SQLiteDatabase, not through the adapter, so none of its
        // create or upgrade code runs on it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("old.db"), null);
        old.execSQL("CREATE TABLE preferenceSetup (time int, background_type int, show_interstitial_per int)");
        old.execSQL("CREATE TABLE othersSetup (star_num int, add_star_num int, clear_button_loc int)");
        old.execSQL("CREATE TABLE gameTypeLevelStatus (game_type text, game_level_id text, score int, score_record_time text, best_score int, best_score_record_time text, is_pass int)");
        ContentValues pref = new ContentValues();
        pref.put("time", 1);
        old.insert("preferenceSetup", null, pref);
        ContentValues others = new ContentValues();
        others.put("star_num", 4);
        old.insert("othersSetup", null, others);
        // Stamping 117 makes the adapter, opened next at 122, find an older database and upgrade
        // it.
        old.setVersion(117);
        old.close();

        dbPreferenceAdapter adapter = new dbPreferenceAdapter(context, "old.db", null, 122);
        // These two columns are missing from the hand-made table, so reading them proves the
        // upgrade added them.
        Cursor c = adapter.select("SELECT lastest_stars, load_url_with_webview FROM preferenceSetup");
        c.moveToFirst();
        assertEquals(2, c.getInt(0));
        // After the upgrade, lastest_stars reads 2 and load_url_with_webview reads 1 on the
        // existing row.
        assertEquals(1, c.getInt(1));
        c.close();
        c = adapter.select("SELECT star_num FROM othersSetup");
        c.moveToFirst();
        // The stored star_num of 4 must read back as 7 after the upgrade.
        assertEquals(7, c.getInt(0));
        c.close();
        c = adapter.select("SELECT count(*) FROM customTopicInfo");
        c.moveToFirst();
        // customTopicInfo did not exist in the old file. It must now exist and hold no rows.
        assertEquals(0, c.getInt(0));
        c.close();
    }
}
