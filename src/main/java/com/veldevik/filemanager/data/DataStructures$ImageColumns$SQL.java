/*
 * Builds the SQL that creates and drops the image table, named from DataStructures$ImageColumns.
 */
package com.veldevik.filemanager.data;

public final class DataStructures$ImageColumns$SQL {
    /**
     * tableName is not final, so it is read at run time after that class's static block sets it;
     * UNIQUE(path) rejects a second row with the same path.
     */
    public static final String createTableSql = "Create TABLE IF NOT EXISTS " + DataStructures$ImageColumns.tableName + " (" + "_id INTEGER PRIMARY KEY, " + "path TEXT, " + "type TEXT, " + "name TEXT, " + "size LONG, " + "date LONG, " + "storage TEXT, " + "sync INTEGER, " + "image_width INTEGER, " + "image_height INTEGER, " + "extension TEXT, " + "UNIQUE(path) );";
    public static final String dropTableSql = "DROP TABLE IF EXISTS " + DataStructures$ImageColumns.tableName;
}
