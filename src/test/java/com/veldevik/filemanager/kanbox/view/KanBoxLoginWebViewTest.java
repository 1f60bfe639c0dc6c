/*
 * Checks that a KanBoxLoginWebView can be built with a Robolectric activity as its context and set
 * as that activity's content view, where it becomes the first child of the android.R.id.content
 * container.
 */
package com.veldevik.filemanager.kanbox.view;

import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KanBoxLoginWebViewTest {
    @Test
    public void loginViewIsShownInAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        KanBoxLoginWebView view = new KanBoxLoginWebView(activity);
        activity.setContentView(view);
        assertSame(view, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }
}
