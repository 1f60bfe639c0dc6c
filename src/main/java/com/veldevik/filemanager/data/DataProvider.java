/*
 * A content provider over one SQLite database file. The static block maps each registered URI's
 * last path segment to its column list, and DatabaseHelper creates one table per map entry when
 * the file is first made. Query, insert, update and delete all resolve their table through the
 * same map, so a URI whose last segment is not registered is rejected. The helper is created in
 * onCreate, and the database itself opens on the first operation.
 */
package com.veldevik.filemanager.data;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Serves every DataStructures contract URI from one database, one table per contract, named by
 * the URI's last segment.
 */
public class DataProvider extends ContentProvider {
    private static final String DATABASE_NAME = "filemanager.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * Table name to its contract's columns.
     */
    private static final Map<String, String[]> TABLES = new HashMap<String, String[]>();

    static {
        // TABLES is declared above, so it already exists when this block runs. A later entry whose
        // URI ends in the same segment as an earlier one replaces that entry's columns.
        addTable(DataStructures$FileColumns.contentUri, DataStructures$FileColumns.columns);
        addTable(DataStructures$ApkColumns.contentUri2, DataStructures$ApkColumns.columns2);
        addTable(DataStructures$AudioColumns.contentUri3, DataStructures$AudioColumns.columns3);
        addTable(DataStructures$CloudBoxColumns.contentUri4, DataStructures$CloudBoxColumns.columns4);
        addTable(DataStructures$DocumentColumns.contentUri5, DataStructures$DocumentColumns.columns5);
        addTable(DataStructures$FavoriteColumns.contentUri6, DataStructures$FavoriteColumns.columns6);
        addTable(DataStructures$ImageColumns.contentUri7, DataStructures$ImageColumns.columns7);
        addTable(DataStructures$SelectedColumns.contentUri8, DataStructures$SelectedColumns.columns8);
        addTable(DataStructures$VideoColumns.contentUri9, DataStructures$VideoColumns.columns9);
        addTable(DataStructures$ZipColumns.contentUri10, DataStructures$ZipColumns.columns10);
        addTable(DataStructures$CategoryColumns.contentUri, DataStructures$CategoryColumns.columns);
        addTable(DataStructures$MatchColumns.contentUri, DataStructures$MatchColumns.columns);
        addTable(DataStructures$PreferenceColumns.contentUri, DataStructures$PreferenceColumns.columns);
    }

    private static void addTable(Uri uri, String[] columns) {
        // Only the last path segment is kept, so a URI ending in /files registers the table files.
        TABLES.put(uri.getLastPathSegment(), columns);
    }

    private SQLiteOpenHelper helper;

    private static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        /**
         * Runs only when the database file does not exist yet. It reads the map that the static
         * block filled during class loading.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            for (Map.Entry<String, String[]> table : TABLES.entrySet()) {
                // The image table is the one exception: its own CREATE statement is used instead
                // of the generated one.
                if (table.getKey().equals(DataStructures$ImageColumns.tableName)) {
                    db.execSQL(DataStructures$ImageColumns$SQL.createTableSql);
                    continue;
                }
                // Names are quoted: "match" is an SQL keyword.
                StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                        .append(table.getKey()).append("\" (_id INTEGER PRIMARY KEY");
                // Columns get no declared type, so SQLite stores each value with the type it was
                // given. A contract's own _id is skipped because it was already added as the
                // integer primary key. For example, table files with columns {_id, path, size}
                // gives CREATE TABLE IF NOT EXISTS "files" (_id INTEGER PRIMARY KEY, "path",
                // "size").
                for (String column : table.getValue()) {
                    if (!column.equals("_id")) {
                        sql.append(", \"").append(column).append('"');
                    }
                }
                db.execSQL(sql.append(')').toString());
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        helper = new DatabaseHelper(getContext());
        // Returning true reports the provider as loaded; no database work happens here.
        return true;
    }

    private static String table(Uri uri) {
        // Checks the segment against the map, then quotes it so that names which are SQL keywords
        // still work in the statements SQLiteDatabase builds.
        String name = uri.getLastPathSegment();
        if (!TABLES.containsKey(name)) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        return '"' + name + '"';
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        // No grouping or having. Projection, selection and sort order pass through unchanged, and
        // a null projection returns all columns.
        return helper.getReadableDatabase().query(table(uri), projection, selection, selectionArgs,
                null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        // A directory MIME type built from the last segment alone.
        return "vnd.android.cursor.dir/vnd.veldevik." + uri.getLastPathSegment();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = helper.getWritableDatabase().insert(table(uri), null, values);
        // SQLiteDatabase.insert returns -1 on failure, which is reported as a null URI. Otherwise
        // the new row id is appended, so row 7 gives the given URI with /7 added.
        return id == -1 ? null : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Returns the number of rows removed; a null selection removes all rows of the table.
        return helper.getWritableDatabase().delete(table(uri), selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Returns the number of rows changed.
        return helper.getWritableDatabase().update(table(uri), values, selection, selectionArgs);
    }
}
