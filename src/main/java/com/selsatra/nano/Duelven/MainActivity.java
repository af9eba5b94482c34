/*
 * Starts the Capacitor bridge activity, registers the Firebase Analytics plugin with it, then
 * starts the Kochava tracker using the application context.
 */
package com.selsatra.nano.Duelven;

import android.os.Bundle;

import com.getcapacitor.BridgeActivity;
import com.getcapacitor.community.firebaseanalytics.FirebaseAnalytics;
import com.kochava.tracker.Tracker;

public class MainActivity extends BridgeActivity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Registers the plugin class with the bridge so the app's web code can call it.
    registerPlugin(FirebaseAnalytics.class);

    // kochava initial setup
    Tracker.getInstance().startWithAppGuid(this.getApplicationContext(),
        "YOUR_KOCHAVA_APP_GUID");

  }
}
