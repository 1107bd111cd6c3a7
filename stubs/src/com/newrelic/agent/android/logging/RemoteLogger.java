// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.logging;

import android.util.Log;
import java.util.Map;

public class RemoteLogger {
    /** Sends a log record: no remote end exists here, so the record goes to the device log; nothing is returned. */
    public static Object L6lzCqvdiwr3YKWIyd(RemoteLogger logger, LogLevel level, String message, Throwable throwable,
                                            Map attributes, LogReporter reporter) {
        Log.i("NewRelicStub", level + " " + message + " " + attributes, throwable);
        return null;
    }
}
