package com.newrelic.agent.android;

import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

public final class AgentTaskRunnable implements Runnable {
    public final int selector;

    public AgentTaskRunnable(int selector) {
        this.selector = selector;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 runs the TaskQueue call; every other value, including negatives, runs the
        // InstrumentationDelegate call.
        switch (this.selector) {
            case 0:
                TaskQueue.L6lzCqvdiwr3YKWIyd();
                return;
            default:
                InstrumentationDelegate.L6lzCqvdiwr3YKWIyd();
                return;
        }
    }
}
