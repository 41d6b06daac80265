/*
 * Sends each message to the Android debug log under the fixed tag Logger.
 */
package logging.util;

import android.util.Log;

/**
 * The app's debug log.
 */
public class Logger {
    public static final String TAG = "Logger";

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
