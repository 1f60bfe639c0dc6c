/*
 * Caches one decoded icon per path behind a soft reference, which the garbage collector may clear,
 * along with a NEEDED, LOADING or LOADED state moved between by the loader thread and the UI
 * handler.
 */
package com.veldevik.filemanager.kanbox;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.ref.SoftReference;

/**
 * Holds the drawable, which is stored in a soft reference, and the loading state.
 */
class KanboxIconLoader$BitmapHolder {
    static final int NEEDED = 0;
    static final int LOADING = 1;
    static final int LOADED = 2;

    int state;
    SoftReference<Drawable> drawable;

    /**
     * Returns false once the soft reference was cleared, so the caller can mark the path NEEDED
     * again; on success a view tag, if present, is cast to RelativeLayout and its background
     * removed.
     */
    public final boolean bindTo(ImageView view) {
        Drawable image = drawable.get();
        if (image == null) {
            return false;
        } else {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            view.setImageDrawable(image);
            if (view.getTag() != null) {
                RelativeLayout layout = (RelativeLayout) view.getTag();
                layout.setBackgroundDrawable(null);
            }
            return true;
        }
    }

    public final boolean isEmpty() {
        return drawable == null;
    }
}
