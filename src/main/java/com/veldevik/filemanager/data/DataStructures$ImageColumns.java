/*
 * Names the image table and its content URI, built from the table name, plus the file columns with
 * image width and height added.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$ImageColumns extends DataStructures$FileColumns
{
    public static String tableName;
    public static String contentUriString7;
    public static Uri contentUri7;

    static {
        tableName = "image";
        contentUriString7 = "content://com.veldevik.filemanager/" + tableName;
        contentUri7 = Uri.parse(contentUriString7);
    }

    public static final String[] columns7 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync", "image_width", "image_height"};
}
