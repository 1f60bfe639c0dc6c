/*
 * Names the document content URI and its columns, which repeat the file columns exactly; the
 * numbered field names sit beside the inherited ones instead of hiding them.
 */
package com.veldevik.filemanager.data;

import android.net.Uri;

public final class DataStructures$DocumentColumns extends DataStructures$FileColumns
{
    public static String contentUriString5 = "content://com.veldevik.filemanager/document";
    public static Uri contentUri5 = Uri.parse("content://com.veldevik.filemanager/document");
    public static final String[] columns5 = {"_id", "type", "path", "name", "size", "extension", "date", "storage", "sync"};
}
