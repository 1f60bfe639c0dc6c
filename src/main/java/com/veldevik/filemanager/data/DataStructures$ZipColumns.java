/*
 * Names the zip content URI and its nine columns, identical to the file columns; the numbered
 * fields sit beside the inherited ones.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$ZipColumns extends DataStructures$FileColumns
{
    public static String contentUriString10 = "content://com.veldevik.filemanager/zip";
    public static Uri contentUri10 = Uri.parse("content://com.veldevik.filemanager/zip");
    public static final String[] columns10 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync"};
}
