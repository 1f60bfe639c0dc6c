/*
 * Tests the two FileSorter entry points. getSorter reads a sort field and order per list number
 * from default shared preferences. getComparator orders FileEntry objects by name, size, date or
 * type, in either direction. The entries are built from real files in a temporary folder, so size
 * and modification time come from disk.
 */
package com.veldevik.filemanager.browser;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FileSorterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedSettingIsReadForItsListOnly() {
        Context context = RuntimeEnvironment.getApplication();
        // Only list 3 gets stored values. The keys for list 0 are absent, so that lookup must fall
        // back to name ascending.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("sort_field_3", FileSorter.FIELD_SIZE)
                .putInt("sort_order_3", FileSorter.ORDER_DESC).commit();

        // The "_3" suffix on both keys matches the list number passed here.
        FileSorter$SORTER saved = FileSorter.getSorter(context, 3);
        assertEquals(FileSorter.FIELD_SIZE, saved.sortField);
        assertEquals(FileSorter.ORDER_DESC, saved.sortOrder);
        FileSorter$SORTER other = FileSorter.getSorter(context, 0);
        assertEquals(FileSorter.FIELD_NAME, other.sortField);
        assertEquals(FileSorter.ORDER_ASC, other.sortOrder);
    }

    @Test
    public void comparatorOrdersByEachFieldBothWays() throws Exception {
        // name order: a, b, c; size order: c, a, b; date order: b, c, a; type order: b, c, a
        List<FileEntry> entries = new ArrayList<>(Arrays.asList(
                entry("a.zip", 20, 3000), entry("b.doc", 30, 1000), entry("c.txt", 10, 2000)));
        assertOrder(entries, FileSorter.FIELD_NAME, "a.zip", "b.doc", "c.txt");
        // The files hold 10, 20 and 30 bytes for c, a and b, hence c, a, b ascending.
        assertOrder(entries, FileSorter.FIELD_SIZE, "c.txt", "a.zip", "b.doc");
        // The modification times are 1000, 2000 and 3000 seconds for b, c and a.
        assertOrder(entries, FileSorter.FIELD_DATE, "b.doc", "c.txt", "a.zip");
        // The expected order matches the extensions doc, txt and zip in alphabetical order.
        assertOrder(entries, FileSorter.FIELD_TYPE, "b.doc", "c.txt", "a.zip");
    }

    /**
     * Writes size zero bytes so the file length equals size, stamps the modification time, and
     * wraps the file as a FileEntry from its folder path and name.
     */
    private FileEntry entry(String name, int size, long date) throws Exception {
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // setLastModified takes milliseconds, so a date of 3000 becomes 3,000,000 ms. Whole
        // seconds keep the three times distinct even on coarse file-system clocks.
        file.setLastModified(date * 1000);
        return new FileEntry(folder.getRoot().getPath(), name);
    }

    /**
     * Sorts the same list in place twice. Descending must be the exact reverse of ascending, which
     * holds here only because no two entries tie on any field.
     */
    private static void assertOrder(List<FileEntry> entries, int field, String... names) {
        entries.sort(FileSorter.getComparator(field, FileSorter.ORDER_ASC));
        assertEquals(Arrays.asList(names), names(entries));
        entries.sort(FileSorter.getComparator(field, FileSorter.ORDER_DESC));
        List<String> reversed = new ArrayList<>(Arrays.asList(names));
        java.util.Collections.reverse(reversed);
        assertEquals(reversed, names(entries));
    }

    private static List<String> names(List<FileEntry> entries) {
        List<String> names = new ArrayList<>();
        for (FileEntry entry : entries) {
            names.add(entry.getName());
        }
        return names;
    }
}
