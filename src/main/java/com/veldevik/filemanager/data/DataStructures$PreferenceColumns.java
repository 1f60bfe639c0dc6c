/*
 * Names the preference content URI and its name and value columns; only here is the parsed Uri
 * final, so it cannot be reassigned.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;
import android.provider.BaseColumns;

public final class DataStructures$PreferenceColumns implements BaseColumns {
    public static String contentUriString = "content://com.veldevik.filemanager/preference";
    public static final Uri contentUri = Uri.parse("content://com.veldevik.filemanager/preference");
    public static final String[] columns = {"name", "value"};
}
