/*
 * Loads cloud-file icons into ImageViews asynchronously through a process-wide singleton. loadIcon
 * records a view-to-path entry and posts a request to a handler; the handler starts the loader
 * thread, which reads cached bytes from the database. The thread's MESSAGE_ICON_LOADED reply binds
 * views whose holder is LOADED and resets the others to NEEDED for another round. When a path has
 * no cached bytes, its views move to deferredViews and a download starts; once the downloaded
 * bytes are saved, those views return to pendingViews and loading is scheduled again.
 */
package com.veldevik.filemanager.kanbox;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.veldevik.filemanager.FileManager;
import com.veldevik.filemanager.data.DataStructures$CloudBoxColumns;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class KanboxIconLoader implements Handler.Callback {
    static final String TAG = KanboxIconLoader.class.getSimpleName();

    static final int MESSAGE_REQUEST_LOADING = 1;

    static final int MESSAGE_ICON_LOADED = 2;

    static final String[] EMPTY_ARGS = new String[0];

    // Columns holding the path and its cached icon
    final String[] projection = new String[] {
            "path", "local_icon" };

    // This is the current pending set of images to load
    final ConcurrentHashMap<ImageView, String> pendingViews = new ConcurrentHashMap<ImageView, String>();
    
    /**
     * Views whose path had no usable cached bytes; they wait here until a download for that path
     * is saved.
     */
    private final ConcurrentHashMap<ImageView, String> deferredViews = new ConcurrentHashMap<ImageView, String>();
    
    /**
     * Static, so decoded icons are shared by path across the whole process.
     */
    static final ConcurrentHashMap<String, KanboxIconLoader$BitmapHolder> bitmapHolders = new ConcurrentHashMap<String, KanboxIconLoader$BitmapHolder>();

    final Handler handler = new Handler(this);
    private KanboxIconLoader$LoaderThread loaderThread;
    /**
     * Collapses repeated loadIcon calls into one queued request until the handler consumes it.
     */
    private boolean loadScheduled;
    private boolean paused;
    private final Context context;
    private final ContentResolver resolver;
    
    private static KanboxIconLoader sInstance = null;

    /**
     * Created on the first call with the application context, so the handler uses the looper of
     * the thread making that call.
     */
    public static KanboxIconLoader getInstance() {
        if (sInstance == null) {
            sInstance = new KanboxIconLoader(FileManager.getAppContext());
        }

        return sInstance;
    }

    private KanboxIconLoader(Context context) {
        this.context = context;
        this.resolver = this.context.getContentResolver();
    }

    /**
     * Shows the icon of the cloud file at path in view once it is loaded.
     */
    public final void loadIcon(ImageView view, String path) {
        pendingViews.put(view, path);
        scheduleLoad();
    }

    private void scheduleLoad() {
        if (!loadScheduled) {
            loadScheduled = true;
            handler.sendEmptyMessage(MESSAGE_REQUEST_LOADING);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case MESSAGE_REQUEST_LOADING:
            // Cleared first, so loadIcon calls that arrive during this load can queue another
            // request.
            loadScheduled = false;
            if (!paused) {
                if (loaderThread == null) {
                    loaderThread = new KanboxIconLoader$LoaderThread(this, context.getContentResolver());
                    loaderThread.start();
                }

                loaderThread.requestLoad();
            }
            return true;

        case MESSAGE_ICON_LOADED:
            if (!paused) {
                // A path with no holder gets a new NEEDED one for the next thread pass to claim,
                // and a holder not yet LOADED is reset to NEEDED and retried. A LOADED holder
                // without a drawable counts as done and leaves the view as it is.
                for (ImageView view : pendingViews.keySet()) {
                    String url = pendingViews.get(view);
                    boolean loaded = false;
                    if (url != null) {
                        KanboxIconLoader$BitmapHolder holder = bitmapHolders.get(url);
                        if (holder == null) {
                            holder = new KanboxIconLoader$BitmapHolder();
                            bitmapHolders.put(url, holder);
                            holder.state = KanboxIconLoader$BitmapHolder.NEEDED;
                        } else if (holder.state != KanboxIconLoader$BitmapHolder.LOADED) {
                            holder.state = KanboxIconLoader$BitmapHolder.NEEDED;
                        } else {
                            // Handle this url here
                            if (holder.isEmpty()) {
                                // No picture bind
                                loaded = true;
                            } else {
                                // A cleared soft reference sends the path back for another
                                // database decode.
                                if (holder.bindTo(view)) {
                                    // Bind success
                                    loaded = true;
                                } else {
                                    // Bind failed
                                    holder.state = KanboxIconLoader$BitmapHolder.NEEDED;
                                }
                            }
                        }
                        if (loaded) {
                            pendingViews.remove(view);
                        }
                    }
                }
                // Reschedules while any view is still pending, so the query and bind cycle
                // repeats.
                if (!pendingViews.isEmpty()) {
                    scheduleLoad();
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Stores a LOADED holder and reports whether the row needs no download. Undecodable bytes or a
     * decode error still give true with an empty holder, which the UI pass treats as finished;
     * only null bytes or a paused loader give false.
     */
    final boolean decodeAndCache(String url, byte[] byteArray) {
        if (!paused) {
            KanboxIconLoader$BitmapHolder holder = new KanboxIconLoader$BitmapHolder();
            holder.state = KanboxIconLoader$BitmapHolder.LOADED;
            if (byteArray != null) {
                try {
                    Bitmap decodedImage = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, null);
                    if (decodedImage != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(context.getResources(), decodedImage);
                        holder.drawable = new SoftReference<Drawable>(bitmapDrawable);
                    } else {
                        holder.drawable = null;
                    }
                } catch (OutOfMemoryError e) {
                    // Not enough memory to decode the picture
                    bitmapHolders.put(url, holder);
                    return true;
                } catch (Exception e) {
                    // Bitmap.decode error
                    bitmapHolders.put(url, holder);
                    return true;
                }
            }
            bitmapHolders.put(url, holder);
            // Return true whenever bytes were given, even if the picture is empty
            return byteArray != null;
        }
        return false;
    }
    
    /**
     * Moves each pending view waiting on url into deferredViews; ConcurrentHashMap iterators
     * tolerate removals made during the loop.
     */
    public final void suspendView(String url) {
        Set<Entry<ImageView, String>> entrySet = pendingViews.entrySet();  
        Iterator<Entry<ImageView, String>> iterator = entrySet.iterator();
        while(iterator.hasNext()){
            Entry<ImageView, String> entry = iterator.next();
            if (entry.getValue().equals(url)) {
                pendingViews.remove(entry.getKey());
                deferredViews.put(entry.getKey(), url);
            }
        }
    }
    
    /**
     * True when some view is already deferred on url, which the loader thread reads as its
     * download having been requested.
     */
    public final boolean hasDeferred(String url) {
        Set<Entry<ImageView, String>> entrySet = deferredViews.entrySet();
        Iterator<Entry<ImageView, String>> iterator = entrySet.iterator();
        boolean ret = false;
        while(iterator.hasNext()){
            Entry<ImageView, String> entry = iterator.next();
            if (entry.getValue().equals(url)) {
                ret = true;
                break;
            }
        }
        return ret;
    }
    
    /**
     * Returns every view deferred on url to pendingViews with a NEEDED holder, so the next thread
     * pass reads the newly stored bytes. The count tells onIconDownloaded whether scheduling is
     * needed.
     */
    private int resumeViews(String url) {
        Set<Entry<ImageView, String>> entrySet = deferredViews.entrySet();
        Iterator<Entry<ImageView, String>> iterator = entrySet.iterator();
        int count = 0;
        while (iterator.hasNext()) {
            Entry<ImageView, String> entry = iterator.next();
            if (entry.getValue().equals(url)) {
                ImageView imageView = entry.getKey();
                KanboxIconLoader$BitmapHolder holder = bitmapHolders.get(url);
                if (holder == null) {
                    holder = new KanboxIconLoader$BitmapHolder();
                    holder.state = KanboxIconLoader$BitmapHolder.NEEDED;
                    bitmapHolders.put(url, holder);
                } else {
                    holder.state = KanboxIconLoader$BitmapHolder.NEEDED;
                }
                deferredViews.remove(imageView);
                pendingViews.put(imageView, url);
                count++;
            }
        }
        return count;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void downloadIcon(String url) {
        if (!paused) {
            if(url==null)return;
            KanboxIconDownloader downloader = new KanboxIconDownloader(this, url);
            // From Honeycomb on, AsyncTask runs tasks serially by default, so the thread pool
            // executor lets several downloads run at once.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                downloader.execute();
            } else {
                downloader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    }

    public final void onIconDownloaded(String url, byte[] byteArray) {
        Log.i(TAG, "iconDownloaded for " + url + (byteArray==null?"null":byteArray));
        // Null bytes or an empty path end handling here, and the path's views stay in
        // deferredViews.
        if (byteArray == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Save bytes[] to database
        ContentValues values = new ContentValues();
        values.put("local_icon", byteArray);
        int count = resolver.update(DataStructures$CloudBoxColumns.contentUri4, values,
                "path=?", new String[] { url });
        // Drops the old holder for the path; resumeViews then creates a fresh NEEDED one.
        bitmapHolders.remove(url);
        // Views resume only if a row with this path was updated; otherwise they stay deferred.
        if (count > 0) {
            int loaded = resumeViews(url);
            if (loaded > 0) {
                // At least one view can be loaded;
                scheduleLoad();
            }
        }
    }
}
