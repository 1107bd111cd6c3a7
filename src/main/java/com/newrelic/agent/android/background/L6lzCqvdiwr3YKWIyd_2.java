package com.newrelic.agent.android.background;

public final class L6lzCqvdiwr3YKWIyd_2 implements Runnable {
    public final int QhCCxqErt5hNQSa5Zl;
    public final ApplicationStateMonitor c9kROBWiYJDQvRDIBC;

    public L6lzCqvdiwr3YKWIyd_2(ApplicationStateMonitor applicationStateMonitor, int i) {
        this.QhCCxqErt5hNQSa5Zl = i;
        this.c9kROBWiYJDQvRDIBC = applicationStateMonitor;
    }

    @Override
    public final void run() {
        int i = this.QhCCxqErt5hNQSa5Zl;
        ApplicationStateMonitor applicationStateMonitor = this.c9kROBWiYJDQvRDIBC;
        // Only 0 runs DZ2YvTWSTPlUv53BZv; every other value runs L6lzCqvdiwr3YKWIyd. Both receive
        // the same monitor given to the constructor.
        switch (i) {
            case 0:
                ApplicationStateMonitor.DZ2YvTWSTPlUv53BZv(applicationStateMonitor);
                return;
            default:
                ApplicationStateMonitor.L6lzCqvdiwr3YKWIyd(applicationStateMonitor);
                return;
        }
    }
}
