/*
 * Names the cloudbox content URI and its columns: the nine file columns plus parent folder, folder
 * flag, hash, local file and local icon.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$CloudBoxColumns extends DataStructures$FileColumns
{
    public static String contentUriString4 = "content://com.veldevik.filemanager/cloudbox";
    public static Uri contentUri4 = Uri.parse("content://com.veldevik.filemanager/cloudbox");
    public static final String[] columns4 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync",
            "parent_folder", "is_folder", "hash", "local_file", "local_icon"};
}
