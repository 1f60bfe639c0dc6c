/*
 * Names the video content URI and its columns, the file columns plus play duration; here "sync"
 * precedes "storage", so positions differ from the parent list.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$VideoColumns extends DataStructures$FileColumns
{
    public static String contentUriString9 = "content://com.veldevik.filemanager/video";
    public static Uri contentUri9 = Uri.parse("content://com.veldevik.filemanager/video");
    public static final String[] columns9 = {"_id", "type", "path", "name", "size", "extension", "date", "sync", "storage",
            "play_duration"};
}
