/*
 * Calls FileListLoader.loadInBackground directly on the test thread and collects the names of the
 * FileEntry results. The tests pin the loader's rules: a folder's entries sorted by name,
 * dot-prefixed entries only when asked, a name filter, an empty result for a missing folder, and a
 * given path list used instead when the path is not a folder.
 */
package com.veldevik.filemanager.data;

import static org.junit.Assert.assertEquals;

import com.veldevik.filemanager.browser.FileEntry;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileListLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private List<String> load(String path, String[] paths, String filter, boolean includeHidden) {
        List<String> names = new ArrayList<>();
        // The result is read as a raw List and each element is cast to FileEntry.
        for (Object entry : (List) new FileListLoader(RuntimeEnvironment.getApplication(), path, paths, filter,
                includeHidden).loadInBackground()) {
            names.add(((FileEntry) entry).getName());
        }
        return names;
    }

    @Test
    public void folderRules() throws Exception {
        for (String name : new String[] {"Notes.txt", ".hidden", "notes.md", "photo.png"}) {
            folder.newFile(name);
        }
        String path = folder.getRoot().getPath();
        // A case-insensitive order would put notes.md before Notes.txt, since m precedes t. The
        // expected list has uppercase Notes.txt first, as plain String order does.
        assertEquals(Arrays.asList(".hidden", "Notes.txt", "notes.md", "photo.png"), load(path, null, null, true));
        // The filter "notes" keeps notes.md but not Notes.txt, and hidden entries are excluded
        // here.
        assertEquals(Arrays.asList("notes.md"), load(path, null, "notes", false));
        // A folder that does not exist yields an empty list, not an error.
        assertEquals(Collections.emptyList(), load(new File(path, "gone").getPath(), null, null, false));
    }

    @Test
    public void pathListIsUsedWhenPathIsNotAFolder() throws Exception {
        // These paths need not exist on disk. Only their last segments appear, sorted, with ".a"
        // present only when hidden entries are included. The second call passes a null path and
        // still uses the list.
        String[] paths = {"/x/b.txt", "/y/.a", "/x/a.txt"};
        String file = folder.newFile("plain").getPath();
        assertEquals(Arrays.asList("a.txt", "b.txt"), load(file, paths, null, false));
        assertEquals(Arrays.asList(".a", "a.txt", "b.txt"), load(null, paths, null, true));
    }
}
