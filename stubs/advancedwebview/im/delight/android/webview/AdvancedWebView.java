// Replacement of the AdvancedWebView library (im.delight.android.webview.AdvancedWebView) for this
// build: own code written from the callers (WebActivity, ActivityWebBinding).
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView that reports page loads, load errors and download requests to one listener.
 */
public class AdvancedWebView extends WebView {

  private Listener mListener;

  public AdvancedWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // A caller's own setWebViewClient would replace this client and silence the listener, whereas
    // the library keeps such a client aside and still reports to its listener. The stub also
    // leaves JavaScript at WebView's default of off, which the library turns on.
    setWebViewClient(new WebViewClient() {
      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mListener != null) {
          mListener.onPageStarted(url, favicon);
        }
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        if (mListener != null) {
          mListener.onPageFinished(url);
        }
      }

      /**
       * WebView calls this for errors of the main frame (the newer overload forwards here).
       */
      @Override
      public void onReceivedError(WebView view, int errorCode, String description,
          String failingUrl) {
        if (mListener != null) {
          mListener.onPageError(errorCode, description, failingUrl);
        }
      }
    });
    setDownloadListener(new DownloadListener() {
      @Override
      public void onDownloadStart(String url, String userAgent, String contentDisposition,
          String mimetype, long contentLength) {
        String suggestedFilename = URLUtil.guessFileName(url, contentDisposition, mimetype);
        if (mListener != null) {
          mListener.onDownloadRequested(url, suggestedFilename, mimetype, contentLength,
              contentDisposition, userAgent);
        }
      }
    });
  }

  /**
   * The activity serves the library's file chooser, which this build's callers do not use.
   */
  public void setListener(Activity activity, Listener listener) {
    mListener = listener;
  }

  public interface Listener {
    void onPageStarted(String url, Bitmap favicon);

    void onPageFinished(String url);

    void onPageError(int errorCode, String description, String failingUrl);

    void onDownloadRequested(String url, String suggestedFilename, String mimeType,
        long contentLength, String contentDisposition, String userAgent);

    /**
     * A link to a host outside the permitted ones; every host is permitted unless the caller
     * restricts them, which no caller of this build does, so this is never called.
     */
    void onExternalPageRequest(String url);
  }
}
