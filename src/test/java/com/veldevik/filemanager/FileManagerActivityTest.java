/*
 * Checks, through BrowseFolder.listNames, that the activity lists a real temporary folder sorted
 * by name and leaves out the entry whose name starts with a dot.
 */
package com.veldevik.filemanager;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FileManagerActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void listsTheFolderSortedWithoutHiddenEntries() throws Exception {
        // The files are created out of order, so only sorting, not creation order, can yield the
        // expected list, and ".hidden" must be dropped.
        for (String name : new String[] {"b.txt", ".hidden", "c", "a.txt"}) {
            folder.newFile(name);
        }
        assertEquals(Arrays.asList("a.txt", "b.txt", "c"), BrowseFolder.listNames(folder.getRoot()));
    }
}
