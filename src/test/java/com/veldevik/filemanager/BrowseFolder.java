/*
 * Builds FileManagerActivity under Robolectric with an ACTION_MAIN intent whose data is the
 * folder's file URI, then reads the entry names back from the activity's android.R.id.list
 * adapter. The browse test only prints what listNames returns, and FileManagerActivityTest calls
 * listNames directly to assert on the same names.
 */
package com.veldevik.filemanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host: mvn -q test -Dtest=BrowseFolder -Ddir=FOLDER launches
 * FileManagerActivity on FOLDER and prints the names its list shows.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseFolder {
    @Test
    public void browse() throws InterruptedException {
        // Without a dir property the folder is ".", so the working directory is listed.
        for (String name : listNames(new File(System.getProperty("dir", ".")))) {
            System.out.println(name);
        }
    }

    static List<String> listNames(File folder) throws InterruptedException {
        // The absolute file gives the URI a full path, so the activity never sees a path relative
        // to the test's working directory.
        Intent intent = new Intent(Intent.ACTION_MAIN, Uri.fromFile(folder.getAbsoluteFile()));
        FileManagerActivity activity = Robolectric.buildActivity(FileManagerActivity.class, intent).setup().get();
        ListAdapter adapter = ((ListView) activity.findViewById(android.R.id.list)).getAdapter();
        // The adapter can still be empty right after setup, so this polls up to 200 rounds of 25
        // ms, about five seconds, running pending main-looper tasks each round. If it is still
        // empty, the loop just ends and an empty list is returned.
        for (int i = 0; i < 200 && adapter.isEmpty(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each adapter item is cast to String, so the adapter must hold the names themselves.
            names.add((String) adapter.getItem(i));
        }
        return names;
    }
}
