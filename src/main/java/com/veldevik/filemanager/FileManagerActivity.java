/*
 * Shows a plain list of file names. onCreate builds a ListView with an ArrayAdapter and starts
 * loader 0. onCreateLoader picks the folder to list, and the two loader callbacks refill or empty
 * the adapter. The adapter is the only state the callbacks share, and the list carries the
 * platform's list id.
 */
package com.veldevik.filemanager;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.veldevik.filemanager.browser.FileEntry;
import com.veldevik.filemanager.data.FileListLoader;

import java.util.List;

/**
 * Lists the folder of the launching intent's file URI, else the external storage folder.
 */
public class FileManagerActivity extends FragmentActivity implements LoaderManager.LoaderCallbacks<List<FileEntry>> {
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        list.setId(android.R.id.list);
        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        setContentView(list);
        // Loader id 0 with no arguments; if a loader with this id already exists, the loader
        // manager reuses it instead of creating a new one.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public Loader<List<FileEntry>> onCreateLoader(int id, Bundle args) {
        Uri data = getIntent().getData();
        String path = data != null ? data.getPath() : Environment.getExternalStorageDirectory().getPath();
        return new FileListLoader(this, path, null, null, false);
    }

    @Override
    public void onLoadFinished(Loader<List<FileEntry>> loader, List<FileEntry> entries) {
        // Cleared first so that a second delivery replaces the names instead of appending to them.
        adapter.clear();
        for (FileEntry entry : entries) {
            adapter.add(entry.getName());
        }
    }

    @Override
    public void onLoaderReset(Loader<List<FileEntry>> loader) {
        // Empties the list once the loader's data is no longer valid.
        adapter.clear();
    }
}
