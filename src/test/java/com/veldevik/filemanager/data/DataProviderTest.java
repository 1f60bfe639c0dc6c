/*
 * Drives the app's content provider through the ContentResolver for each contract in
 * DataStructures, pairing every table URI with its column array. For each table, one row gets
 * every non-_id column filled and a second row gets only the last column. Query, update by _id,
 * delete and the remaining count are then checked against those two rows. A separate test expects
 * the image table to refuse a second row with the same path.
 */
package com.veldevik.filemanager.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void everyContractUriAnswersInsertQueryUpdateDelete() {
        // Each pair is a table URI and its column list. The loop takes each list's last column as
        // the probe it filters, updates and deletes by.
        Object[][] contracts = {
                {DataStructures$FileColumns.contentUri, DataStructures$FileColumns.columns},
                {DataStructures$ApkColumns.contentUri2, DataStructures$ApkColumns.columns2},
                {DataStructures$AudioColumns.contentUri3, DataStructures$AudioColumns.columns3},
                {DataStructures$CloudBoxColumns.contentUri4, DataStructures$CloudBoxColumns.columns4},
                {DataStructures$DocumentColumns.contentUri5, DataStructures$DocumentColumns.columns5},
                {DataStructures$FavoriteColumns.contentUri6, DataStructures$FavoriteColumns.columns6},
                {DataStructures$ImageColumns.contentUri7, DataStructures$ImageColumns.columns7},
                {DataStructures$SelectedColumns.contentUri8, DataStructures$SelectedColumns.columns8},
                {DataStructures$VideoColumns.contentUri9, DataStructures$VideoColumns.columns9},
                {DataStructures$ZipColumns.contentUri10, DataStructures$ZipColumns.columns10},
                {DataStructures$CategoryColumns.contentUri, DataStructures$CategoryColumns.columns},
                {DataStructures$MatchColumns.contentUri, DataStructures$MatchColumns.columns},
                {DataStructures$PreferenceColumns.contentUri, DataStructures$PreferenceColumns.columns},
        };
        for (Object[] contract : contracts) {
            Uri uri = (Uri) contract[0];
            String[] columns = (String[]) contract[1];
            String column = columns[columns.length - 1];
            ContentValues values = new ContentValues();
            for (String name : columns) {
                if (!name.equals("_id")) {
                    // Every column gets its own name plus "-1", so a column "path" holds "path-1",
                    // and each value is known and distinct.
                    values.put(name, name + "-1");
                }
            }
            Uri row = resolver.insert(uri, values);
            // Once its path is reset to the table path, the row URI must equal the table URI, so
            // only the path may differ. ContentUris.parseId later reads the row id from that path.
            assertEquals(uri, row.buildUpon().path(uri.getPath()).build());
            ContentValues other = new ContentValues();
            other.put(column, column + "-2");
            // This second row holds "-2" in the probe column. It must not match the "-1" query,
            // and it is the one row expected to remain after the delete.
            resolver.insert(uri, other);

            String[] args = {column + "-1"};
            try (Cursor cursor = resolver.query(uri, columns, column + "=?", args, null)) {
                // The table URI is the assertion message, so a failure names the table.
                assertEquals(uri.toString(), 1, cursor.getCount());
            }
            ContentValues update = new ContentValues();
            update.put(column, "changed");
            // Updating by the id parsed from the row URI must change exactly one row.
            assertEquals(1, resolver.update(uri, update, "_id=?",
                    new String[] {String.valueOf(ContentUris.parseId(row))}));
            try (Cursor cursor = resolver.query(uri, new String[] {column}, "_id=?",
                    new String[] {String.valueOf(ContentUris.parseId(row))}, null)) {
                cursor.moveToFirst();
                assertEquals("changed", cursor.getString(0));
            }
            // The delete matches on "changed", so it removes the first row only if the update
            // really stored that value.
            assertEquals(1, resolver.delete(uri, column + "=?", new String[] {"changed"}));
            // A null projection and selection read the whole table, where only the second row may
            // be left.
            try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
                assertEquals(1, cursor.getCount());
            }
        }
    }

    @Test
    public void imageTableRefusesASecondRowWithOnePath() {
        ContentValues values = new ContentValues();
        values.put("path", "/sdcard/a.png");
        assertNotNull(resolver.insert(DataStructures$ImageColumns.contentUri7, values));
        values.put("name", "a.png");
        assertNull(resolver.insert(DataStructures$ImageColumns.contentUri7, values));
    }
}
