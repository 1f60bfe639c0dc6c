/*
 * Tests KanboxIconLoader against a local HTTP server from KanboxServer, which answers
 * /thumbnail?path=P with file P under the temporary folder or a 404. The server address goes into
 * the "kanbox_server" preference, and CloudBox rows are inserted for two paths. Three cases are
 * checked: a download that is shown and stored as the row's local_icon blob, a reload served from
 * that blob once the memory cache and the server file are gone, and a missing file that ends up
 * deferred with no drawable and no stored icon.
 */
package com.veldevik.filemanager.kanbox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;
import com.veldevik.filemanager.data.DataStructures$CloudBoxColumns;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import kanbox.KanboxServer;

@RunWith(RobolectricTestRunner.class)
public class KanboxIconLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Set by the test and stopped after each test so the port is released.
     */
    private HttpServer server;
    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @After
    public void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void iconIsDownloadedStoredAndShown() throws Exception {
        File icon = new File(folder.newFolder("photos"), "a.png");
        // An 8x8 RGB PNG under "photos" maps to the server path "/photos/a.png" and decodes as a
        // real bitmap.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", icon);
        // Port 0 lets the system pick a free port, which is read back for the preference.
        server = KanboxServer.start(0, folder.getRoot());
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("kanbox_server", "http://localhost:" + server.getAddress().getPort()).commit();
        // The stored icon is read back from the row with the same path, so both rows are inserted
        // before any load.
        addRow("/photos/a.png");
        addRow("/photos/missing.png");

        KanboxIconLoader loader = KanboxIconLoader.getInstance();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon(view, "/photos/a.png");
        waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        // The stored blob's length must equal the PNG file's length.
        assertEquals(icon.length(), localIcon("/photos/a.png").length);

        // With the memory cache dropped and the file gone from the server, only the table can serve it.
        KanboxIconLoader.bitmapHolders.clear();
        assertTrue(icon.delete());
        ImageView second = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon(second, "/photos/a.png");
        waitFor(() -> second.getDrawable() instanceof BitmapDrawable);

        ImageView missing = new ImageView(RuntimeEnvironment.getApplication());
        loader.loadIcon(missing, "/photos/missing.png");
        // This waits until the loader reports the 404'd path as deferred. The sleep and idle that
        // follow let any late main-thread work run before checking that nothing was shown or
        // stored.
        waitFor(() -> loader.hasDeferred("/photos/missing.png"));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(missing.getDrawable());
        assertNull(localIcon("/photos/missing.png"));
    }

    private void addRow(String path) {
        ContentValues values = new ContentValues();
        values.put("path", path);
        resolver.insert(DataStructures$CloudBoxColumns.contentUri4, values);
    }

    /**
     * Reads the local_icon column of the row with that path. The row exists for both paths, so
     * moveToFirst succeeds, and the test expects null where no icon was stored.
     */
    private byte[] localIcon(String path) {
        try (Cursor cursor = resolver.query(DataStructures$CloudBoxColumns.contentUri4,
                new String[] {"local_icon"}, "path=?", new String[] {path}, null)) {
            cursor.moveToFirst();
            return cursor.getBlob(0);
        }
    }

    /**
     * Runs up to 200 rounds, idling the main looper and sleeping 25 ms each, about five seconds.
     * The final assert fails on timeout instead of hanging.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }
}
