/*
 * Names the selected content URI and its columns: the nine file columns followed by ten more, such
 * as url, package, version, description and icon.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$SelectedColumns extends DataStructures$FileColumns {
    public static String contentUriString8 = "content://com.veldevik.filemanager/selected";
    public static Uri contentUri8 = Uri.parse("content://com.veldevik.filemanager/selected");
    public static final String[] columns8 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync", "url", "server_name", "package", "version", "version_name", "sever_date", "description", "app_category", "icon", "photo"};
}
