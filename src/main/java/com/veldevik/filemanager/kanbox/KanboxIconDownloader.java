/*
 * Runs one HTTP GET off the UI thread. doInBackground builds the thumbnail URL from the server
 * preference and the file's path, then reads the whole response body into memory. onPostExecute
 * hands the result and the path back to the owning loader. A status other than 200, or any
 * exception, yields null, and a created connection is disconnected in the finally block.
 */
package com.veldevik.filemanager.kanbox;

import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.veldevik.filemanager.FileManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Fetches one cloud file's thumbnail from the Kanbox server and hands the bytes, or null on any
 * failure, back to the loader on the UI thread.
 */
class KanboxIconDownloader extends AsyncTask<Void, Void, byte[]> {
    private final KanboxIconLoader owner;
    private final String url;

    KanboxIconDownloader(KanboxIconLoader owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    protected byte[] doInBackground(Void... params) {
        // The server base comes from the default preferences, with a fixed fallback when the key
        // is unset.
        String server = PreferenceManager.getDefaultSharedPreferences(FileManager.getAppContext())
                .getString("kanbox_server", "http://localhost:8765");
        HttpURLConnection connection = null;
        try {
            // The path is URL-encoded so that slashes and spaces survive as a single query
            // parameter; for example, /a b.jpg becomes %2Fa+b.jpg.
            connection = (HttpURLConnection) new URL(server + "/thumbnail?path="
                    + URLEncoder.encode(url, "UTF-8")).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (Exception e) {
            Log.w(KanboxIconLoader.TAG, "icon download failed for " + url, e);
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        // onPostExecute runs on the UI thread, so the loader receives the bytes, or null, on that
        // thread.
        owner.onIconDownloaded(url, bytes);
    }
}
