/*
 * Reads a list's stored sort field and order from the default shared preferences, and turns such a
 * pair into a comparator over FileEntry. The keys end in the list id, so each list keeps its own
 * setting. Missing keys fall back to ascending by name.
 */
package com.veldevik.filemanager.browser;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Comparator;

/**
 * Sort settings per list id, kept in the default preferences, and the comparators they name.
 */
public class FileSorter {
    public static final int FIELD_NAME = 0;
    public static final int FIELD_SIZE = 1;
    public static final int FIELD_DATE = 2;
    public static final int FIELD_TYPE = 3;

    public static final int ORDER_ASC = 0;
    public static final int ORDER_DESC = 1;

    public static FileSorter$SORTER getSorter(Context context, int listId) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        return new FileSorter$SORTER(prefs.getInt("sort_field_" + listId, FIELD_NAME),
                prefs.getInt("sort_order_" + listId, ORDER_ASC));
    }

    public static Comparator<FileEntry> getComparator(int sortField, int sortOrder) {
        Comparator<FileEntry> comparator;
        // Any field value other than size, date or type, unknown ones included, sorts by name.
        // Names and types compare as Java strings, so that order is case-sensitive.
        switch (sortField) {
            case FIELD_SIZE:
                comparator = Comparator.comparingLong(FileEntry::getSize);
                break;
            case FIELD_DATE:
                comparator = Comparator.comparingLong(FileEntry::getDate);
                break;
            case FIELD_TYPE:
                comparator = Comparator.comparing(FileEntry::getType);
                break;
            default:
                comparator = Comparator.comparing(FileEntry::getName);
                break;
        }
        // Descending reverses the whole comparator; any order value other than ORDER_DESC counts
        // as ascending.
        return sortOrder == ORDER_DESC ? comparator.reversed() : comparator;
    }
}
