// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.logging;

import android.util.Log;
import java.io.File;

public class LogReporter {
    /** Uploads a log file: there is no collector here, so it only logs the file. */
    public static void L6lzCqvdiwr3YKWIyd(File file) {
        Log.d("NewRelicStub", "upload log file " + file);
    }

    /** Removes a reported log file, as the agent does once a file is sent. */
    public static void yvfidpl0BibfJHPXD6(File file) {
        Log.d("NewRelicStub", "delete log file " + file + ": " + file.delete());
    }
}
