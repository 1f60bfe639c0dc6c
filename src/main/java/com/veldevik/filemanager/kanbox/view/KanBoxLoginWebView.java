/*
 * A WebView subclass that adds no behavior beyond the single Context constructor.
 */
package com.veldevik.filemanager.kanbox.view;

import android.content.Context;
import android.webkit.WebView;

public class KanBoxLoginWebView extends WebView{

    private static final String TAG = KanBoxLoginWebView.class.getSimpleName();
    public KanBoxLoginWebView(Context context) {
        super(context);
    }
}
