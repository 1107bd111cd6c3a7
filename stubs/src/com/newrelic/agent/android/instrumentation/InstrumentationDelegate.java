// Stand-in (stubs/, see README): the New Relic agent members that the app's files call exist in no published
// agent, so this plain replacement has just those members; it is not the agent.
package com.newrelic.agent.android.instrumentation;

import android.util.Log;

public final class InstrumentationDelegate {
    /** Runs the agent's instrumentation hook: nothing is instrumented here, so it only logs the call. */
    public static void L6lzCqvdiwr3YKWIyd() {
        Log.d("NewRelicStub", "InstrumentationDelegate run");
    }
}
