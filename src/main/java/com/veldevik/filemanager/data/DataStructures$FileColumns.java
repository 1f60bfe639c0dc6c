/*
 * Base content URI and nine column names for files, extended by nine of the column classes in this
 * package; "_id" lines up with BaseColumns.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;
import android.provider.BaseColumns;

public class DataStructures$FileColumns implements BaseColumns
{
    public static String contentUriString = "content://com.veldevik.filemanager/file";
    public static Uri contentUri = Uri.parse("content://com.veldevik.filemanager/file");
    public static final String[] columns = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync"};
}
