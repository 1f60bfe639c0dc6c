/*
 * Names the match content URI and its four columns; though it implements BaseColumns, its column
 * list has no "_id".
 */
package com.veldevik.filemanager.data;

import android.net.Uri;
import android.provider.BaseColumns;

public final class DataStructures$MatchColumns implements BaseColumns
{
    public static String contentUriString = "content://com.veldevik.filemanager/match";
    public static Uri contentUri = Uri.parse("content://com.veldevik.filemanager/match");
    public static final String[] columns = {"extension", "category", "app", "date"};
}
