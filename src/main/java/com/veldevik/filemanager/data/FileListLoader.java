/*
 * Loads a sorted list of file entries off the main thread for the support Loader framework. It
 * lists either one directory's children or a given set of paths, keeps hidden entries only when
 * asked, drops names lacking the filter text, then sorts. The result is cached in entries; the
 * start, stop and reset callbacks redeliver, cancel or clear that cache, so a restart reuses it
 * unless content changed.
 */
package com.veldevik.filemanager.data;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;
import android.text.TextUtils;
import android.util.Log;

import com.veldevik.filemanager.browser.FileEntry;
import com.veldevik.filemanager.browser.FileSorter;
import com.veldevik.filemanager.browser.FileSorter$SORTER;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileListLoader extends AsyncTaskLoader {
    private static final String TAG = FileListLoader.class.getSimpleName();
    private List<FileEntry> entries;
    private String path;
    private String[] paths;
    private String filter;
    private boolean includeHidden;

    @Override
    public void deliverResult(Object data) {
        // Routes every delivery through deliverEntries so each result is cached and checked
        // against the reset and started states.
        this.deliverEntries((List) data);
    }

    @Override
    public Object loadInBackground() {
        Log.i(TAG, this.hashCode() + " FileListLoader loadinbackground()");
        List<FileEntry> result = new ArrayList<>();
        // A non-empty path naming a directory wins; otherwise, even when path is a plain file or
        // missing, the paths array is used, and with neither the list stays empty.
        if (!TextUtils.isEmpty(this.path) && new File(this.path).isDirectory()) {
            String[] names = new File(this.path).list();
            // list() returns null on an I/O error or denied access, which leaves the result empty
            // instead of throwing.
            if (names != null) {
                for (String name : names) {
                    FileEntry entry = new FileEntry(this.path, name);
                    if ((!entry.isHidden() || this.includeHidden)
                            && (TextUtils.isEmpty(this.filter) || entry.getName().contains(this.filter))) {
                        result.add(entry);
                    }
                }
            }
        } else if (this.paths != null && this.paths.length > 0) {
            for (String filePath : this.paths) {
                FileEntry entry = new FileEntry(filePath);
                if ((!entry.isHidden() || this.includeHidden)
                        && (TextUtils.isEmpty(this.filter) || entry.getName().contains(this.filter))) {
                    result.add(entry);
                }
            }
        }

        // Sorts by the field and order FileSorter.getSorter gives for this context and 0.
        FileSorter$SORTER sorter = FileSorter.getSorter(this.getContext(), 0);
        Collections.sort(result, FileSorter.getComparator(sorter.sortField, sorter.sortOrder));
        return result;
    }

    @Override
    public void onCanceled(Object data) {
        Log.i(TAG, this.hashCode() + " FileListLoader onCanceled");
        super.onCanceled(data);
    }

    public FileListLoader(Context context, String path, String[] paths, String filter, boolean includeHidden) {
        super(context);
        this.path = path;
        this.paths = paths;
        this.filter = filter;
        this.includeHidden = includeHidden;
    }

    private void deliverEntries(List<FileEntry> data) {
        Log.i(TAG, this.hashCode() + " FileListLoader deliverResult with " + (data == null ? 0 : data.size()));
        // A result arriving after reset is dropped, so it cannot refill the cache onReset cleared.
        if (this.isReset() && data != null) {
            return;
        }

        this.entries = data;
        // The list is cached even while stopped; the next onStartLoading hands it over.
        if (this.isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected void onStartLoading() {
        Log.i(TAG, this.hashCode() + " FileListLoader onStartLoading");
        if (this.entries != null) {
            this.deliverEntries(this.entries);
        }

        // Reloads when content changed since the last load or nothing is cached; any cached list
        // delivered above stays shown until the new result arrives.
        if (this.takeContentChanged() || this.entries == null) {
            this.forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        Log.i(TAG, this.hashCode() + " FileListLoader onStopLoading");
        this.cancelLoad();
    }

    @Override
    protected void onReset() {
        Log.i(TAG, this.hashCode() + " FileListLoader onReset");
        this.onStopLoading();
        // Clearing the cache after cancelling makes the next start run a fresh load.
        this.entries = null;
    }

    @Override
    public void forceLoad() {
        Log.i(TAG, this.hashCode() + " FileListLoader forceLoad");
        super.forceLoad();
    }
}
