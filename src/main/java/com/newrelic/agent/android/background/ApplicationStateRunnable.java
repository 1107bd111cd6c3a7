/*
 * Packages a deferred call on an ApplicationStateMonitor as a Runnable; the selector fixed at
 * construction picks which of two static monitor methods runs.
 */
package com.newrelic.agent.android.background;

public final class ApplicationStateRunnable implements Runnable {
    public final int selector;
    public final ApplicationStateMonitor monitor;

    public ApplicationStateRunnable(ApplicationStateMonitor monitor, int selector) {
        this.selector = selector;
        this.monitor = monitor;
    }

    @Override
    public final void run() {
        switch (selector) {
            case 0:
                ApplicationStateMonitor.DZ2YvTWSTPlUv53BZv(monitor);
                return;
            // Any selector other than 0, negative values included, reaches this branch.
            default:
                ApplicationStateMonitor.L6lzCqvdiwr3YKWIyd(monitor);
                return;
        }
    }
}
