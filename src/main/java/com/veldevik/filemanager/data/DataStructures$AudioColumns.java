/*
 * Names the audio content URI and its columns: the nine shared file columns followed by play
 * duration, singer, album and title.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$AudioColumns extends DataStructures$FileColumns
{
    public static String contentUriString3 = "content://com.veldevik.filemanager/audio";
    public static Uri contentUri3 = Uri.parse("content://com.veldevik.filemanager/audio");
    public static final String[] columns3 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync",
            "play_duration", "singer", "album", "title"};
}
