// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.background;

import android.util.Log;

public class ApplicationStateMonitor {
    /** The agent's foreground notice: this stand-in tracks no state, so it only logs the call. */
    public static void DZ2YvTWSTPlUv53BZv(ApplicationStateMonitor monitor) {
        Log.d("NewRelicStub", "application foregrounded: " + monitor);
    }

    /** The agent's background notice: logged only. */
    public static void L6lzCqvdiwr3YKWIyd(ApplicationStateMonitor monitor) {
        Log.d("NewRelicStub", "application backgrounded: " + monitor);
    }
}
