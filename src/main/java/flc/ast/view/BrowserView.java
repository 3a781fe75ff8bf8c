/*
 * Wraps WebView setup behind typed setters. Both constructors end up enabling JavaScript, clients
 * are set through the nested subclasses, and pausing follows an outside lifecycle once
 * setLifecycleOwner is called.
 */
package flc.ast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** A WebView that runs page scripts and pauses and resumes with its lifecycle owner. */
public class BrowserView extends WebView {

    public static class BrowserViewClient extends WebViewClient {
    }

    public static class BrowserChromeClient extends WebChromeClient {
        public BrowserChromeClient(BrowserView browserView) {
        }
    }

    public BrowserView(Context context) {
        // Delegates with null attributes, so the one-argument path also enables JavaScript.
        this(context, null);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        setWebViewClient(client);
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        setWebChromeClient(client);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Every call adds another observer, so the view pauses on ON_PAUSE and resumes on
        // ON_RESUME of each owner it is given; other events are ignored.
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) onResume();
            else if (event == Lifecycle.Event.ON_PAUSE) onPause();
        });
    }
}
