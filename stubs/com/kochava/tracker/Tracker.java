// Stand-in for the Kochava tracker, which no registry serves: it logs the start.
package com.kochava.tracker;

import android.content.Context;
import android.util.Log;

public class Tracker {
  public static Tracker getInstance() {
    return new Tracker();
  }

  /**
   * Only logs under tag Kochava, which MainActivityTest reads; the real tracker starts its SDK and
   * attribution tracking.
   */
  public void startWithAppGuid(Context context, String appGuid) {
    Log.i("Kochava", "Started, app GUID " + appGuid);
  }
}
