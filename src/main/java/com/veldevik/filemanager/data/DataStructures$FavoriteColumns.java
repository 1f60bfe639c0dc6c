/*
 * Names the favorite content URI and its nine columns; the suffixed fields leave the inherited
 * contentUri and columns reachable through this class too.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$FavoriteColumns extends DataStructures$FileColumns
{
    public static String contentUriString6 = "content://com.veldevik.filemanager/favorite";
    public static Uri contentUri6 = Uri.parse("content://com.veldevik.filemanager/favorite");
    public static final String[] columns6 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync"};
}
