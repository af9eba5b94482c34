/*
 * Starts MainActivity under Robolectric, takes the WebView of its Capacitor bridge, and checks
 * what the shadows recorded: the URL it loaded, the Kochava start log, and the JavaScript sent
 * back after a FirebaseAnalytics logEvent message goes through the androidBridge interface.
 */
package com.selsatra.nano.Duelven;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import com.getcapacitor.MessageHandler;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  /**
   * JUnit makes a new instance for each test, so every test sets up its own activity.
   */
  private final WebView webView = Robolectric.setupActivity(MainActivity.class).getBridge().getWebView();

  @Test
  public void startsTheBridge() {
    assertEquals("http://localhost", shadowOf(webView).getLastLoadedUrl());
  }

  @Test
  public void startsKochava() {
    assertEquals("Started, app GUID YOUR_KOCHAVA_APP_GUID", ShadowLog.getLogsForTag("Kochava").get(0).msg);
  }

  @Test
  public void logsEventsFromTheWebLayer() {
    assertTrue(logEvent("{\"name\":\"duel\",\"params\":{\"round\":1}}").contains("\"success\":true"));
    // An empty options object has no name, so the reply carries this error.
    assertTrue(logEvent("{}").contains("name property is missing"));
  }

  private String logEvent(String options) {
    ((MessageHandler) shadowOf(webView).getJavascriptInterface("androidBridge")).postMessage(
        "{\"callbackId\":\"1\",\"pluginId\":\"FirebaseAnalytics\",\"methodName\":\"logEvent\",\"options\":" + options + "}");
    // Idling every looper, then the main one, runs the plugin call and the reply it posts before
    // the last evaluated script is read.
    ShadowLooper.getAllLoopers().forEach(looper -> shadowOf(looper).idle());
    ShadowLooper.idleMainLooper();
    return shadowOf(webView).getLastEvaluatedJavascript();
  }
}
