package com.veldevik.filemanager.browser;

/**
 * A list's sort setting: one of FileSorter's fields and orders.
 */
public class FileSorter$SORTER {
    public int sortField;
    public int sortOrder;

    public FileSorter$SORTER(int sortField, int sortOrder) {
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }
}
