/*
 * Runs on a background looper and turns the owner's pending views into one batched database query
 * for cached icon bytes. requestLoad posts a message here. handleMessage claims NEEDED holders as
 * LOADING, queries all their paths at once, and decodes the blobs it finds through the owner.
 * Paths without usable bytes are handed back to the owner for deferral and a server download.
 * Every pass ends by posting MESSAGE_ICON_LOADED to the owner's handler, so binding happens on
 * that handler's thread.
 */
package com.veldevik.filemanager.kanbox;

import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.veldevik.filemanager.data.DataStructures$CloudBoxColumns;

import java.util.ArrayList;

class KanboxIconLoader$LoaderThread extends HandlerThread implements Handler.Callback {
    private final ArrayList<String> pendingUrls = new ArrayList<String>();
    private final StringBuilder selection = new StringBuilder();
    private final ContentResolver resolver;
    final KanboxIconLoader owner;

    private Handler handler;

    public KanboxIconLoader$LoaderThread(KanboxIconLoader owner, ContentResolver resolver) {
        super("KanboxIconLoader");
        this.owner = owner;
        this.resolver = resolver;
        setPriority(Thread.MIN_PRIORITY);
    }

    public final void requestLoad() {
        // The Handler is created lazily because getLooper waits for the started thread's looper;
        // start must have been called before the first request.
        if (handler == null) {
            handler = new Handler(getLooper(), this);
        }
        handler.sendEmptyMessage(0);
    }

    /**
     * Receiver for load requests
     */
    public boolean handleMessage(Message msg) {
        pendingUrls.clear();
        for (String url : owner.pendingViews.values()) {
            KanboxIconLoader$BitmapHolder holder = KanboxIconLoader.bitmapHolders.get(url);
            // Only NEEDED holders are claimed, so a path shared by several views is queried once:
            // the first view sets LOADING and later ones skip it.
            if (holder != null && holder.state == KanboxIconLoader$BitmapHolder.NEEDED) {
                // Assuming this is a non-ui thread.
                holder.state = KanboxIconLoader$BitmapHolder.LOADING;
                pendingUrls.add(url);
            }
        }
        Log.i(KanboxIconLoader.TAG, "urls to load from database" + pendingUrls);
        // Query the database for all images at once
        final int count = pendingUrls.size();

        // Builds one placeholder per path; for example, three paths give path IN(?,?,?), with
        // pendingUrls bound as the arguments.
        selection.setLength(0);
        selection.append("path IN(");
        for (int i = 0; i < count; i++) {
            if (i != 0) {
                selection.append(',');
            }
            selection.append('?');
        }
        selection.append(')');
        Cursor cursor = null;
        try {
            cursor = resolver.query(DataStructures$CloudBoxColumns.contentUri4, owner.projection,
                    selection.toString(), pendingUrls.toArray(KanboxIconLoader.EMPTY_ARGS), null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    // Load an image
                    String url = cursor.getString(0);
                    byte[] byteArray = cursor.getBlob(1);
                    // Blobs of ten bytes or fewer are handled like missing ones; decodeAndCache
                    // also returns false for null bytes or a paused owner.
                    if (byteArray != null && byteArray.length > 10
                            && owner.decodeAndCache(url, byteArray)) {
                        // Load success
                        Log.i(KanboxIconLoader.TAG, "load from db success " + url + " " + byteArray.length + " ");
                        pendingUrls.remove(url);
                    } else {
                        Log.i(KanboxIconLoader.TAG, "load from db failed, try to load from server " + url);
                        if (!TextUtils.isEmpty(url)) {
                            // Checked before suspendView moves the path's pending views into the
                            // deferred map, so a download starts only when no view was already
                            // deferred on this path.
                            boolean requested = owner.hasDeferred(url);
                            owner.suspendView(url);
                            pendingUrls.remove(url);
                            // Load from server if it has not started
                            if (!requested) {
                                // Load from server
                                owner.downloadIcon(url);
                            }
                        }
                    }
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Let the UI thread bind the loaded images
        owner.handler.sendEmptyMessage(KanboxIconLoader.MESSAGE_ICON_LOADED);
        return true;
    }

}
