/*
 * Names the category content URI and the five columns of its rows, whose "_id" matches the
 * BaseColumns id it implements.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;
import android.provider.BaseColumns;

public class DataStructures$CategoryColumns implements BaseColumns
{
    public static String contentUriString = "content://com.veldevik.filemanager/category";
    public static Uri contentUri = Uri.parse("content://com.veldevik.filemanager/category");
    public static final String[] columns = {"_id", "category", "size", "number", "storage"};
}
