package com.newrelic.agent.android;

import com.newrelic.agent.android.instrumentation.InstrumentationDelegate;

public final class DZ2YvTWSTPlUv53BZv_2 implements Runnable {
    public final int QhCCxqErt5hNQSa5Zl;

    public DZ2YvTWSTPlUv53BZv_2(int i) {
        this.QhCCxqErt5hNQSa5Zl = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 runs the TaskQueue call; every other value, including negatives, runs the
        // InstrumentationDelegate call.
        switch (this.QhCCxqErt5hNQSa5Zl) {
            case 0:
                TaskQueue.L6lzCqvdiwr3YKWIyd();
                return;
            default:
                InstrumentationDelegate.L6lzCqvdiwr3YKWIyd();
                return;
        }
    }
}
