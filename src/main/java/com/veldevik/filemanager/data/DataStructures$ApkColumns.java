/*
 * Names the apk content URI, as text and as a parsed Uri, and its nine columns, the same list the
 * file columns use.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$ApkColumns extends DataStructures$FileColumns
{
    public static String contentUriString2 = "content://com.veldevik.filemanager/apk";
    public static Uri contentUri2 = Uri.parse("content://com.veldevik.filemanager/apk");
    public static final String[] columns2 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync"};
}
